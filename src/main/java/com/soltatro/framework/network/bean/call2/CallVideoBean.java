/*
 * Holds a video title with two FileBean entries: the video itself and its guide video.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 教程视频
 */
@Data
public class CallVideoBean {
    private String title;
    private FileBean videoUrl;
    private FileBean videoGuideUrl;
}
