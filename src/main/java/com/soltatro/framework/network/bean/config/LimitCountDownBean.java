/*
 * Plain holder for a voucher countdown: an end-date string plus the remaining time and the system
 * timestamp, with hand-written getters and setters and no logic.
 */
package com.soltatro.framework.network.bean.config;

/**
 * 算优惠-总代金券-代金券倒计时
 */

public class LimitCountDownBean {

    private String endDate;// 倒计时结束日期
    /**
     * Boxed Long, so it stays null until set; unboxing an unset value throws.
     */
    private Long remainingTime;// 倒计时剩余时间
    private Long sysTimestamp;// 当前系统时间

    public String getEndDate() {
        return endDate;
    }

    public Long getRemainingTime() {
        return remainingTime;
    }

    public Long getSysTimestamp() {
        return sysTimestamp;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemainingTime(Long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSysTimestamp(Long sysTimestamp) {
        this.sysTimestamp = sysTimestamp;
    }


}
