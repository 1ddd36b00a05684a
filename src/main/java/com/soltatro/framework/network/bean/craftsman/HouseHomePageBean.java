package com.soltatro.framework.network.bean.craftsman;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HouseHomePageBean implements Serializable {
    private String houseId; //房子的id
    private String nickname; //业主的用户名
    private String uid;
    private String mobile;
    private String houseName; //房子的名称
    private String totalMoney;
    private String alreadyMoney;
    private String alsoMoney;
    private double houseSquare; //房子的面积
    private long insuranceDay; //质保天数
    private int insuranceBuy;
    private String insuranceMsg; //房子的备注
    /**
     * Elements must also be Serializable, or serializing this bean fails.
     */
    private List<ToolListBean> toolList; //工作内容的分组
    private List<ToolListMoreBean> toolListBeans;  //工作内容最后一项
    /**
     * Primitive int, so an absent value reads as 0, which is outside the listed types 1 to 4.
     */
    private int waterDiagramType; //水图 类型 1待抢单，2进行中 3已完成，4已结单
    private String workBillId; //报价id
    private String workBillItemId; //待抢单跳转 报价id
    private String acceptSjFormId; //验收受理单id 施工
    private String acceptLfFormId;//验收受理单id 量房
    private List<String> orderIds;
    private String orderId; //订单Id
    private int isReplacements; //买材料托管
    private String skillPackageId; //技能包id
    private int workState; //状态
    private String realName; //真实名
    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int insurancePopMark;//保险弹框
}
