/*
 * Skill package type with id, name, colours and a type code; Lombok supplies accessors.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SkillPackageTypeBean {


    /**
     * skillPackageTypeId : 9
     * skillPackageTypeName : 注册电气工程师
     * colourValue : #F5A623
     * bgColor : #66F5A623
     * type : 1
     */

    private int skillPackageTypeId;
    private String skillPackageTypeName;
    private String colourValue;
    /**
     * In the sample, alpha 66 comes before the colourValue hex.
     */
    private String bgColor;
    private int type;

}
