/*
 * A construction item as viewed: id, goods image, name and spec, amount as a Long, unit, real buy
 * count and its price rows; the boxed fields may be null.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 查看施工项
 */
@Data
public class WorkLookBean {
    private String workBillItemId;
    private FileBean goodsImage;
    private String goodsName;
    private String goodsSpec;
    private Long goodsAmount;
    private String unit;
    private Integer realBuyCount;
    private List<MultiPriceBean> multiPriceList;
}
