package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 渠道app资源介绍
 */
@Data
public class ChannelFuncCallIntroAppBean implements Serializable {


    /**
     * 关联配置ID
     */
    private  String funcId;

    /**
     * 渠道配置ID
     */
    private  String id;

    /**
     * 服务介绍(长图)
     */
    private List<FileBean> processExplainImages;

    /**
     * 服务介绍标题
     */
    private String processExplainTitle;

    /**
     * 流程展示图(长图)
     */
    private FileBean processImage;

    /**
     * 服务案例
     */
    private List<FileBean> serviceIntros;

    /**
     *渠道ID
     */
    private  String sptId;

    /**
     * 渠道类型
     */
    private int sptType;

    /**
     * 节点名称
     */
    private String funcTitle;


}
