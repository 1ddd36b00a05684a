/*
 * One question with its integer type and its list of lettered answer options.
 */
package com.soltatro.framework.network.bean.skill;

import java.util.List;

import lombok.Data;

@Data
public class QuestionAppDto {
    private Long id;
    private String question;
    private int type;
    private List<AnswerAppDto> answerList;
}
