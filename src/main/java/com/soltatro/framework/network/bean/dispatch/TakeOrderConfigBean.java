package com.soltatro.framework.network.bean.dispatch;

import java.util.List;

import lombok.Data;

/**
 * 接单参数配置
 */
@Data
public class TakeOrderConfigBean {
    private Integer orderType;
    private List<Integer> period;
}
