/*
 * Describes a service flow: a steward flag, decoration-type, spt and house ids, and the ordered
 * CallServiceProcessBean steps.
 */
package com.soltatro.framework.network.bean.call2;

import java.util.List;

import lombok.Data;

/**
 * 服务流程
 */
@Data
public class CallServiceBean {
    private int isSteward;
    private String houseDecorateTypeId;
    private String sptId;
    private String houseId;
    private List<CallServiceProcessBean> processList;
}
