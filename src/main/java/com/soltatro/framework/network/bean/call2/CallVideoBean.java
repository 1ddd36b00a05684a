/*
 * Holds one tutorial video as a title plus two FileBean values, one under videoUrl and one under
 * videoGuideUrl, with accessors generated by Lombok's @Data.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;

import lombok.Data;

/**
 * 教程视频
 */
@Data
public class CallVideoBean implements Serializable {
    private String title;
    private FileBean videoUrl;
    private FileBean videoGuideUrl;
}
