/*
 * Holds one user's profile and account data as a mutable bean: every getter returns its field as
 * stored and every setter overwrites it, with no validation, conversion or link between fields.
 * Times and dates are kept as the strings given. Ids use boxed Long so they can be null, while
 * states and counters are ints and the integral values are doubles, all starting at 0.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

public class UserBean {

/**
 * Every time and date field in this class is a String, so any ordering or arithmetic on them needs
 * parsing by the caller.
 */
private String appFirstLoginTime;
/**
 * These Long ids are null until set; comparing two of them with == tests object identity, which
 * fails for equal values outside the small cached range such as 128, so equals is needed.
 */
private Long artisanLevelId;
private String artisanLevelName;
private List<ArtisanSkillInfoBean> artisanSkillInfoList;
private int authenticationState;
private String avatarUrl;
private String birthday;
/**
 * Stored as double, so fractional values are kept, but adding many of them can build up binary
 * rounding error, for example 0.1 + 0.2 giving 0.30000000000000004.
 */
private double conversionIntegral;
private String soltatroNo;
private String email;
private int errorCount;
private double experienceIntegral;
private int followNumber;
private String imToken;
private String inviteCode;
private Long inviterUid;
/**
 * isLocked, isLoginLocked and the String loginLocked are three independent fields; setting one
 * never changes the others.
 */
private int isLocked;
private int isLoginLocked;
private String lastLoginIp;
private String lastLoginTime;
private String lastOrigin;
private int loginCount;
private String loginLocked;
/**
 * methods and totalMethods are separate ints with no rule here tying one to the other, so a caller
 * can store a methods value larger than totalMethods.
 */
private int methods;
private String mobile;
private String modifyDate;
private String nickname;
private String realName;
private String regOrigin;
private String remark;
private double serviceIntegral;
private int sex;
private String skillCertificationRemarks;
private int skillCertificationState;
private String skillPackageTypeColour;
private Long skillPackageTypeId;
private String skillPackageTypeName;
private int state;
private String storeName;
private String sysCode;
/**
 * thumbNumber and thumbUpNumber are likewise independent; neither setter touches the other.
 */
private int thumbNumber;
private int thumbUpNumber;
private int totalMethods;
/**
 * uid is a Long here, while the uid fields in WorkerCaseBean are Strings, so matching a user to a
 * case needs a conversion such as String.valueOf.
 */
private Long uid;
private String userName;
public String getAppFirstLoginTime() {
return appFirstLoginTime;
}
public Long getArtisanLevelId() {
return artisanLevelId;
}
public String getArtisanLevelName() {
return artisanLevelName;
}
/**
 * Returns the same list object that was stored, not a copy, so edits made through it change this
 * bean's data.
 */
public List<ArtisanSkillInfoBean> getArtisanSkillInfoList() {
return artisanSkillInfoList;
}
public int getAuthenticationState() {
return authenticationState;
}
public String getAvatarUrl() {
return avatarUrl;
}
public String getBirthday() {
return birthday;
}
public double getConversionIntegral() {
return conversionIntegral;
}
public String getSoltatroNo() {
return soltatroNo;
}
public String getEmail() {
return email;
}
public int getErrorCount() {
return errorCount;
}
public double getExperienceIntegral() {
return experienceIntegral;
}
public int getFollowNumber() {
return followNumber;
}
public String getImToken() {
return imToken;
}
public String getInviteCode() {
return inviteCode;
}
/**
 * Null when no inviter id was set; callers that unbox it into a long must check first.
 */
public Long getInviterUid() {
return inviterUid;
}
public int getIsLocked() {
return isLocked;
}
public int getIsLoginLocked() {
return isLoginLocked;
}
public String getLastLoginIp() {
return lastLoginIp;
}
public String getLastLoginTime() {
return lastLoginTime;
}
public String getLastOrigin() {
return lastOrigin;
}
public int getLoginCount() {
return loginCount;
}
public String getLoginLocked() {
return loginLocked;
}
public int getMethods() {
return methods;
}
public String getMobile() {
return mobile;
}
public String getModifyDate() {
return modifyDate;
}
public String getNickname() {
return nickname;
}
public String getRealName() {
return realName;
}
public String getRegOrigin() {
return regOrigin;
}
public String getRemark() {
return remark;
}
public double getServiceIntegral() {
return serviceIntegral;
}
public int getSex() {
return sex;
}
public String getSkillCertificationRemarks() {
return skillCertificationRemarks;
}
public int getSkillCertificationState() {
return skillCertificationState;
}
public String getSkillPackageTypeColour() {
return skillPackageTypeColour;
}
public Long getSkillPackageTypeId() {
return skillPackageTypeId;
}
public String getSkillPackageTypeName() {
return skillPackageTypeName;
}
public int getState() {
return state;
}
public String getStoreName() {
return storeName;
}
public String getSysCode() {
return sysCode;
}
public int getThumbNumber() {
return thumbNumber;
}
public int getThumbUpNumber() {
return thumbUpNumber;
}
public int getTotalMethods() {
return totalMethods;
}
/**
 * Returns null when no uid was set, so unboxing the result into a long throws
 * NullPointerException.
 */
