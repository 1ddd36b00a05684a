/*
 * Holds a two-level wrapper: the video FileBean sits inside VideoObj, so reading it goes videoObj,
 * then video.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 学习视频
 */
@Data
public class StudyVideoBean {
    private VideoObj videoObj;

    @Data
    public static class VideoObj {
        private FileBean video;
    }
}
