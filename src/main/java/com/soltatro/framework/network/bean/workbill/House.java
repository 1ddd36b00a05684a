/*
 * A house's id, city code and address, with a boxed area that may be null.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 房屋
 */
@Data
public class House {
    private String id;
    private String cityCode;
    private String address;
    private Double square;
}
