/*
 * Holds the form's village, elevator, house type, building, unit, number, both areas, floor and
 * photos. isCache checks whether any of them holds input.
 */
package com.soltatro.framework.network.bean.design;

import com.photolibrary.bean.ImageAttr;
import java.util.List;

import lombok.Data;

/**
 * 确认装修信息页的草稿
 */
@Data
public class ConfirmAddressCacheBean {
    private Integer elevator;
    private VillageBean vlistBean;
    private Integer houseInfo; // 1 新房 其他 旧房
    private String building;
    private String unit;
    private String number;
    private String square;
    private String buildSquare;
    private String floorEt;
    private List<ImageAttr> imageAttrs;

    /**
     * 是否填过内容，值得保留为草稿
     */
    public boolean isCache() {
        // The check is true as soon as one field holds input. Boxed fields count when non-null, so
        // elevator 0 counts. Strings count when non-empty, so a building of " " counts because
        // isEmpty does not trim. Photos count when the list has an entry. All nulls with an empty
        // image list gives false.
        return elevator != null || vlistBean != null || houseInfo != null
                || notEmpty(building) || notEmpty(unit) || notEmpty(number) || notEmpty(square)
                || notEmpty(buildSquare) || notEmpty(floorEt) || (imageAttrs != null && !imageAttrs.isEmpty());
    }

    /**
     * Null and the empty string both count as blank here.
     */
    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
