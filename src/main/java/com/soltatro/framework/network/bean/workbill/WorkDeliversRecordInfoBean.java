/*
 * Delivery records with a boxed show flag and floating money as a Long.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 交付记录列表
 */
@Data
public class WorkDeliversRecordInfoBean {
    private List<WorkDeliversRecordBean> records;
    private Integer isShow;
    private Long floatMoney;
}
