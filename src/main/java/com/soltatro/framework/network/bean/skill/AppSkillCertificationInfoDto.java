/*
 * Plain holder; the id is boxed, so a missing value reads as null.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

/**
 * One skill package of a skill type: its id (the paper is looked up by it) and name.
 */
@Data
public class AppSkillCertificationInfoDto {
    private Long id;
    private String name;
}
