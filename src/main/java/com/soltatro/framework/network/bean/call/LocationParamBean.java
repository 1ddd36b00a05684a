/*
 * Holds latitude and longitude as strings. Lombok's builder, no-arg and all-args constructors can
 * all create it.
 */
package com.soltatro.framework.network.bean.call;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提交时的位置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LocationParamBean {
    private String lat;
    private String lng;
}
