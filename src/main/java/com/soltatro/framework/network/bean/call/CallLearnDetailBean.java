/*
 * Holds Long ids and a MoreVideoObj wrapper. The wrapper's only content is a CallVideoBean list,
 * so the videos are read through moreVideoObj.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.call2.CallVideoBean;
import java.util.List;

import lombok.Data;

/**
 * 呼叫订单学习详情
 */
@Data
public class CallLearnDetailBean {
    private Long id;
    private Long materialId;
    private MoreVideoObj moreVideoObj;

    @Data
    public static class MoreVideoObj {
        private List<CallVideoBean> videoList;
    }
}
