/*
 * Plain holder for a single string, read and written only through its getter and setter.
 */
package com.soltatro.framework.network.bean.common;

public class AesPasswordBean {

    private String aesPassword;

    public String getAesPassword() {
        return aesPassword;
    }

    public void setAesPassword(String aesPassword) {
        this.aesPassword = aesPassword;
    }
}
