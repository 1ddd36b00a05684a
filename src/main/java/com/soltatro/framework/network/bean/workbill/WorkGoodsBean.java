/*
 * One construction item as goods: ids and display text, price as a Long, counts, delivery state
 * with a reason, a cmd with params, acceptance progress, and three MultiPriceBean lists.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 施工项（商品）
 */
@Data
public class WorkGoodsBean {
    private String workBillItemId;
    private String goodsId;
    private String goodsImage;
    private String goodsName;
    private String goodsSpec;
    private String specsVal;
    private Long price;
    private String unitName;
    private Integer shopCount;
    private Integer surplusCount;
    /**
     * Primitive, so it reads 0 when unset, while the other counts are boxed and may be null.
     */
    private int hasSelectCount;
    private Integer delivery; // 1 可交付
    private String noDeliveryRemark;
    private String cmd;
    private String cmdParams;
    private Integer workStatus;
    private Integer workAcceptTotalCount;
    private Integer workAcceptCompleteCount;
    private Integer acceptState;
    private List<MultiPriceBean> skuRecordList;
    private List<MultiPriceBean> priceList;
    private List<MultiPriceBean> priceChangeList;

    /**
     * Returns the boxed flag unchanged; it can be null, so compare it with 1 rather than unboxing
     * it.
     */
    public Integer isDelivery() {
        return delivery;
    }
}
