/*
 * A stage's id and name; several stage lists here reuse it.
 */
package com.soltatro.framework.network.bean.housestage;

import lombok.Data;

/**
 * 阶段
 */
@Data
public class StageBean {
    private String stageId;
    private String name;
}
