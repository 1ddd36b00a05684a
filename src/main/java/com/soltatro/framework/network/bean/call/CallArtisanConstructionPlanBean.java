package com.soltatro.framework.network.bean.call;

/**
 * 施工方案
 */
public class CallArtisanConstructionPlanBean {
}
