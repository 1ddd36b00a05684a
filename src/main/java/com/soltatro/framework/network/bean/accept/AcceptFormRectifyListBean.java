/*
 * Carries one rectification entry of an acceptance form as plain mutable state. Each field is
 * written through its setter and read back unchanged through its getter, with no validation,
 * defaults or derived values. Nested data is held by reference, as an ImageListBean list and a
 * SptBean, so the bean and whoever supplied them share the same objects. Unlike AcceptListBean, it
 * does not implement Serializable.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

public class AcceptFormRectifyListBean {
    /**创建时间**/
    private String createDate;
    /**图片列表**/
    private List<ImageListBean> imageList;
    /**备注描述**/
    private String remark;
    /**工种类型**/
    private int skillPackageType;
    /**工种颜色**/
    private String skillPackageTypeColour;
    /**工种类型描述**/
    private String skillPackageTypeName;
    /**申请验收处理人信息**/
    private SptBean spt;
    /**工人头像**/
    private String workerHead;
    /**工人id**/
    private String workerId;
    /**工人姓名**/
    private String workerName;

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     * It is null until setImageList is called.
     */
    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * An int field starts at 0, so a bean whose type was never set reports 0, which cannot be told
     * apart from an explicit 0.
     */
    public int getSkillPackageType() {
        return skillPackageType;
    }

    public String getSkillPackageTypeColour() {
        return skillPackageTypeColour;
    }

    public String getSkillPackageTypeName() {
        return skillPackageTypeName;
    }

    /**
     * Null until setSpt runs, so callers reading its nested fields must check it first.
     */
    public SptBean getSpt() {
        return spt;
    }

    public String getWorkerHead() {
        return workerHead;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkillPackageType(int skillPackageType) {
        this.skillPackageType = skillPackageType;
    }

    public void setSkillPackageTypeColour(String skillPackageTypeColour) {
        this.skillPackageTypeColour = skillPackageTypeColour;
    }

    public void setSkillPackageTypeName(String skillPackageTypeName) {
        this.skillPackageTypeName = skillPackageTypeName;
    }

    public void setSpt(SptBean spt) {
        this.spt = spt;
    }

    public void setWorkerHead(String workerHead) {
        this.workerHead = workerHead;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
