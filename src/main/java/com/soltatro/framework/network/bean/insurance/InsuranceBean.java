/*
 * An insurance record: holder name, card number, start and end times as strings, an int pay state,
 * certificate files and a nullable Long amount.
 */
package com.soltatro.framework.network.bean.insurance;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class InsuranceBean {
    private String realName;
    private String cardNumber;
    private String startTime;
    private String endTime;
    private int availablePayState;
    private List<FileBean> certificateFile;
    private Long insuranceMoney;
}
