package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * 渠道app装修信息
 */
@Data
public class ChannelFuncDecorateInfoAppBean {

    /**
     * 按钮名称
     */
    private String buttonText;

    /**
     * 装修效果展示(长图)
     */
     private List<FileBean> decorateDetailImages;

    /**
     * 装修过程展示(长图)
     */

     private List<FileBean> decorateProcessImages;

    /**
     * 关联配置ID
     */
    private String funcId;

    /**
     * 头部封面
     */

     private List<FileBean> headMainImages;


    /**
     * 头部视频
     */
    private FileBean headMainVideo;

    /**
     * 视频封面图
     */
    private FileBean headMainVideoImage;

    /**
     * 户型装修关联ID
     */
    private String houseDecorateTypeId;

    /**
     * 渠道配置ID
     */
    private  String id;


    /**
     * 跳转配置ID
     */

    private String jumpFuncId;

    /**
     *渠道ID
     */

    private long sptId;

    /**
     * 渠道类型
     */
    private int sptType;

    /**
     * 节点名称
     */

    private String funcTitle;


}
