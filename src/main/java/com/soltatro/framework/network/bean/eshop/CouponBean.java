/*
 * Carries a coupon's couponId and its name, both strings.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class CouponBean {
    private String couponId;
    private String name;
}
