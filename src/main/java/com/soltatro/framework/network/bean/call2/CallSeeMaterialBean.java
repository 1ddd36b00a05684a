/*
 * Holds a boxed material count, which may be null, and the list of configured stages.
 */
package com.soltatro.framework.network.bean.call2;

import java.util.List;

import lombok.Data;

/**
 * 查看材料
 */
@Data
public class CallSeeMaterialBean {
    private Integer materialNumber;
    private List<CallConfiguredStageBean> billingStageList;
}
