/*
 * The ids are boxed and may be null; the rest are display strings for the video.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

/**
 * The exam paper of a skill package: the paper and its teaching material, whose video is watched
 * before the questions.
 */
@Data
public class PaperAppDto {
    private Long id;
    private Long materialId;
    private String videoTitle;
    private String describe;
    private String videoUrl;
}
