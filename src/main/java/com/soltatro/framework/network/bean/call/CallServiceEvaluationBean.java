/*
 * Holds one service evaluation, nesting a CallInventoryInfoBean and a list of FileBean images;
 * Lombok @Data generates accessors plus equals, hashCode and toString over every field.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 *
 * 服务评价
 *
 */
@Data
public class CallServiceEvaluationBean {


    private String avatarUrl;

    private CallInventoryInfoBean callInventoryInfo;

    private String createDate;

    private String evaluateComment;

    private List<FileBean> evaluateImagesDtoList;

    private String id;

    private String nickname;

    /**
     * A primitive long, so an unset value reads 0 rather than null, unlike the Integer fields
     * below.
     */
    private long serviceDuration;

    private Integer starLevel;

    private Integer supportCount;

    private String uid;

    /**
     *  标签
     */
    private List<String> evaluateTagList;
}
