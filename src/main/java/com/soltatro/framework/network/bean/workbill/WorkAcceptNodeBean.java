/*
 * One acceptance node: work bill item id, job type and its name, status, and an initialize flag.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 验收节点
 */
@Data
public class WorkAcceptNodeBean {
    private String workBillItemId;
    private Integer jobType;
    private String jobTypeName;
    private Integer status;
    private Integer isNeedInitialize;
}
