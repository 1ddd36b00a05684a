/*
 * Groups the call configuration, fee data, SptBean, decoration types, evaluations and records into
 * one object, plus a selection flag.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class CallPageConfigBean {
    private CallConfDtoBean callConfDto;
    private SptCallFeeDtoBean sptCallFeeDto;
    private SptBean spt;
    private List<DecorationNeedsBean> houseDecTypeDtos;
    private List<CallServiceEvaluationBean> evaluateList;
    private List<CallRecordBean> recordList;
    /**
     * For a primitive boolean named isSelect, Lombok generates isSelect() and setSelect(boolean).
     */
    private boolean isSelect;
}
