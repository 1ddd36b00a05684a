/*
 * Holds one product's detail record as a plain data object: Lombok's @Data generates a getter and
 * setter for every field, plus equals, hashCode and toString over all fields, and a no-argument
 * constructor, since no field is final. There is no behaviour, shared state or required call
 * order; code fills fields through setters and reads them back through getters. Primitive int and
 * long fields start at 0 and every reference field starts null, so a missing value reads as 0 for
 * flags and counts but as null for lists, nested beans, activityTypeCode and floatingGold. The
 * original price is a String while minPrice and maxPrice are long. Several fields are typed
 * Object, so readers must check the runtime type before casting.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.config.BuyUserBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;

import java.util.List;

import lombok.Data;

/**
 * 商户商品信息VO
 */
@Data
public class GoodsInfoBean {
    /**
     * 商品ID
     */
    private String goodsId;
    /**
     * 商家ID
     */
    private String storeId;

    /**
     * 商品类目ID
     */
    private String categoryCode;
    /**
     * 市区code
     */
    private String cityCode;
    /**
     * 货号
     */
    private String goodsCode;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 单位
     */
    private String unitName;
    /**
     * 商品描述
     */
    private Object goodsDesc;
    /**
     * 退换政策
     */
    private long afterSalesPolicy;
    /**
     * 退换货的天数
     */
    private long afterSalesDays;
    /**
     * 保修天数
     */
    private long warrantyDays;
    /**
     * 售后说明
     */
    private String afterSalesRemark;
    /**
     * 商品详情
     */
    private Object details;
    /**
     * 商品原价
     */
    private String goodsPrice;
    /**
     * 商品类目名称
     */
    private String categoryGoodsType;

    /**
     * 商品销量
     */
    private long orderNumber;

    /**
     * 商品状态  商品状态：0：删除 1：已保存 2：审核中 3：审核不通过  4审核通过
     */
    private int goodsStatus;
    /**
     * 上下架状态 0：未上架 1：已上架
     */
    private int shelfStatus;

    /**
     * 商品状态说明
     */
    private String goodsStatusDesc;
    private FreightInfoBean freightInfo;
    /**
     * 剩余没选择的规格
     */
    private String unselectedAttrName;
    /**
     * 售价是否包含运费 是否包含搬运费0：不包含 1：包含
     */
    private Object isPriceContainPorterage;
    /**
     * 搬运信息
     */
    private PorterageDtoBean porterageInfo;
    /**
     * 商店信息
     */
    private GoodsStoreBean storeInfo;

    /**
     * 商品属性
     */
    private List<GoodsAttrBean> goodsAttrList;

    /**
     * 商品图片
     */
    private List<GoodsImageBean> goodsImagesList;
    /**
     * 商品细节图片
     */
    private List<GoodsImageBean> goodsDetailImagesList;
    /**
     * 施工工序id集合
     */
    private Object technologyIdList;

    /**
     * 所有的商品sku
     */
    private List<GoodsSkuBean> goodsSkuList;

    /**
     * 商家规格集合
     */
    private List<GoodsSkuAndSpecBean> goodsSpecsList;

    /**
     * Coupon batches offered with the product, held as a List<CouponBean>. There is no
     * initializer, so the field is null rather than empty until a setter runs, and callers should
     * guard against null before iterating. The generated setter keeps whatever list it is given.
     */
    private List<CouponBean> couponBatchList;

    /**
     * 某种规格组合下的商品sku
     */
    private GoodsSkuBean goodsSku;

    /**
     * 商品评价
     */
    private GoodsEvaluateBean goodsEvaluate;

    /**
     * 商品配送评价
     */
    private GoodsEvaluateArtificialBean goodsDeliverEvaluate;

    /**
     * 活动分类
     */
    private Integer activityTypeCode;

    /**
     * 活动商品id 商品分享接口传参用
     */
    private String activityGoodsId;

    /**
     * 拼团活动详情
     */
    private ActivityGroupBean activityGroupDetails;

    /**
     * 浮动金额
     */
    private Long floatingGold;

    /**
     * IM账号
     */
    private String imAccount;

    /**
     * 购买用户信息
     */
    private List<BuyUserBean> activityBarrageList;
    /**
     * 增值服务
     */
    private List<PaidServiceBan> paidServiceList;
    /**
     * 修饰图
     */
    private BannerBean bannerDto;
    /**
     * 估价描述
     */
    private String valuationDesc;
    /**
     * 商品详情Tab
     */
    private GoodsTabBean goodsTabDto;

    /**
     * 商品亮点
     */
    private List<GoodsTabItemBean> goodsIconConfigList;
    /**
     * 安心保险
     */
    private GoodsSafeguardMessageBean goodsSafeguardMessageDto;
    /**
     * 商品标签
     */
    private int productLabel;

    /**
     * 是否邀请客户签单（0：否 1：是）
     */
    private int isInviteBill;

    /**
     * 账单收款商户号
     */
    private String billSptId;
    /**
     * 是否开启电话聊天（0：否 1：是）
     */
    private int isTurnOn;
    /**
     * 电话聊天商户号
     */
    private String callSptId;
    /**
     * 账单收款商户号名字
     */
    private String billSptName;
    /**
     * 电话聊天商户号名字
     */
    private String callTitle;
    /**
     * 电话聊天 级别
     */
    private int callSptType;
    /**
     * 视频
     */
    private List<GoodVideoBean> videoAndImageList;

    /**
     * 特色服务（保险）
     */
    private String warrantyDesc;

    /**
     * 购买延保的天数
     */
    private long boughtWarrantyDays;
    /**
     * 最小价格
     */
    private long minPrice;

    /**
     * 最大价格
     */
    private long maxPrice;
    /**
     * 店铺是否可以编辑
     */
    private int isEditGoods;
    /**
     * 是否是组合商品
     */
    private int isCombinationGoods;
    /**
     * 是否次日达商品
     */
    private int isNextDayArrive;

}
