/*
 * Declares no fields; Lombok's @Data gives it equals, hashCode and toString only.
 */
package com.soltatro.framework.network.bean.billing;

import lombok.Data;

@Data
public class LookBillingDetailsBean {
}
