/*
 * Has no fields, so Lombok's equals treats every instance as equal.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class CostFeeBean {
}
