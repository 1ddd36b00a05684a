/*
 * A stage that can be added, with boxed config and selected flags.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 可添加的阶段
 */
@Data
public class AddStage {
    private String stageId;
    private String stageName;
    private Integer hasConfig;
    private Integer hasSelect;
}
