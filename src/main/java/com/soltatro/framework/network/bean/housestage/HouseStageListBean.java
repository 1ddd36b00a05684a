/*
 * A stage list with an int isConfiguration flag that defaults to 0.
 */
package com.soltatro.framework.network.bean.housestage;

import java.util.List;

import lombok.Data;

/**
 * 房屋阶段
 */
@Data
public class HouseStageListBean {
    private int isConfiguration;
    private List<StageBean> list;
}
