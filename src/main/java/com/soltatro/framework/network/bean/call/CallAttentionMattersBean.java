/*
 * Holds a titled group of notes, where each itemPos entry holds one content string.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 抢单注意事项
 */
@Data
public class CallAttentionMattersBean {
    private String title;
    private List<CallAttentionMattersItemBean> itemPos;
}
