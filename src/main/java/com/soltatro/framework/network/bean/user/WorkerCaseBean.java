/*
 * Holds one case entry's text, author fields, image list, counts and int indicators, plus a second
 * group of fields prefixed with first that has its own uid, name, avatar and content. Each getter
 * returns the stored value and each setter overwrites it; no method keeps the groups, counts or
 * indicators consistent with one another.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

public class WorkerCaseBean {

    private String avatarUrl; //头像
    private String content; //内容
    /**
     * createDate and releaseTime are separate String fields that are never parsed, so they can
     * hold different text.
     */
    private String createDate; //发布时间
    private String firstAvatarUrl; //用户头像
    private String firstContent;

    private String firstRealName;//用户名

    /**
     * The uid fields here are Strings, unlike the Long uid in UserBean.
     */
    private String firstUid; //uid

    /**
     * Stored apart from firstContent, so it can disagree with whether firstContent is null or
     * empty unless the caller sets both.
     */
    private int haveFirstContent;

    private String id; //id

    private List<FileBean> images; //图片

    /**
     * Each count here and its matching int, such as isInteravtive or isSupport, is independent;
     * changing one does not adjust the other.
     */
    private int interavtiveCount; //评论次数

    private int isInteravtive;

    private int isSupport; //是否点赞

    private String realName; //用户名

    private String releaseTime; //发布时间

    /**
     * Spelled Color here but Colour in UserBean, so copying between the two beans cannot rely on
     * matching property names.
     */
    private String skillPackageTypeColor; //标签

    private String skillPackageTypeName;

    private int supportCount; //点赞次数

    private String title; //题目

    private String uid;// uid
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFirstAvatarUrl() {
        return firstAvatarUrl;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public String getFirstRealName() {
        return firstRealName;
    }

    public String getFirstUid() {
        return firstUid;
    }

    public int getHaveFirstContent() {
        return haveFirstContent;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same list object that setImages stored, or null if none was set.
     */
    public List<FileBean> getImages() {
        return images;
    }

    public int getInteravtiveCount() {
        return interavtiveCount;
    }

    public int getIsInteravtive() {
        return isInteravtive;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public String getRealName() {
        return realName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSkillPackageTypeColor() {
        return skillPackageTypeColor;
    }

    public String getSkillPackageTypeName() {
        return skillPackageTypeName;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFirstAvatarUrl(String firstAvatarUrl) {
        this.firstAvatarUrl = firstAvatarUrl;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public void setFirstRealName(String firstRealName) {
        this.firstRealName = firstRealName;
    }

    public void setFirstUid(String firstUid) {
        this.firstUid = firstUid;
    }

    public void setHaveFirstContent(int haveFirstContent) {
        this.haveFirstContent = haveFirstContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<FileBean> images) {
        this.images = images;
    }

    public void setInteravtiveCount(int interavtiveCount) {
        this.interavtiveCount = interavtiveCount;
    }

    public void setIsInteravtive(int isInteravtive) {
        this.isInteravtive = isInteravtive;
    }

    /**
     * Only stores the value; supportCount stays as it was, so a caller changing isSupport must
     * update the count itself.
     */
    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSkillPackageTypeColor(String skillPackageTypeColor) {
        this.skillPackageTypeColor = skillPackageTypeColor;
    }

    public void setSkillPackageTypeName(String skillPackageTypeName) {
        this.skillPackageTypeName = skillPackageTypeName;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any string is accepted, including null or empty, and no format is checked.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
