/*
 * Same shape as PlatformStageGood, but its PassiveAccept list holds the items to rectify.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 整改事项
 */
@Data
public class RectifyMatters {
    private String goodsName;
    private String goodsSpecs;
    private Integer hasRefund;
    private List<PassiveAccept> rectifyItems;
}
