/*
 * Holds cached input for a water diagram: a text remark, a list of image attributes and a skill
 * package id, each set and read through plain accessors. isCache reports whether the remark or the
 * images hold anything worth keeping.
 */
package com.soltatro.framework.network.bean.house;

import android.text.TextUtils;

import com.soltatro.framework.utils.CollectionUtils;
import com.photolibrary.bean.ImageAttr;

import java.util.List;

public class CacheWaterDiagramBean {
    private String mRemark;//文字描述
    private List<ImageAttr> mImageAttrs;
    private String mSkillPackageId;//技能包id

    public List<ImageAttr> getImageAttrs() {
        return mImageAttrs;
    }

    public String getRemark() {
        return mRemark;
    }

    /**
     * True when the remark is non-empty, otherwise true only if the image list is non-null and
     * non-empty; the skill package id never counts, so a bean with only an id set returns false.
     */
    public boolean isCache(){
        if (!TextUtils.isEmpty(mRemark)){
            return true;
        } else {
            return !CollectionUtils.isEmpty(mImageAttrs);
        }
    }

    public void setImageAttrs(List<ImageAttr> imageAttrs) {
        mImageAttrs = imageAttrs;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public String getSkillPackageId() {
        return mSkillPackageId;
    }

    public void setSkillPackageId(String skillPackageId) {
        mSkillPackageId = skillPackageId;
    }
}
