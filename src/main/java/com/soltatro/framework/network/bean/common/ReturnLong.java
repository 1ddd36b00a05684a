/*
 * The value is a boxed Long and stays null when the reply omits it.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * A reply whose data is one value.
 */
@Data
public class ReturnLong {
    private Long value;
}
