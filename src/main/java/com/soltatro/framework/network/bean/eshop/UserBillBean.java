/*
 * Holds two match identifiers; Lombok @Data generates accessors and equality.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class UserBillBean {
    private String matchGroupId;
    private String matchListId;
}
