/*
 * Describes one service-process node with a name, description and entrance label. Its VideoDto,
 * which may be null, bundles a video title with its FileBean.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 服务流程节点
 */
@Data
public class CallHowServiceProcessBean {
    private String nodeName;
    private String description;
    private String entranceName;
    private VideoDto videoDto;

    @Data
    public static class VideoDto {
        private String title;
        private FileBean video;
    }
}
