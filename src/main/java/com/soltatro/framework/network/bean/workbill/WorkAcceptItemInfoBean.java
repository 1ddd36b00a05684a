/*
 * Explanation of an acceptance item: its house, name and purpose, the standards to meet, and
 * attention points as strings.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 验收项说明
 */
@Data
public class WorkAcceptItemInfoBean {
    private String houseId;
    private String houseName;
    private String acceptItemName;
    private String acceptPurpose;
    private List<Standard> standardList;
    private List<String> attentionList;
}
