/*
 * A paid service spec: its name, an image and a nullable Long price.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class PaidSpecsValBean {
    private String serviceSpecsName;
    private String goodsImage;
    private Long price;
}
