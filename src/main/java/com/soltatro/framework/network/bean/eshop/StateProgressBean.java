/*
 * One progress step: an int state with its display name.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class StateProgressBean {
    private int state;
    private String name;
}
