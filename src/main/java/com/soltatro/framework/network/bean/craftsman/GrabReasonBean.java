/*
 * Holds an int resultType and a list of reason strings.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.util.List;

import lombok.Data;

/**
 * 能否抢单；resultType 0 可以
 */
@Data
public class GrabReasonBean {
    private int resultType;
    private List<String> reasons;
}
