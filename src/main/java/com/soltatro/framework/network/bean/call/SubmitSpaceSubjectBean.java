/*
 * Holds the submitted form of one space: the same two SubjectsInfoBean lists as SpaceSubjectBean,
 * keyed by spaceId and spaceName, without the icon.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * 提交的一个空间的需求答案
 */
@Data
public class SubmitSpaceSubjectBean {
    private String spaceId;
    private String spaceName;
    private Integer isBaseSpace; // 1 基础空间 0 房屋空间
    private List<SubjectsInfoBean> baseSubjects;
    private List<SubjectsInfoBean> customSubjects;
}
