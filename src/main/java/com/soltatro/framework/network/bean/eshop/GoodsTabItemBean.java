/*
 * One icon item: title, subtitle and describe text with a defIcon FileBean.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class GoodsTabItemBean {
    private String title;
    private String subtitle;
    private String describe;
    private FileBean defIcon;
}
