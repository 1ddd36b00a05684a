/*
 * Holds a study card with a skill-package id, a study name, a state code, and the completion
 * percentage kept as text.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 呼叫订单学习（首页）
 */
@Data
public class CallHomeLearnBean {
    private Long skillPackageTypeId;
    private String studyName;
    private int state; // 1 学习中 2 已完成
    private String completedPercentage;
}