public Long getUid() {
return uid;
}
public String getUserName() {
return userName;
}
public void setAppFirstLoginTime(String appFirstLoginTime) {
this.appFirstLoginTime = appFirstLoginTime;
}
public void setArtisanLevelId(Long artisanLevelId) {
this.artisanLevelId = artisanLevelId;
}
public void setArtisanLevelName(String artisanLevelName) {
this.artisanLevelName = artisanLevelName;
}
/**
 * Stores the given reference without copying; a null argument makes the getter return null rather
 * than an empty list.
 */
public void setArtisanSkillInfoList(List<ArtisanSkillInfoBean> artisanSkillInfoList) {
this.artisanSkillInfoList = artisanSkillInfoList;
}
public void setAuthenticationState(int authenticationState) {
this.authenticationState = authenticationState;
}
public void setAvatarUrl(String avatarUrl) {
this.avatarUrl = avatarUrl;
}
public void setBirthday(String birthday) {
this.birthday = birthday;
}
public void setConversionIntegral(double conversionIntegral) {
this.conversionIntegral = conversionIntegral;
}
public void setSoltatroNo(String soltatroNo) {
this.soltatroNo = soltatroNo;
}
public void setEmail(String email) {
this.email = email;
}
public void setErrorCount(int errorCount) {
this.errorCount = errorCount;
}
public void setExperienceIntegral(double experienceIntegral) {
this.experienceIntegral = experienceIntegral;
}
public void setFollowNumber(int followNumber) {
this.followNumber = followNumber;
}
public void setImToken(String imToken) {
this.imToken = imToken;
}
public void setInviteCode(String inviteCode) {
this.inviteCode = inviteCode;
}
public void setInviterUid(Long inviterUid) {
this.inviterUid = inviterUid;
}
/**
 * Any int is accepted; no set of allowed values is enforced here.
 */
public void setIsLocked(int isLocked) {
this.isLocked = isLocked;
}
public void setIsLoginLocked(int isLoginLocked) {
this.isLoginLocked = isLoginLocked;
}
public void setLastLoginIp(String lastLoginIp) {
this.lastLoginIp = lastLoginIp;
}
public void setLastLoginTime(String lastLoginTime) {
this.lastLoginTime = lastLoginTime;
}
public void setLastOrigin(String lastOrigin) {
this.lastOrigin = lastOrigin;
}
public void setLoginCount(int loginCount) {
this.loginCount = loginCount;
}
public void setLoginLocked(String loginLocked) {
this.loginLocked = loginLocked;
}
public void setMethods(int methods) {
this.methods = methods;
}
public void setMobile(String mobile) {
this.mobile = mobile;
}
public void setModifyDate(String modifyDate) {
this.modifyDate = modifyDate;
}
public void setNickname(String nickname) {
this.nickname = nickname;
}
public void setRealName(String realName) {
this.realName = realName;
}
public void setRegOrigin(String regOrigin) {
this.regOrigin = regOrigin;
}
public void setRemark(String remark) {
this.remark = remark;
}
public void setServiceIntegral(double serviceIntegral) {
this.serviceIntegral = serviceIntegral;
}
public void setSex(int sex) {
this.sex = sex;
}
public void setSkillCertificationRemarks(String skillCertificationRemarks) {
this.skillCertificationRemarks = skillCertificationRemarks;
}
public void setSkillCertificationState(int skillCertificationState) {
this.skillCertificationState = skillCertificationState;
}
public void setSkillPackageTypeColour(String skillPackageTypeColour) {
this.skillPackageTypeColour = skillPackageTypeColour;
}
public void setSkillPackageTypeId(Long skillPackageTypeId) {
this.skillPackageTypeId = skillPackageTypeId;
}
public void setSkillPackageTypeName(String skillPackageTypeName) {
this.skillPackageTypeName = skillPackageTypeName;
}
/**
 * state is stored as given, with no check against authenticationState or skillCertificationState.
 */
public void setState(int state) {
this.state = state;
}
public void setStoreName(String storeName) {
this.storeName = storeName;
}
public void setSysCode(String sysCode) {
this.sysCode = sysCode;
}
public void setThumbNumber(int thumbNumber) {
this.thumbNumber = thumbNumber;
}
public void setThumbUpNumber(int thumbUpNumber) {
this.thumbUpNumber = thumbUpNumber;
}
public void setTotalMethods(int totalMethods) {
this.totalMethods = totalMethods;
}
/**
 * Accepts null, which clears the id; later calls to getUid then return null.
 */
public void setUid(Long uid) {
this.uid = uid;
}
public void setUserName(String userName) {
this.userName = userName;
}
}
