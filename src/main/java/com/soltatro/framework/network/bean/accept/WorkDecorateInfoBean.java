/*
 * Holds one decoration acceptance record as a plain Lombok @Data bean. Getters, setters, equals,
 * hashCode and toString are all generated from the fields below, and the class runs no logic of
 * its own.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * 装修验收信息
 *
 */

@Data
public class WorkDecorateInfoBean {

    private int acceptObjType;
    private int acceptType;
    /**
     * Areas are kept as double, so fractional values are stored exactly as given.
     */
    private double buildSquare;
    private String building;
    //城市编码
    private String cityCode;
    //内容
    private String content;
    //楼层
    private int floor;
    //户型
    private int houseType;
    //图片
    private List<FileBean> images;
    //是否有电梯
    private int isElevator;
    /**
     * Flag-like fields such as this one are int rather than boolean, so any integer is accepted
     * without checks.
     */
    private int isHaveItem;
    //是否量房
    private int isQuantityRoom;
    //节点id
    private String nodeId;
    //节点名称
    private String nodeName;
    private String number;
    private double square;
    private String submitRecordId;
    //unit
    private String unit;
    //小区id
    private String villageId;
    //小区名称
    private String villageName;
    //验收项Item主键Id
    private String workAcceptItemId;
}
