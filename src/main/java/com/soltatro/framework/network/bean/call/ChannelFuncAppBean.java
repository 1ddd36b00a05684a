/*
 * Serializable data holder for a channel function: titles, preview images and video as FileBean
 * values, service package details, fee texts and price; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

//频道功能
@Data
public class ChannelFuncAppBean implements Serializable {

    //功能预览图列表
    private List<FileBean> callImages;

    //功能标题
    private String callPageTitle;

    //功能预览视频
    private FileBean callVideo;

    //功能预览图
    private FileBean callVideoImage;

    //功能标题
    private String funcTitle;

    /**
     * Both funcId and id are plain strings, with no check on their format or uniqueness in this
     * class.
     */
    private String funcId;

    private String id;

    //介绍信息，图文混排
    private List<FileBean>  introduceImages;

    //营销角标金额
    private String markingOffFee;

    //功能列表图
    private List<FileBean>  processImages;

    //服务费
    private String serviceFeeStr;

    //抬头
    private String serviceFeeTitle;

    //服务包id
    private String sptId;

    //服务包名称
    private String sptName;

    //' 计费类型 1次数 2时间',
    private Integer sptType;

    //单位
    private String unit;

    //服务价格
    private long callPrice;
}
