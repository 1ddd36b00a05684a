/*
 * Holds one brand's id, name, label, logo file and choose flag, exposing each through a
 * hand-written getter and setter that stores or returns the value unchanged.
 */
package com.soltatro.framework.network.bean.renlavel;

import com.soltatro.framework.network.bean.common.FileBean;

public class BrandBean {

    /**
     * The logo is held as a FileBean reference, and the getter hands back that same object.
     */
    private FileBean brandLogo;
    /**
     * Primitive long, so a brand whose id was never set reads as 0.
     */
    private long brandId;
    private String brandName;
    private String brandLabel;
    /**
     * Kept as an int flag rather than a boolean; the setter accepts any int.
     */
    private int isChoose;

    public long getBrandId() {
        return brandId;
    }

    public String getBrandLabel() {
        return brandLabel;
    }

    public FileBean getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandLabel(String brandLabel) {
        this.brandLabel = brandLabel;
    }

    public void setBrandLogo(FileBean brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

}
