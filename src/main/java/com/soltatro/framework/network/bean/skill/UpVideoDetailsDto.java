/*
 * Holds a reference video and its texts, the actual task's title, requirement and content, a pass
 * state with an opinion, and the uploaded video.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class UpVideoDetailsDto {
    private String title;
    private String remark;
    private FileBean video;
    private String actualTitle;
    private String actualRequire;
    private String actualContent;
    private String readImage;
    private String passState;
    private String opinion;
    private FileBean upVideo;
}
