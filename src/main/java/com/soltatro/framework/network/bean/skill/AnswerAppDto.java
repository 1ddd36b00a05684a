/*
 * One answer option of a question, keyed by its letter.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class AnswerAppDto {
    private String letter;
    private String answer;
}
