/*
 * Wraps a generic list under the key list, with no paging fields.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

import lombok.Data;

/**
 * A reply whose data is a plain list.
 */
@Data
public class ReturnList<T> {
    private List<T> list;
}
