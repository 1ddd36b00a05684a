/*
 * Id and name of one acceptance item, both strings.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 验收项
 */
@Data
public class AcceptBean {
    private String acceptItemId;
    private String acceptItemName;
}
