/*
 * Holds the fields of one goods entry behind hand-written getters and setters with no other logic,
 * so values pass through unchanged between whatever fills the bean and whatever reads it. Only the
 * implicit no-argument constructor exists, so a new instance starts with null references and zero
 * numbers and is filled through setters. Prices, rebate amounts and activityTypeCode are boxed, so
 * they can stay null to mark an absent value, while the int, long and double fields fall back to
 * 0. No equals or hashCode is declared, so two beans with identical fields are equal only when
 * they are the same instance.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

public class GoodsBean {
    /**
     * Kept apart from goodsId and goodsSkuId; nothing here derives one from another or keeps them
     * in sync.
     */
    private String id;
    private String goodsId;
    private String categoryName;
    private String categoryCode;
    private String storeId;
    private String storeName;
    private String goodsName;
    private String unit;
    private String unitName;
    private String goodsCode;
    private int isSubscription;
    private String articleNumber;
    private String specsVal;
    private String specsValName;
    private String imageUrl;
    private String activityId;
    private String activityGoodsId;
    /**
     * Stored as raw text, like createDate; nothing here parses or validates the format, so a
     * caller comparing dates must parse them itself.
     */
    private String endDate;
    /**
     * A double, unlike the integral counts below, so a fractional quantity such as 1.5 survives;
     * an unset bean reads 0.0.
     */
    private double shopCount;
    private int sales;
    /**
     * No check ties stockNum to totalNum, so a stockNum of 12 with a totalNum of 10 is stored as
     * given.
     */
    private long totalNum;
    private long stockNum;
    /**
     * 是否显示阶梯价，0不显示1显示
     */
    private int isShowGoodsRebateLabel;
    /**
     * Only stored; nothing in this bean counts it down, so it keeps whatever value was last set.
     */
    private long residueTime;
    /**
     * A single FileBean, not a list; it, goodsImage and homePageImage are independent references
     * and each may be null.
     */
    private FileBean goodsImages;
    private FileBean goodsImage;
    private FileBean homePageImage;
    /**
     * 是否次日达商品：0：否，1：是
     */
    private int isNextDayArrive;
    /**
     * 0 正常流程 1 商城接单
     */
    private int typeCode;
    /**
     * 账单推广配置：0-默认不显示角标
     * 1-启用推广配置
     * 2-禁用推广配置
     */
    private int isInviteBill;
    /**
     * Boxed so an absent price stays null; unboxing getPrice() into a long while it is null throws
     * NullPointerException.
     */
    private Long price;
    /**
     * 特殊标准：45机能 46普通
     */
    private int productLabel;
    /**
     * 活动类型
     */
    private Integer activityTypeCode;
    private Long activityPrice;
    /**
     * 标签
     */
    private List<LabelBean> labelList;
    /**
     * These prices and the two rebate amounts below are independent nullable Longs; nothing checks
     * their order, so an svipPrice above price is accepted.
     */
    private Long marketingPrice;
    private Long proposalPrice;
    private Long svipPrice;
    private Long consumerRebateMoney;
    private Long billRebateMoney;
    /**
     * 账单推广所属直播间
     */
    private String scene;
    /**
     * 账单推广所属代表
     */
    private String callTitle;
    /**
     * 账单推广所属代表身份spt
     */
    private String callSptId;
    /**
     * 账单推广所属账单
     */
    private String billSptId;
    private String billSptName;
    /**
     * Held by reference and null when never set; a list obtained from getButtonList and then
     * modified changes this bean too.
     */
    private List<ButtonBean> buttonList;
    /**
     * Separate from goodsName; neither field falls back to the other when empty.
     */
    private String name;
    /**
     * 0 商品
     * 1 常购清单
     * 2 收藏，这个需要区分下
     */
    private int categoryGoodsType;
    /**
     * 预订Id 用于状态上下架或者是删除到达预订的接口
     */
    private String preferredId;
    /**
     * shelfStatus, state and goodsStatus are separate ints with no meanings defined here and no
     * link between them; each reads 0 when unset.
     */
    private int shelfStatus;
    private int state;
    private int priceTypeLabel;
    private long orderCount;
    private long number;
    private String orderItemId;
    private int isTurnOn;
    private String createDate;
    /**
     * Only stored; this bean does no ordering, so callers sorting a list by this value must
     * compare it themselves.
     */
    private int sort;
    private String goodsSkuId;
    private int favorites;
    private int goodsStatus;

    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public String getActivityId() {
        return activityId;
    }

    /**
     * May return null when no activity price was set; check before unboxing or doing arithmetic.
     */
    public Long getActivityPrice() {
        return activityPrice;
    }

    /**
     * Returns null when unset, unlike the int codes which return 0, so null and 0 are distinct
     * states for this field.
     */
    public Integer getActivityTypeCode() {
        return activityTypeCode;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public Long getBillRebateMoney() {
        return billRebateMoney;
    }

    public String getBillSptId() {
        return billSptId;
    }

    public String getBillSptName() {
        return billSptName;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }

    public String getCallSptId() {
        return callSptId;
    }

    public String getCallTitle() {
        return callTitle;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryGoodsType() {
        return categoryGoodsType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getConsumerRebateMoney() {
        return consumerRebateMoney;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFavorites() {
        return favorites;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public FileBean getGoodsImage() {
        return goodsImage;
    }

    public FileBean getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public FileBean getHomePageImage() {
        return homePageImage;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsInviteBill() {
        return isInviteBill;
    }

    public int getIsNextDayArrive() {
        return isNextDayArrive;
    }

    public int getIsShowGoodsRebateLabel() {
        return isShowGoodsRebateLabel;
    }

    public int getIsSubscription() {
        return isSubscription;
    }

    public int getIsTurnOn() {
        return isTurnOn;
    }

    /**
     * Returns the stored list itself, not a copy, and null when no list was set.
     */
    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public Long getMarketingPrice() {
        return marketingPrice;
    }

    public String getName() {
        return name;
    }

    public long getNumber() {
        return number;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getPreferredId() {
        return preferredId;
    }

    /**
     * Returns null when unset; a caller needing a number must pick its own fallback.
     */
    public Long getPrice() {
        return price;
    }

    public int getPriceTypeLabel() {
        return priceTypeLabel;
    }

    public int getProductLabel() {
        return productLabel;
    }

    public Long getProposalPrice() {
        return proposalPrice;
    }

    public long getResidueTime() {
        return residueTime;
    }

    public int getSales() {
        return sales;
    }

    public String getScene() {
        return scene;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public double getShopCount() {
        return shopCount;
    }

    public int getSort() {
        return sort;
    }

    public String getSpecsVal() {
        return specsVal;
    }

    public String getSpecsValName() {
        return specsValName;
    }

    public int getState() {
        return state;
    }

    public long getStockNum() {
        return stockNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getSvipPrice() {
        return svipPrice;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setActivityGoodsId(String activityGoodsId) {
        this.activityGoodsId = activityGoodsId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityPrice(Long activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityTypeCode(Integer activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setBillRebateMoney(Long billRebateMoney) {
        this.billRebateMoney = billRebateMoney;
    }

    public void setBillSptId(String billSptId) {
        this.billSptId = billSptId;
    }

    public void setBillSptName(String billSptName) {
        this.billSptName = billSptName;
    }

    public void setButtonList(List<ButtonBean> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCallSptId(String callSptId) {
        this.callSptId = callSptId;
    }

    public void setCallTitle(String callTitle) {
        this.callTitle = callTitle;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * An unset bean reads 0 and so falls into the plain goods case; 1 and 2 must be set
     * explicitly, and other values are not rejected.
     */
    public void setCategoryGoodsType(int categoryGoodsType) {
        this.categoryGoodsType = categoryGoodsType;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setConsumerRebateMoney(Long consumerRebateMoney) {
        this.consumerRebateMoney = consumerRebateMoney;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(FileBean goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsImages(FileBean goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setHomePageImage(FileBean homePageImage) {
        this.homePageImage = homePageImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Accepts any int; only 0, 1 and 2 are documented, and an unset bean reads 0, the no-badge
     * default.
     */
    public void setIsInviteBill(int isInviteBill) {
        this.isInviteBill = isInviteBill;
    }

    /**
     * Unchecked; a fresh bean reads 0, which the field's comment maps to not next-day.
     */
    public void setIsNextDayArrive(int isNextDayArrive) {
        this.isNextDayArrive = isNextDayArrive;
    }

    /**
     * No range check, so 2 or -1 is stored as given though only 0 and 1 are documented; a bean
     * never set reads 0, meaning the tiered price is hidden.
     */
    public void setIsShowGoodsRebateLabel(int isShowGoodsRebateLabel) {
        this.isShowGoodsRebateLabel = isShowGoodsRebateLabel;
    }

    public void setIsSubscription(int isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setIsTurnOn(int isTurnOn) {
        this.isTurnOn = isTurnOn;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getLabelList.
     */
    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }

    public void setMarketingPrice(Long marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setOrderCount(long orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPreferredId(String preferredId) {
        this.preferredId = preferredId;
    }

    /**
     * Accepts null, which clears the price rather than setting it to zero.
     */
    public void setPrice(Long price) {
        this.price = price;
    }

    public void setPriceTypeLabel(int priceTypeLabel) {
        this.priceTypeLabel = priceTypeLabel;
    }

    /**
     * An unset bean reads 0, which matches neither documented value 45 nor 46, so 0 cannot be read
     * as either.
     */
    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public void setProposalPrice(Long proposalPrice) {
        this.proposalPrice = proposalPrice;
    }

    public void setResidueTime(long residueTime) {
        this.residueTime = residueTime;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setShopCount(double shopCount) {
        this.shopCount = shopCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecsVal(String specsVal) {
        this.specsVal = specsVal;
    }

    public void setSpecsValName(String specsValName) {
        this.specsValName = specsValName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSvipPrice(Long svipPrice) {
        this.svipPrice = svipPrice;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * An unset bean reads 0, the normal flow; values other than 0 and 1 are stored without a
     * check.
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
