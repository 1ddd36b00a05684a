/*
 * Names one space that can be added to a report, keyed by ispConfigModuleId.
 */
package com.soltatro.framework.network.bean.alralor;

import lombok.Data;

/**
 * 可添加的检测空间
 */
@Data
public class DecInspectionAddableModule {
    private String ispConfigModuleId;
    private String name;
}
