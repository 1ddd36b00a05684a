/*
 * Identifies a paper, its material and a question, with the chosen letter.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class SubmitOptionPo {
    private Long paperId;
    private Long materialId;
    private Long questionId;
    private String letter;
}
