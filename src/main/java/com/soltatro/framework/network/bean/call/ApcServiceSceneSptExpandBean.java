package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 服务场景类
 */
@Data
public class ApcServiceSceneSptExpandBean {

    /**
     * 图标
     */
    private FileBean iconImg;

    /**
     * 服务场景类型id
     */
    private String sptId;

    /**
     * 服务场景类型名称
     */
    private String sptName;

    /**
     * 标题
     */
    private String title;

    /**
     * 更新日期
     */
    private String updatedDate;
}
