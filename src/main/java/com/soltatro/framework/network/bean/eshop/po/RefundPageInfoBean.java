/*
 * Carries the state of a refund application form: refund type, reason id, remark, return quantity,
 * evidence files and picked images, plus ids used when a refund is applied again or split across
 * order or delivery items. Each field is read and written through plain accessors, with no checks
 * or copying. isCache reports whether the user has entered anything worth keeping, judged only
 * from the remark, the picked images and the reason id.
 */
package com.soltatro.framework.network.bean.eshop.po;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.photolibrary.bean.ImageAttr;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退款申请提交页数据
 */
public class RefundPageInfoBean {

    /**
     * 退款类型
     */
    private int refundType;
    /**
     * 售后凭证
     */
    private List<FileBean> applyCredentials;

    /**
     * 退款说明
     */
    private String applyRemark;
    /**
     * 退货原因Id
     */
    private String refundReasonId;

    /**
     * 退货数量
     */
    private BigDecimal refundCount;
    /**
     * 退款商品Id
     */
    private String checkGoodsId;

    //二次申请退款需要参数 订单项id
    private String againRefundId;
    //需要生成退货单的物流费
    private Long fillMoney;
    //上传的图片信息
    private List<ImageAttr> mImageAttrs;
    //多次退货的订单项id
    private String orderItemId;
    //多次退货配送单id
    private String deliveryItemId;

    /**
     * 退货商品+退货数量
     */
    private List<BatchRefundGoodsBean> batchApplyItemList;

    public String getAgainRefundId() {
        return againRefundId;
    }

    public void setAgainRefundId(String againRefundId) {
        this.againRefundId = againRefundId;
    }

    /**
     * Primitive int, so an unset refund type reads as 0 rather than null.
     */
    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public List<FileBean> getApplyCredentials() {
        return applyCredentials;
    }

    public void setApplyCredentials(List<FileBean> applyCredentials) {
        this.applyCredentials = applyCredentials;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    /**
     * BigDecimal rather than int, so a fractional return quantity can be held; null until set.
     */
    public BigDecimal getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(BigDecimal refundCount) {
        this.refundCount = refundCount;
    }

    public String getCheckGoodsId() {
        return checkGoodsId;
    }

    public void setCheckGoodsId(String checkGoodsId) {
        this.checkGoodsId = checkGoodsId;
    }

    public List<BatchRefundGoodsBean> getBatchApplyItemList() {
        return batchApplyItemList;
    }

    public void setBatchApplyItemList(List<BatchRefundGoodsBean> batchApplyItemList) {
        this.batchApplyItemList = batchApplyItemList;
    }

    /**
     * Boxed Long, so null can stand for an unset logistics fee, unlike refundType, which falls
     * back to 0.
     */
    public void setFillMoney(Long fillMoney) {
        this.fillMoney = fillMoney;
    }

    /**
     * The field mImageAttrs is exposed as the property imageAttrs; the getter and setter pass the
     * caller's list reference through unchanged.
     */
    public List<ImageAttr> getImageAttrs() {
        return mImageAttrs;
    }

    public void setImageAttrs(List<ImageAttr> mImageAttrs) {
        this.mImageAttrs = mImageAttrs;
    }


    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getDeliveryItemId() {
        return deliveryItemId;
    }

    public void setDeliveryItemId(String deliveryItemId) {
        this.deliveryItemId = deliveryItemId;
    }

    //是否已填写了需要缓存的内容
    public boolean isCache() {
        // TextUtils.isEmpty is true only for null or zero-length text, so a remark of a single
        // space still counts as entered. Any one of the three sources being set makes this true:
        // for example, a reason id with no remark and no images gives true. Refund type, count,
        // goods id and credentials are not checked.
        return !TextUtils.isEmpty(applyRemark)||
                !CollectionUtils.isEmpty(mImageAttrs)||
                !TextUtils.isEmpty(refundReasonId);
    }
}
