/*
 * Wraps a list of negotiation records; each RecordBean keeps its title, content and createDate as
 * plain strings.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

/**
 * 协商历史: the records of one refund's negotiation, oldest first as the server sends them.
 */
@Data
public class ConsultHistoryBean {
    private List<RecordBean> list;

    /**
     * createDate is never parsed here and nothing sorts the list.
     */
    @Data
    public static class RecordBean {
        private String title;
        private String content;
        private String createDate;
    }
}
