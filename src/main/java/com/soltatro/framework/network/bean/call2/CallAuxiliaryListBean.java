/*
 * Holds a named category with its BillGoodsBean entries under vgoodsList.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import java.util.List;

import lombok.Data;

/**
 * 商品分类：辅材的，或开单时技能的
 */
@Data
public class CallAuxiliaryListBean {
    private String name;
    private List<BillGoodsBean> vgoodsList;
}
