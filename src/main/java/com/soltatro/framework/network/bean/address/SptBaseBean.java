/*
 * Lombok data holder for an spt entry's id, type, name and colours.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;

@Data
public class SptBaseBean {

    private String sptBgColour;
    private String sptColour;
    private Integer sptId;
    private String sptName;
    private Integer sptType;

}
