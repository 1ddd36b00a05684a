/*
 * Holds a decoration type's name and image, with a select flag that defaults to false.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

/**
 * 房屋装修类型
 */
@Data
public class CallHouseTypeBean {
    private String artDecorateTypeName;
    private String artImage;
    private boolean select;
}
