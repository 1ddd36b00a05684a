/*
 * Wraps one page of a generic list. total, pageNum and pageSize are boxed Integers, so a reply
 * that lacks them leaves null rather than 0.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

import lombok.Data;

/**
 * One page of a paged list: the page's items and the total count of items.
 */
@Data
public class PageResultBean<T> {
    private List<T> list;
    private Integer total;
    private Integer pageNum;
    private Integer pageSize;
}
