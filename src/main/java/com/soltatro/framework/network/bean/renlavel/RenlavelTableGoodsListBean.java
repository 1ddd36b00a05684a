/*
 * Holds one goods line of a result table: the form and result row it belongs to, the goods' id,
 * image, name, spec and unit, its price and count, and a list id. Every field has a plain getter
 * and setter with no validation or conversion, so instances are filled and read field by field.
 */
package com.soltatro.framework.network.bean.renlavel;

public class RenlavelTableGoodsListBean {

    /**
     * 核算单Id
     */
    private Long acceptFormId;

    /**
     * 核算结果表ID
     */
    private Long renlavelResultId;

    /**
     * 商品Id
     */

    private Long goodsId;

    /**
     * 商品图片
     */

    private String goodsImage;

    /**
     * 商品名称
     */

    private String goodsName;

    /**
     * 集合id
     */

    private String matchListId;


    /**
     * 商品价格
     */

    private Long price;

    /**
     * 商品数量
     */

    private int shopCount;

    /**
     * 规格描述
     */
    private String specsVal;


    /**
     * 单位名称
     */

    private String unitName;

    /**
     * The Long ids are boxed, so these getters return null until set, and unboxing the result
     * straight into a long would throw a NullPointerException.
     */
    public Long getAcceptFormId() {
        return acceptFormId;
    }

    public void setAcceptFormId(Long acceptFormId) {
        this.acceptFormId = acceptFormId;
    }

    public Long getRenlavelResultId() {
        return renlavelResultId;
    }

    public void setRenlavelResultId(Long renlavelResultId) {
        this.renlavelResultId = renlavelResultId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Unlike the other ids, which are Long, this one is kept as a String.
     */
    public String getMatchListId() {
        return matchListId;
    }

    public void setMatchListId(String matchListId) {
        this.matchListId = matchListId;
    }

    /**
     * Also boxed, so a missing price is null rather than 0; check for null before doing arithmetic
     * with it.
     */
    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    /**
     * Primitive int, so an unset count reads as 0 instead of null.
     */
    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public String getSpecsVal() {
        return specsVal;
    }

    public void setSpecsVal(String specsVal) {
        this.specsVal = specsVal;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
