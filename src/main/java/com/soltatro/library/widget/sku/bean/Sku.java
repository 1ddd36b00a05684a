/*
 * Plain serializable value holder for one SKU: private fields, each with a getter and setter, and
 * no other logic. Nothing here validates or derives a value, or keeps any two fields consistent.
 */
package com.soltatro.library.widget.sku.bean;

import com.soltatro.framework.network.bean.eshop.CombinationSkuBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, including the lists of SkuAttribute and
 * CombinationSkuBean. Those element types and list classes must therefore be Serializable for
 * writing this object to succeed.
 */
public class Sku implements Serializable {
    private String id;
    private String goodsId;
    private String goodsName;
    private String mainImage;
    /**
     * Prices are kept as String here while billRebateMoney and combinationPrice are Long; nothing
     * in this class parses or converts between them.
     */
    private String sellingPrice;
    private List<SkuAttribute> attributes;
    private long stockQuantity;
    private long num;
    private String originPrice;
    private int outSideSingleQuantity;
    private String unitName;
    private int selectShopCount;
    /**
     * The field is named isSelect but is read through isSelect() and written through
     * setSelect(boolean).
     */
    private boolean isSelect;
    private int goodsNum;
    private boolean inStock;
    /**
     * Stored separately from attributes; setting one list never changes the other.
     */
    private List<SkuAttribute> showAttributes;
    private String activityId;
    private int priceTypeLabel;
    private String userGroupId;
    /**
     * Boxed fields stay null until set, unlike the primitive fields, which default to 0 or false.
     */
    private Integer activityType;
    private String activityPrice;
    private Long billRebateMoney;
    private int isCombinationGoods;
    private Long combinationPrice;
    private int singleQuantity;
    private List<CombinationSkuBean> combinationSkuList;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    /**
     * Returns the boxed value; unboxing it into an int when it was never set throws
     * NullPointerException.
     */
    public Integer getActivityType() {
        return activityType;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this Sku; the same holds
     * for the other list getters.
     */
    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public Long getBillRebateMoney() {
        return billRebateMoney;
    }

    public Long getCombinationPrice() {
        return combinationPrice;
    }

    public List<CombinationSkuBean> getCombinationSkuList() {
        return combinationSkuList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int flag exactly as stored; this class attaches no meaning to its values.
     */
    public int getIsCombinationGoods() {
        return isCombinationGoods;
    }

    public String getMainImage() {
        return mainImage;
    }

    public long getNum() {
        return num;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public int getOutSideSingleQuantity() {
        return outSideSingleQuantity;
    }

    public int getPriceTypeLabel() {
        return priceTypeLabel;
    }

    public int getSelectShopCount() {
        return selectShopCount;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public List<SkuAttribute> getShowAttributes() {
        return showAttributes;
    }

    public int getSingleQuantity() {
        return singleQuantity;
    }

    public long getStockQuantity() {
        return stockQuantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public boolean isInStock() {
        return inStock;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    /**
     * Stores the reference as given without copying, so later edits to the caller's list show
     * through here.
     */
    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setBillRebateMoney(Long billRebateMoney) {
        this.billRebateMoney = billRebateMoney;
    }

    public void setCombinationPrice(Long combinationPrice) {
        this.combinationPrice = combinationPrice;
    }

    public void setCombinationSkuList(List<CombinationSkuBean> combinationSkuList) {
        this.combinationSkuList = combinationSkuList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public void setIsCombinationGoods(int isCombinationGoods) {
        this.isCombinationGoods = isCombinationGoods;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setOutSideSingleQuantity(int outSideSingleQuantity) {
        this.outSideSingleQuantity = outSideSingleQuantity;
    }

    public void setPriceTypeLabel(int priceTypeLabel) {
        this.priceTypeLabel = priceTypeLabel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectShopCount(int selectShopCount) {
        this.selectShopCount = selectShopCount;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setShowAttributes(List<SkuAttribute> showAttributes) {
        this.showAttributes = showAttributes;
    }

    public void setSingleQuantity(int singleQuantity) {
        this.singleQuantity = singleQuantity;
    }

    /**
     * No check against num or any other count; any long, including a negative one, is kept.
     */
    public void setStockQuantity(long stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
