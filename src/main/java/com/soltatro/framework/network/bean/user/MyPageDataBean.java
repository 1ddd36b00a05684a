/*
 * Carries per-user counts, a balance and an order list in one mutable object read and written
 * through plain getter and setter pairs. No method checks or derives anything: each setter stores
 * its argument unchanged and each getter returns the stored value, so ranges and agreement between
 * counts are whatever the caller supplies.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

public class MyPageDataBean {

    /**
     * 优惠券数量
     */
    private int couponCount;
    /**
     * Held as a raw int with no named values defined here, so any meaning of particular values
     * lives in the code that reads it.
     */
    private int vipStatus;

    /**
     * 余额
     */
    private Long balance;

    /**
     * 我的提交
     */
    private List<MyOrderBean> orders;
    /**
     * 预交
     */
    private int prepaymentCount;

    /**
     * 优先推荐
     */
    private int priorityRecommendCount;

    private int favoritesCount;
    /**
     * 待收货
     */
    private int goodWaitReceivingCount;

    /**
     * The deprecation mark is on this field alone; its getter and setter carry none, and they
     * never touch awaitEvaluateGroupCount or goodsReplyCount.
     */
    @Deprecated
    private int awaitEvaluateCount;
    /**
     * 待评价
     */
    private int goodsReplyCount;
    /**
     * 购物车
     */
    private int goodsCartCount;

    private int bankCardCount;

    /**
     * 待评价工序
     */
    private int awaitEvaluateGroupCount;

    /**
     * 关注工匠数
     */
    private int followCount;
    /**
     * Int fields start at 0, so a count that was never set reads the same as a real zero.
     */
    public int getAwaitEvaluateCount() {
        return awaitEvaluateCount;
    }

    public int getAwaitEvaluateGroupCount() {
        return awaitEvaluateGroupCount;
    }

    public Long getBalance() {
        return balance;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getFavoritesCount() {
        return favoritesCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getGoodWaitReceivingCount() {
        return goodWaitReceivingCount;
    }

    public int getGoodsCartCount() {
        return goodsCartCount;
    }

    public int getGoodsReplyCount() {
        return goodsReplyCount;
    }

    public List<MyOrderBean> getOrders() {
        return orders;
    }

    public int getPrepaymentCount() {
        return prepaymentCount;
    }

    public int getPriorityRecommendCount() {
        return priorityRecommendCount;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setAwaitEvaluateCount(int awaitEvaluateCount) {
        this.awaitEvaluateCount = awaitEvaluateCount;
    }

    public void setAwaitEvaluateGroupCount(int awaitEvaluateGroupCount) {
        this.awaitEvaluateGroupCount = awaitEvaluateGroupCount;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setGoodWaitReceivingCount(int goodWaitReceivingCount) {
        this.goodWaitReceivingCount = goodWaitReceivingCount;
    }

    public void setGoodsCartCount(int goodsCartCount) {
        this.goodsCartCount = goodsCartCount;
    }

    public void setGoodsReplyCount(int goodsReplyCount) {
        this.goodsReplyCount = goodsReplyCount;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getOrders, and passing null makes getOrders return null.
     */
    public void setOrders(List<MyOrderBean> orders) {
        this.orders = orders;
    }

    public void setPrepaymentCount(int prepaymentCount) {
        this.prepaymentCount = prepaymentCount;
    }

    public void setPriorityRecommendCount(int priorityRecommendCount) {
        this.priorityRecommendCount = priorityRecommendCount;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
