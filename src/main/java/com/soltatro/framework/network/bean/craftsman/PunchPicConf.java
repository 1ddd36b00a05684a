/*
 * Holds one photo requirement: a code, a title, and the minimum and maximum image counts as ints.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.io.Serializable;

import lombok.Data;

/**
 * 打卡照片要求
 */
@Data
public class PunchPicConf implements Serializable {
    private String code;
    private String title;
    private int maxLimit;
    private int minLimit;
}
