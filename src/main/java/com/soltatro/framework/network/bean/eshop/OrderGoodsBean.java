/*
 * One goods line in an order: identity, price and count fields, a porterage breakdown and the
 * buttons shown for it.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.ButtonBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class OrderGoodsBean {
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    private String specsVal;
    private String unitName;
    private String price;
    private int shopCount;
    private int priceType;
    private Long marketingPrice;
    private Long svipPrice;
    private Long activityPrice;
    private String porterageMoney;
    private String numberDesc;
    /**
     * These quantities are BigDecimal, so fractional counts stay exact, unlike the int shopCount
     * above.
     */
    private BigDecimal showCount;
    private BigDecimal surplusCount;
    private BigDecimal sendCount;
    private List<ButtonBean> buttonList;
    private PorterageDtoBean porterageDto;
}
