/*
 * Groups one order type's settings: its numeric orderType and name, a period list, an isOpen flag,
 * one time range and an spt list.
 */
package com.soltatro.framework.network.bean.dispatch;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

/**
 * 接单参数配置
 */
@Data
public class TakeOrderConfigBean {
    private Integer orderType;
    private List<Integer> period;
    private String orderTypeName;
    private Integer isOpen;
    private OrderTimeRange timeRange;
    private List<SptBean> sptList;
}
