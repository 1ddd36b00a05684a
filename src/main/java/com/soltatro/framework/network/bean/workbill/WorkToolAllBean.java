/*
 * All tools of a work bill: an id, a water diagram upload flag, the measurement item id, and the
 * tools both flat and grouped.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 工单工具
 */
@Data
public class WorkToolAllBean {
    private String spId;
    private Integer needUploadWaterDiagram;
    private String measureWorkBillItemId;
    private List<WorkToolBean> toolList;
    private List<WorkToolMapBean> toolListBeans;
}
