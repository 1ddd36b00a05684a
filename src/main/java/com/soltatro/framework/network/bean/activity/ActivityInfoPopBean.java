/*
 * Declares no fields, and Lombok's @Data still supplies equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.activity;

import lombok.Data;

@Data
public class ActivityInfoPopBean {
}
