/*
 * One skill type entry: a boxed id, possibly null, and its name.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class SkillTypeCertificationDto {
    private Long id;
    private String name;
}
