/*
 * Holds one service item's title, content, cost, deletion flag and audit fields, with
 * Lombok-generated accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class OperationServiceInfoBean {

    private  String content;

    private  String createdDate;

    private String id;

    private int isDeleted;

    private double serviceCost;

    private String title;

    private String updatedDate;

    private String updatedBy;

    private String createdBy;
}
