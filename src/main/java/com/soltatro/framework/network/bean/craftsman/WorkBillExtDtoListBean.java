/*
 * One labelled text item typed by bizType; Lombok @Data adds accessors and equality.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class WorkBillExtDtoListBean {

    private String bizId;
    private int bizType; //类型3发送核查单，8竞标次数
    private String keyName;
    private String text; //显示文字
}
