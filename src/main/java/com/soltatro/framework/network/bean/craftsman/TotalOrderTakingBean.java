package com.soltatro.framework.network.bean.craftsman;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TotalOrderTakingBean {

    private Long houseId;
    private String ownerName; //业主昵称
    private String orderTakingTime; //接单时间
    private String address; //工地地址
    private String skillPackageTypeName; //技能包名称
    private String orderNumber; //订单编号
    private Long orderId; //订单Id
    private String workBillId; //核算单Id
    private Long ownerId;
    /**
     * Boxed Integer, because null has its own meaning and shows the 同意核查单 button.
     */
    private Integer orderStatus; //订单状态，业主接单页面0=已发送核查清单、1=待同意核查单、2=同意核查单退款中、 3=同意核查单已退款、6去看看，主要用于状态变动时页面显示的按钮，如null显示同意核查单按钮，2、3显示撤销按钮， 1显示申请退款按钮
    private String orderStatusDesc; //订单状态描述，不为空时需要在文字后换行，如：退款 雇主已同意并在退款处理中、退款 雇主已同意退款金额500已退回原账户、退款 雇主申请退款将在24小时内处理,如需减免人工费用请联系雇主协商
    private Long workMoney; //核查金额
}
