/*
 * Holds one product review: ids of the review, goods, sku and order, a star rating, text and
 * images, a follow-up comment with its own images and date, a reply, a like count with a like
 * flag, plus reviewer, house and work-type details. Implementing Serializable means Java
 * serialization writes every non-transient field, including both FileBean lists. Those elements
 * must then be serializable themselves, or writing fails. Besides the data fields, an isClick flag
 * with its own accessor pair is kept. Every member is a plain getter or setter with no validation.
 */
package com.soltatro.framework.network.bean.evaluate;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

public class EvaluateAppListBean implements Serializable {
    private String id;//	   String	0	评价ID
    private String goodsId;//	   String	1	商品ID
    /**
     * goodsSkuId and skuId are separate fields with separate accessors; nothing here derives one
     * from the other.
     */
    private String goodsSkuId;//	   String	1	商品规格
    private String skuId;//	   String	1	商品Sku ID
    private String orderId;//	   String	1	订单号
    /**
     * Primitive int, so the rating reads 0 until set; no range is enforced on it.
     */
    private int starLevel;//	     int	  1	 综合评分
    private String evaluateComment;//	   String	1	评价内容
    /**
     * Flags are stored as int, not boolean, and nothing here limits them to 0 or 1, so readers
     * must compare against the exact values they expect.
     */
    private int isAnonymity;//	     int	  1	 是否匿名
    private int isDefEvaluate;//	     int	  1	 是否默认评价
    /**
     * Original and follow-up images are kept in separate lists, and either is null until set, so
     * callers should check before iterating.
     */
    private List<FileBean> evaluateImagesDtoList;//评价图片
    private List<FileBean> evaluateImagesDtoAddToList;//追加评价图片
    private String addToComment;//	   String	1	追加评价内容
    /**
     * Both dates stay as strings with no parsing here, so any format check falls to whoever reads
     * them.
     */
    private String addToDate;//	 追加评价时间
    private String createDate;//	 评论时间
    private String replyComment;// 	   String	1	回复内容(供应商回复)
    /**
     * A long count, so likes cannot overflow at int range. It pairs with isSupport, but neither
     * setter updates the other, so code that toggles a like must set both.
     */
    private long supportCount;//	     Long	  1	 点赞数
    private int isSupport;//	      int	  1	 是否点赞

    private String days; //    天数
    private String avatarUrl; //头像
    /**
     * Per the field comments, realaseTime is the display text and time the numeric timestamp of
     * the same release. They are set independently, and nothing keeps the two in step.
     */
    private String realaseTime; //微包发布时间
    private long time;//微包发布时间戳

    private String goodsSkuName;//商品规格名称
    private String userId;//用户id 			String
    private String nickname;//昵称 			String
    /**
     * Tags are held as plain strings in whatever order the list arrives.
     */
    private List<String> evaluateTagList;//	   评价标签list集合
    private String specsValName;
    private String houseName;
    private String houseId;
    private String skillPackageTypeName;//工种类型 - 赋能微包
    private String skillPackageTypeColor;//工种类型颜色 - 赋能微包
    private String imageUrl;  //商品图片

    public String getAddToComment() {
        return addToComment;
    }

    public String getAddToDate() {
        return addToDate;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDays() {
        return days;
    }

    public String getEvaluateComment() {
        return evaluateComment;
    }

    public List<FileBean> getEvaluateImagesDtoAddToList() {
        return evaluateImagesDtoAddToList;
    }

    public List<FileBean> getEvaluateImagesDtoList() {
        return evaluateImagesDtoList;
    }

    public List<String> getEvaluateTagList() {
        return evaluateTagList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getGoodsSkuName() {
        return goodsSkuName;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsAnonymity() {
        return isAnonymity;
    }

    public int getIsDefEvaluate() {
        return isDefEvaluate;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRealaseTime() {
        return realaseTime;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public String getSkillPackageTypeColor() {
        return skillPackageTypeColor;
    }

    public String getSkillPackageTypeName() {
        return skillPackageTypeName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpecsValName() {
        return specsValName;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public long getSupportCount() {
        return supportCount;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Declared among the methods but still an instance field. It defaults to false and, not being
     * transient, is serialized along with the rest.
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    /**
     * Named setClick rather than setIsClick, so that under the boolean is-prefix convention
     * isClick() and setClick() form one bean property named click.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public void setAddToComment(String addToComment) {
        this.addToComment = addToComment;
    }

    public void setAddToDate(String addToDate) {
        this.addToDate = addToDate;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setEvaluateComment(String evaluateComment) {
        this.evaluateComment = evaluateComment;
    }

    public void setEvaluateImagesDtoAddToList(List<FileBean> evaluateImagesDtoAddToList) {
        this.evaluateImagesDtoAddToList = evaluateImagesDtoAddToList;
    }

    public void setEvaluateImagesDtoList(List<FileBean> evaluateImagesDtoList) {
        this.evaluateImagesDtoList = evaluateImagesDtoList;
    }

    public void setEvaluateTagList(List<String> evaluateTagList) {
        this.evaluateTagList = evaluateTagList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setGoodsSkuName(String goodsSkuName) {
        this.goodsSkuName = goodsSkuName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAnonymity(int isAnonymity) {
        this.isAnonymity = isAnonymity;
    }

    public void setIsDefEvaluate(int isDefEvaluate) {
        this.isDefEvaluate = isDefEvaluate;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRealaseTime(String realaseTime) {
        this.realaseTime = realaseTime;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public void setSkillPackageTypeColor(String skillPackageTypeColor) {
        this.skillPackageTypeColor = skillPackageTypeColor;
    }

    public void setSkillPackageTypeName(String skillPackageTypeName) {
        this.skillPackageTypeName = skillPackageTypeName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecsValName(String specsValName) {
        this.specsValName = specsValName;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setSupportCount(long supportCount) {
        this.supportCount = supportCount;
    }

    /**
     * Stores the raw value with no unit conversion; only the field comment marks it as a
     * timestamp.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
