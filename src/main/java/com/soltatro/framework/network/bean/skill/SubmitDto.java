/*
 * The submitted letter and an integer isRight flag, which is 0 when unset.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class SubmitDto {
    private int isRight;
    private String letter;
}
