/*
 * Holds one broadcast line: a ready-made time text and the notice text.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 最近的呼叫播报
 */
@Data
public class RecentlyCallNoticeBean {
    private String timeDesc;
    private String callNoticeDesc;
}
