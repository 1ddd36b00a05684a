/*
 * Holds one worker-service review entry: worker name and avatar, the ordered goods and its work
 * type, completion time and duration, a score object, and the nested review as an
 * EvaluateAppListBean. Two picture lists go with it, one for guided before-and-after shots and one
 * for ordinary pictures. Being Serializable, it writes the nested review and lists along with
 * itself, so SptBean and AppAcceptFromListBean must also be serializable whenever those fields are
 * set. An isClick flag with its own accessors sits beside the data.
 */
package com.soltatro.framework.network.bean.evaluate;

import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 评论
 */
public class EvaluateArtificialBean implements Serializable {

    /**
     * Defaults to false and, not being transient, is serialized too. It is separate from the
     * nested review's own isClick, and setting one never changes the other.
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    private String realName;
    private String avatarUrl;
    private String workerId;
    private String goodsSkuId;
    private String orderItemId;
    private String goodsId;
    private String goodsImage;	//商品图片
    /**
     * The work type appears twice, as the int code skillPackageType and as the text workTypeName.
     * They are set apart, and nothing here keeps them matching.
     */
    private int skillPackageType;//工种类型
    private String  workTypeName;//		String		N	工种名字
    private String goodsName;//商品发布名称
    private String completeOrderTime;//确认验收时间/订单完成时间
    private String completeDuration;//验收时长
    private SptBean spt; //评分
    /**
     * The nested review carries its own goods and sku ids, which are set independently of this
     * bean's goodsId and goodsSkuId; no code here copies one into the other.
     */
    private EvaluateAppListBean evaluate; //评价内容
    /**
     * Both picture lists share the AppAcceptFromListBean element type, so only the field tells
     * guided shots from ordinary ones; each is null until set.
     */
    private List<AppAcceptFromListBean> acceptFormList;// 引导施工前后图片
    private List<AppAcceptFromListBean> list;// 普通图片列表

    public List<AppAcceptFromListBean> getAcceptFormList() {
        return acceptFormList;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCompleteDuration() {
        return completeDuration;
    }

    public String getCompleteOrderTime() {
        return completeOrderTime;
    }

    public EvaluateAppListBean getEvaluate() {
        return evaluate;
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

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public List<AppAcceptFromListBean> getList() {
        return list;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getRealName() {
        return realName;
    }

    public int getSkillPackageType() {
        return skillPackageType;
    }

    public SptBean getSpt() {
        return spt;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setAcceptFormList(List<AppAcceptFromListBean> acceptFormList) {
        this.acceptFormList = acceptFormList;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCompleteDuration(String completeDuration) {
        this.completeDuration = completeDuration;
    }

    public void setCompleteOrderTime(String completeOrderTime) {
        this.completeOrderTime = completeOrderTime;
    }

    public void setEvaluate(EvaluateAppListBean evaluate) {
        this.evaluate = evaluate;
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

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setList(List<AppAcceptFromListBean> list) {
        this.list = list;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSkillPackageType(int skillPackageType) {
        this.skillPackageType = skillPackageType;
    }

    public void setSpt(SptBean spt) {
        this.spt = spt;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
