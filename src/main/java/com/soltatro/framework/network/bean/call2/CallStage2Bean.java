/*
 * Wraps the configured stages under configuredStageList.
 */
package com.soltatro.framework.network.bean.call2;

import java.util.List;

import lombok.Data;

/**
 * 施工阶段
 */
@Data
public class CallStage2Bean {
    private List<CallConfiguredStageBean> configuredStageList;
}
