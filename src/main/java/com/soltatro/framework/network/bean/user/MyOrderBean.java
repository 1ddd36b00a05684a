/*
 * Holds no fields; every instance is equal under Lombok's generated equals.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class MyOrderBean {
}
