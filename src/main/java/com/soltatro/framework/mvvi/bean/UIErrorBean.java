/*
 * Immutable error record; the shorter constructors fill a missing message with an empty string and
 * missing data with null.
 */
package com.soltatro.framework.mvvi.bean;

/**
 * A failed load as a screen shows it: the request's code, its message and whatever data came with
 * it. View models post it to their error LiveData.
 */
public class UIErrorBean {
    private final String code;
    private final String errorMsg;
    private final Object data;

    public UIErrorBean(String code) {
        this(code, "", null);
    }

    public UIErrorBean(String code, String errorMsg) {
        this(code, errorMsg, null);
    }

    /**
     * Stores the values as given, without checking them.
     */
    public UIErrorBean(String code, String errorMsg, Object data) {
        this.code = code;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Untyped: the reader must know what the request put here.
     */
    public Object getData() {
        return data;
    }
}
