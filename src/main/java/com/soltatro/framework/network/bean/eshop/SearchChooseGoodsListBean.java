/*
 * A generic wrapper around one list whose element type the caller picks.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class SearchChooseGoodsListBean<T> {
    private List<T> list;
}
