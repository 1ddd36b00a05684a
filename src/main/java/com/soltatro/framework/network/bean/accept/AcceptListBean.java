/*
 * Describes one acceptance node in a list, with its form id, node details, uploaded images and
 * progress state, as a mutable bean with private fields behind plain accessors. It implements
 * Serializable so instances can go through object streams, which also requires every ImageListBean
 * in a non-null imageList to be serializable. No serialVersionUID is declared, so the runtime
 * derives one from the class shape. Adding or renaming fields then makes previously serialized
 * copies unreadable.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.decorate.ImageListBean;

import java.io.Serializable;
import java.util.List;

public class AcceptListBean implements Serializable {
    /**申请验收id**/
    private String acceptFormId;
    /**验收节点id**/
    private String goodsId;
    /**验收节点图标**/
    private String goodsImage;
    /**验收节点名称**/
    private String goodsName;
    /**图片列表**/
    private List<ImageListBean> imageList;
    /**是否未选择**/
    private boolean isNotSelect;
    /**是否上传凭证**/
    private int isSubmitVoucher;
    /**提交时间**/
    private String presenterTime;
    /**状态(0未申请   1申请中  3被驳回（未验收通过） 4审核完成 —— 验收通过)**/
    private int state;
    /**工艺ID**/
    private String technologyId;
    /**工艺名称**/
    private String technologyName;

    public String getAcceptFormId() {
        return acceptFormId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    /**
     * Held as an int rather than a boolean, so any value passes through unchanged; nothing here
     * limits it to 0 or 1.
     */
    public int getIsSubmitVoucher() {
        return isSubmitVoucher;
    }

    public String getPresenterTime() {
        return presenterTime;
    }

    /**
     * setState accepts any int; nothing checks it against the codes listed on the field.
     */
    public int getState() {
        return state;
    }

    public String getTechnologyId() {
        return technologyId;
    }

    public String getTechnologyName() {
        return technologyName;
    }

    /**
     * The field is isNotSelect, but the accessor pair isNotSelect/setNotSelect names the property
     * notSelect, so field-based and accessor-based mapping see different keys.
     */
    public boolean isNotSelect() {
        return isNotSelect;
    }


    public void setAcceptFormId(String acceptFormId) {
        this.acceptFormId = acceptFormId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public void setIsSubmitVoucher(int isSubmitVoucher) {
        this.isSubmitVoucher = isSubmitVoucher;
    }

    public void setNotSelect(boolean notSelect) {
        isNotSelect = notSelect;
    }

    public void setPresenterTime(String presenterTime) {
        this.presenterTime = presenterTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTechnologyId(String technologyId) {
        this.technologyId = technologyId;
    }

    public void setTechnologyName(String technologyName) {
        this.technologyName = technologyName;
    }
}
