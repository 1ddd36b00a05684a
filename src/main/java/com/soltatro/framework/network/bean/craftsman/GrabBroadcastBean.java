/*
 * Holds one broadcast entry: its creation date and the house name.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

/**
 * 抢单播报
 */
@Data
public class GrabBroadcastBean {
    private String createDate;
    private String houseName;
}
