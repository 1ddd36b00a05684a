/*
 * Pairs a video FileBean with its videoImage FileBean.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class GoodVideoBean {
    private FileBean video;
    private FileBean videoImage;
}
