/*
 * One delivery record: its date, total money, delivered goods and receipt info.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 交付记录
 */
@Data
public class WorkDeliversRecordBean {
    private String createdDate;
    private Long totalMoney;
    private ReceiveExtDto receiveExtDto;
    private List<WorkGoodsBean> skuList;

    /**
     * Receipt link data: a status, a description text and a business id.
     */
    @Data
    public static class ReceiveExtDto {
        private Integer status; // 1 可查看收货
        private String desc;
        private String bizId;
    }
}
