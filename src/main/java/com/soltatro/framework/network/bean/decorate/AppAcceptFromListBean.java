/*
 * Holds one acceptance form entry with its action history, images and status codes. Hand-written
 * getters and setters read or assign each field directly, with no checks. Lists are kept by
 * reference, so changing a list obtained from getActionList or getImageList, or one passed to the
 * setters, changes this bean.
 */
package com.soltatro.framework.network.bean.decorate;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, writing an instance also writes the ActionListBean and
 * FileBean elements of its lists, so those types must be serializable too.
 */
public class AppAcceptFromListBean implements Serializable {

    private String acceptFormId;
    private String actionDate;//状态时间
    private List<ActionListBean> actionList;//动态
    private String actionName;//动态

    private String content;
    /**
     * houseId is a boxed Long that stays null until set, so unboxing getHouseId() into a long
     * would then throw a NullPointerException.
     */
    private Long houseId;
    private List<FileBean> imageList;//图片列表
    /**
     * isCanRectify and isRectify are int flags rather than booleans, so an unset bean reads 0 for
     * both.
     */
    private int isCanRectify;//是否有权整改
    private int isRectify;
    private String remark;
    private int state;//状态
    private String submitDate;
    private String submitRecordId;
    private String technologyId;
    private String technologyName;//验收名

    private String tips;//验收备注
    private String workAcceptItemId;
    /**
     * The setter accepts any int, not only the listed codes. An unset field reads 0, which is
     * itself one of the listed codes.
     */
    private int workType;//0.泥工 1.水电 2.全部
    public String getAcceptFormId() {
        return acceptFormId;
    }

    public String getActionDate() {
        return actionDate;
    }

    public List<ActionListBean> getActionList() {
        return actionList;
    }

    public String getActionName() {
        return actionName;
    }

    public String getContent() {
        return content;
    }

    public Long getHouseId() {
        return houseId;
    }

    public List<FileBean> getImageList() {
        return imageList;
    }

    public int getIsCanRectify() {
        return isCanRectify;
    }

    public int getIsRectify() {
        return isRectify;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSubmitRecordId() {
        return submitRecordId;
    }

    public String getTechnologyId() {
        return technologyId;
    }

    public String getTechnologyName() {
        return technologyName;
    }

    public String getTips() {
        return tips;
    }

    public String getWorkAcceptItemId() {
        return workAcceptItemId;
    }

    public int getWorkType() {
        return workType;
    }

    public void setAcceptFormId(String acceptFormId) {
        this.acceptFormId = acceptFormId;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    /**
     * Stores the given list reference as it is, so passing null makes getActionList return null.
     */
    public void setActionList(List<ActionListBean> actionList) {
        this.actionList = actionList;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show through getImageList.
     */
    public void setImageList(List<FileBean> imageList) {
        this.imageList = imageList;
    }

    public void setIsCanRectify(int isCanRectify) {
        this.isCanRectify = isCanRectify;
    }

    public void setIsRectify(int isRectify) {
        this.isRectify = isRectify;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitRecordId(String submitRecordId) {
        this.submitRecordId = submitRecordId;
    }

    public void setTechnologyId(String technologyId) {
        this.technologyId = technologyId;
    }

    public void setTechnologyName(String technologyName) {
        this.technologyName = technologyName;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setWorkAcceptItemId(String workAcceptItemId) {
        this.workAcceptItemId = workAcceptItemId;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
