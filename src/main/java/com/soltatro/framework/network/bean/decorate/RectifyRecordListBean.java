/*
 * Nests data three levels deep. The outer record holds an address, a state and a work type, plus a
 * list of count groups. Each count group holds a remark, a status and a list of entries. Each
 * entry carries the worker's name, head, id, skill package type and an SptBean. Every level is a
 * plain mutable bean whose accessors read and assign fields directly, so lists and the SptBean
 * pass by reference in both directions.
 */
package com.soltatro.framework.network.bean.decorate;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

/**
 * 整改纪录列表
 */
public class RectifyRecordListBean {

    private String acceptFormId;   //验收单ID
    /**
     * Each element carries one rectifyRemark and one rectifyStatus plus its own list of
     * AcceptFormRectifyListBean entries; an unset list reads null, not empty.
     */
    private List<AcceptFormRectifyCountListBean> acceptFormRectifyCountList;
    private String address;//户地址
    /**
     * houseId is a String here but a Long in AppAcceptFromListBean, so values moved between the
     * two need converting.
     */
    private String houseId;//户ID
    /**
     * ImageListBean is used without an import, so it resolves to this package, unlike the FileBean
     * images of AppAcceptFromListBean.
     */
    private List<ImageListBean> imageList;//图片列表
    private String presenterTime;//	提交日期
    private String remark;//	备注内容
    /**
     * The setter stores any int without checking it against the listed states, and an unset bean
     * reads 0.
     */
    private int state;//	0.未整改，1整改中,2整改完成
    private String technologyId;//	施工项ID
    private String technologyName;//	施工项名称
    /**
     * These codes start at 1, while AppAcceptFromListBean documents its workType from 0, so the
     * same int may name different types in the two beans.
     */
    private int workType;//	1土建 2水电

    public String getAcceptFormId() {
        return acceptFormId;
    }

    public List<AcceptFormRectifyCountListBean> getAcceptFormRectifyCountList() {
        return acceptFormRectifyCountList;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseId() {
        return houseId;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getPresenterTime() {
        return presenterTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getTechnologyId() {
        return technologyId;
    }

    public String getTechnologyName() {
        return technologyName;
    }

    public int getWorkType() {
        return workType;
    }

    public void setAcceptFormId(String acceptFormId) {
        this.acceptFormId = acceptFormId;
    }

    public void setAcceptFormRectifyCountList(List<AcceptFormRectifyCountListBean> acceptFormRectifyCountList) {
        this.acceptFormRectifyCountList = acceptFormRectifyCountList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public void setPresenterTime(String presenterTime) {
        this.presenterTime = presenterTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * Declared static, so it can be built with new
     * RectifyRecordListBean.AcceptFormRectifyCountListBean() without an outer instance.
     */
    public static class AcceptFormRectifyCountListBean {

        private String rectifyRemark;
        /**
         * rectifyStatus is text, unlike the outer int state, so it is compared as a String and
         * defaults to null rather than 0.
         */
        private String rectifyStatus;
        private List<AcceptFormRectifyListBean> acceptFormRectifyList;

        public List<AcceptFormRectifyListBean> getAcceptFormRectifyList() {
            return acceptFormRectifyList;
        }

        public String getRectifyRemark() {
            return rectifyRemark;
        }

        public String getRectifyStatus() {
            return rectifyStatus;
        }

        public void setAcceptFormRectifyList(List<AcceptFormRectifyListBean> acceptFormRectifyList) {
            this.acceptFormRectifyList = acceptFormRectifyList;
        }

        public void setRectifyRemark(String rectifyRemark) {
            this.rectifyRemark = rectifyRemark;
        }

        public void setRectifyStatus(String rectifyStatus) {
            this.rectifyStatus = rectifyStatus;
        }

        /**
         * Also static and nested inside the count group, so it is reached as
         * RectifyRecordListBean.AcceptFormRectifyCountListBean.AcceptFormRectifyListBean.
         */
        public static class AcceptFormRectifyListBean {

            private String createDate;
            private String remark;
            private List<ImageListBean> imageList;
            /**
             * skillPackageType, its colour and its name are three separate fields, and none is
             * derived from another. They stay consistent only if callers set all three together.
             */
            private int skillPackageType;
            private String skillPackageTypeColour;
            private String skillPackageTypeName;
            /**
             * spt is the only field typed from the user bean package, through the SptBean import.
             */
            private SptBean spt;
            private String workerHead;
            private String workerId;
            private String workerName;

            public String getCreateDate() {
                return createDate;
            }



            public List<ImageListBean> getImageList() {
                return imageList;
            }

            public String getRemark() {
                return remark;
            }

            public int getSkillPackageType() {
                return skillPackageType;
            }

            public String getSkillPackageTypeColour() {
                return skillPackageTypeColour;
            }

            public String getSkillPackageTypeName() {
                return skillPackageTypeName;
            }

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

            /**
             * Stores the caller's list itself, so later edits to it show through getImageList.
             */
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

            /**
             * Keeps the given SptBean reference, so changes made through getSpt() alter this entry
             * too.
             */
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
    }

}
