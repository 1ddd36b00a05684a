/*
 * One record with an id, a name, a creation date, an int type and a score kept as a string.
 */
package com.soltatro.framework.network.bean.arbitrament;

import lombok.Data;

@Data
public class AwardArbitramentBean {
    private String id;
    private String name;
    private String createDate;
    private int type;
    private String score;
}
