/*
 * Mutable holder for one call record: address, date, status, city, house, amount and a spt party
 * given both as an SptBean and as flat id, name and colour fields. Every setter stores its
 * argument unchanged with no checks, and every getter returns it as stored.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.user.SptBean;

/**
 * 呼叫记录
 */
public class CallRecordBean {
    private String address;
    private String addressId;
    private String callDate;
    /**
     * A boxed Long, so it reads null until set, whereas totalAmount, a primitive long, reads 0
     * when never assigned.
     */
    private Long callOrderId;
    private String callStatus;
    private String cityCode;
    /**
     * Kept as a String rather than a number, so callers comparing it with numeric ids must convert
     * it themselves.
     */
    private String houseId;
    /**
     * Nothing ties this SptBean to sptId, sptName or the colour fields; each setter changes only
     * its own field.
     */
    private SptBean spt;
    private String sptBgColor;
    private String sptColor;
    private Long sptId;
    private String sptName;
    private long totalAmount;

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getCallDate() {
        return callDate;
    }

    public Long getCallOrderId() {
        return callOrderId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public SptBean getSpt() {
        return spt;
    }

    public String getSptBgColor() {
        return sptBgColor;
    }

    public String getSptColor() {
        return sptColor;
    }

    public Long getSptId() {
        return sptId;
    }

    public String getSptName() {
        return sptName;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public void setCallOrderId(Long callOrderId) {
        this.callOrderId = callOrderId;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setSpt(SptBean spt) {
        this.spt = spt;
    }

    public void setSptBgColor(String sptBgColor) {
        this.sptBgColor = sptBgColor;
    }

    public void setSptColor(String sptColor) {
        this.sptColor = sptColor;
    }

    public void setSptId(Long sptId) {
        this.sptId = sptId;
    }

    public void setSptName(String sptName) {
        this.sptName = sptName;
    }

    /**
     * Accepts any long, zero or negative included, without validation.
     */
    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
