/*
 * One delivery's check: artisan, deal status, date, and per-goods ItemCheckNum counts.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 一次交付的验收
 */
@Data
public class CheckNum {
    private String artisanName;
    private Integer dealStatus;
    private String createdDate;
    private List<ItemCheckNum> itemCheckNumList;
}
