/*
 * An artisan's profile for one stage: contact and skill labels, a double goodEvaluateRate, and int
 * counters for integral, methods, clock-ins and acceptances. completeAcceptCount and
 * allAcceptCount are separate fields that nothing here checks against each other.
 */
package com.soltatro.framework.network.bean.housestage;

import lombok.Data;

/**
 * 阶段匠人信息
 */
@Data
public class HouseStageArtisanInfoBean {
    private String realName;
    private String mobile;
    private String avatarUrl;
    private String skillPackageTypeName;
    private String skillPackageTypeColour;
    private double goodEvaluateRate;
    private int serviceIntegral;
    private int totalMethods;
    private int isClockInHouseToday;
    private int clockDays;
    private int completeAcceptCount;
    private int allAcceptCount;
}
