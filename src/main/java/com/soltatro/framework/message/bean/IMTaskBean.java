/*
 * Lombok data holder carrying a single account string, acceptImAccount.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

@Data
public class IMTaskBean {
    private String acceptImAccount;
}
