/*
 * Holds an advert slot: its adverts, plus the slot's width and length as ints.
 */
package com.soltatro.framework.network.bean.config;

import java.util.List;

import lombok.Data;

@Data
public class AdvertPlaceBean {
    private List<AdvertsListBean> advertsList;
    private int bitWidth;
    private int bitLength;
}
