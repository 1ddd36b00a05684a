/*
 * House measurement data; WorkJob uses this type both for the measured house and for the confirmed
 * decoration.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.Data;

/**
 * 量房信息
 */
@Data
public class ConfirmDecorate {
    private String villageId;
    private String villageName;
    private Integer houseType; // 1 新房 其他 旧房
    private String building;
    private String unit;
    private String number;
    private Double square;
    private Double buildSquare;
    private String floor;
    private Integer elevator; // 0 无电梯
    private List<FileBean> images;

    /**
     * Returns the boxed value unchanged, so it may be null; compare it with 0 rather than unboxing
     * it directly.
     */
    public Integer isElevator() {
        return elevator;
    }
}
