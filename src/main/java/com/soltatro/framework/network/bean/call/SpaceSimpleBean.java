/*
 * Holds a space's id and name, with a boolean select that defaults to false.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 空间（名称）
 */
@Data
public class SpaceSimpleBean {
    private String id;
    private String name;
    private boolean select;
}
