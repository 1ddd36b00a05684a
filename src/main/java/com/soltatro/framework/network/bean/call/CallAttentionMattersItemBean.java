/*
 * Holds one note line, which is just its text under content.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallAttentionMattersItemBean {
    private String content;
}
