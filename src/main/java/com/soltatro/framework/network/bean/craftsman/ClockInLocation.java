/*
 * Holds coordinates as primitive doubles, so an unset location reads 0,0 rather than null.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 打卡位置
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClockInLocation {
    private double latitude;
    private double longitude;
}
