/*
 * Describes a space with an icon, a base-or-house flag and two SubjectsInfoBean lists, base and
 * custom. Its copy method goes through JSON with Gson.
 */
package com.soltatro.framework.network.bean.call;

import com.google.gson.Gson;
import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 空间及其需求题目
 */
@Data
public class SpaceSubjectBean {
    private String id;
    private String name;
    private FileBean icon;
    private Integer isBaseSpace; // 1 基础空间 0 房屋空间
    private List<SubjectsInfoBean> baseSubjects;
    private List<SubjectsInfoBean> customSubjects;

    /**
     * 深拷贝，题目和答案都不与原对象共用
     */
    public SpaceSubjectBean cloneObj(SpaceSubjectBean bean) {
        // Copies the argument, not the receiver, by writing it to JSON and reading it back. Nested
        // lists and beans come back as new objects, but only fields that Gson serializes survive
        // the round trip.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean), SpaceSubjectBean.class);
    }
}
