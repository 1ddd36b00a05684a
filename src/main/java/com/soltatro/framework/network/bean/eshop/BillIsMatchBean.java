/*
 * Wraps one Integer, allMatch, readable through both getAllMatch and isAllMatch.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class BillIsMatchBean {
    private Integer allMatch;

    public Integer isAllMatch() {
        return allMatch;
    }
}
