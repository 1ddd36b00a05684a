/*
 * Holds a skill package's id and name with an enabled flag that defaults to false.
 */
package com.soltatro.framework.network.bean.dispatch;

import lombok.Data;

/**
 * 接单技能开关
 */
@Data
public class DispatchSkillPackageBean {
    private String sptId;
    private String sptName;
    private boolean enabled;
}
