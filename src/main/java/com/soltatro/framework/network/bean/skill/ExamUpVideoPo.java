/*
 * Sends an uploaded video for one question of a paper and its material.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class ExamUpVideoPo {
    private Long materialId;
    private Long paperId;
    private Long questionId;
    private FileBean upVideo;
}
