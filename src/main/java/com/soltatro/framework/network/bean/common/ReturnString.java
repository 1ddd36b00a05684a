/*
 * Holds one string value, which is null when the reply omits it.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * A reply whose data is one value.
 */
@Data
public class ReturnString {
    private String value;
}
