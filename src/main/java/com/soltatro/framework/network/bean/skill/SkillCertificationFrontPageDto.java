/*
 * Front page data split into two lists, grouped and not grouped, each with its own description
 * text.
 */
package com.soltatro.framework.network.bean.skill;

import java.util.List;

import lombok.Data;

@Data
public class SkillCertificationFrontPageDto {
    private String groupedDesc;
    private String notGroupedDesc;
    private List<SkillTypeCertificationDto> groupedCertificationList;
    private List<SkillTypeCertificationDto> notGroupedCertificationList;
}
