/*
 * Carries the error details of a failed request: a user-level description, the platform where the
 * error arose, a map of input validation failures, a debug-detail map and a localization variable.
 * Every field has Gson's @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still
 * reads and writes all five.
 */
package com.soltatro.framework.network.bean.common;

import com.google.gson.annotations.Expose;

import java.util.Map;

/**
 * 错误信息实体
 */
public class ErrorInfoBean {
    /**
     * 外网完整错误细节
     */
    @Expose
    private Map<String, Object> debugInfo;
    /**
     * 用户级错误描述
     */
    @Expose
    private String errInfo;
    /**
     * 出错的平台
     */
    @Expose
    private String errPlatform;
    /**
     * 入参验证异常列表
     */
    @Expose
    private Map<String, String> validList;
    /**
     * 出错的变量,国际化标准变量
     */
    @Expose
    private String value;

    /**
     * Returns the stored map itself rather than a copy, so any change a caller makes shows up in
     * this object.
     */
    public Map<String, Object> getDebugInfo() {
        return debugInfo;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public String getErrPlatform() {
        return errPlatform;
    }

    public Map<String, String> getValidList() {
        return validList;
    }

    public String getValue() {
        return value;
    }

    public void setDebugInfo(Map<String, Object> debugInfo) {
        this.debugInfo = debugInfo;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public void setErrPlatform(String errPlatform) {
        this.errPlatform = errPlatform;
    }

    /**
     * The map is stored as given, null included, with both field names and messages as strings.
     */
    public void setValidList(Map<String, String> validList) {
        this.validList = validList;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
