/*
 * Plain data holder for one work bill entry, combining status, house, time, user and amount fields
 * with a nested SptBaseBean, a list of WorkBillExtDtoListBean items and a WorkPkgAppointmentBean.
 */
package com.soltatro.framework.network.bean.address;

import java.util.List;

import lombok.Data;

@Data
public class HomePageWorkBillBean {

    private Integer bizStatus;
    private String  houseName;
    private String  receiveTime;
    private String  replacementId;

    private SptBaseBean                   spt;
    /**
     * Primitive, so an unset amount reads as 0 rather than null, unlike the boxed Integer
     * bizStatus.
     */
    private long                        totalAmount;
    private String                                 totalAmountRemark;
    private String                                 userName;
    private int                                    viewStatus;
    private List<WorkBillExtDtoListBean>  workBillExtDtoList;
    private String                        workBillLabel;
    private String                                 workBillId;
    private WorkPkgAppointmentBean        workPkgAppointmentDto;



}
