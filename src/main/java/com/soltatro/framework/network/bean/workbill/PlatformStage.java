/*
 * One platform acceptance stage: id, name, icon and a boxed accept status.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 平台验收阶段
 */
@Data
public class PlatformStage {
    private String stageId;
    private String stageName;
    private String stageIcon;
    private Integer stageAcceptStatus;
}
