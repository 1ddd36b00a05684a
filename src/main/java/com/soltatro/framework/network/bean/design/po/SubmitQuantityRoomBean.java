/*
 * Holds a room's survey details, including address parts, areas, house type, elevator flag and
 * images, in a mutable Lombok bean whose boxed Integer fields may be null.
 */
package com.soltatro.framework.network.bean.design.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class SubmitQuantityRoomBean {

    private String content;
    private String buildSquare;
    private String building;
    private Integer dataType;
    private String floor;
    private String houseId;
    /**
     * 户型
     */
    private Integer houseType;

    /**
     * The Lombok setter stores the given list reference as is, without copying it.
     */
    private List<FileBean> images;
    private Integer isElevator;
    private String number;
    private String square;
    private String unit;
    private String villageId;

    private String workBillItemId;

}
