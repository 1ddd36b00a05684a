/*
 * A label pairing a display name with an int value.
 */
package com.soltatro.framework.network.bean.evaluate;

import lombok.Data;

@Data
public class EvaluateLabelBean {
    private String name;
    private int value;
}
