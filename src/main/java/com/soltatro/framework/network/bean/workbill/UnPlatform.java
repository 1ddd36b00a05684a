/*
 * Non-platform stages, plus a boxed flag for showing the add-stage entry.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 非平台验收
 */
@Data
public class UnPlatform {
    private Integer hasShowAddStage;
    private List<UnPlatformStage> stageList;
}
