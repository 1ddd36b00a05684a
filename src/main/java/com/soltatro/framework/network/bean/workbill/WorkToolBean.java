/*
 * One tool entry; Lombok's all-args constructor takes the fields in declaration order, so
 * reordering them silently changes what constructor calls assign.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 工具
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkToolBean {
    private String image;
    private String name;
    private Integer number;
    private String id;
    private Integer state;
    private String type;
    private String url;
    private Integer sort;
}
