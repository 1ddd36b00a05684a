/*
 * Holds a work-accept item ID and job type with a nested hall-area input; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.design.po;

import lombok.Data;

@Data
public class HouseBaseSubmitBean {

    /**
     * 细节ID
     */
    private String workAcceptItemId;

    /**
     * 工种id
     */
    private int jobType;

    /**
     * 客厅面积
     */
    private SubmitHouseBasicInputBean hallArea;

}
