package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class CallWorkerBean {
    private String avatarUrl;        // 头像
    private int callOrderId;         //叫人订单ID
    /**
     * The fee is the only boxed number here, so it can be null. The int fields read 0 when unset.
     */
    private Long callServiceFee;     //叫人服务费
    private String soltatroNo;        // 当家号
    private String imAccount;        // IM账号
    private int isSelectCallWorker;  //是否选中叫人
    private String mobile;           // 手机号
    private String nickname;         // 昵称
    private String realName;         // 姓名
    private String skillPackageColourValue;  //技能包颜色值
    private String skillPackageName;
    private int skillPackageType;    //技能工种类型
    private int skillPackageTypeId;  //技能工种ID
    private int uid;                 //用户ID
    private int isShowCallServiceFee; // 1 显示  0 不显示
}
