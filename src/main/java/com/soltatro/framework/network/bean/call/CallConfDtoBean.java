/*
 * Holds one call configuration: title, price, fee strings, an id pair with name and type, a unit,
 * and video and image files as FileBean values and lists; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CallConfDtoBean {
    private String callPageTitle;
    /**
     * Boxed Long, so an unset price stays null, while the primitive sptType defaults to 0.
     */
    private Long callPrice;
    private FileBean callVideo;
    private FileBean callVideoImage;
    private String funcId;
    private String funcTitle;
    private String id;
    private String markingOffFee;
    private String serviceFeeStr;
    private String serviceFeeTitle;
    private String sptId;
    private String sptName;
    private int sptType;
    private String unit;
    private List<FileBean> callImages;
    private List<FileBean> introduceImages;
    private List<FileBean> processImages;
}
