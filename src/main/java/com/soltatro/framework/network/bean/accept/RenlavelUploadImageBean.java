/*
 * Holds one acceptance upload, adding an address, an address id and a floor area to the type, node
 * and photo fields. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * square is a primitive double, so it reads 0.0 when never set, and the generated equals compares
 * it with Double.compare.
 */
@Data
public class RenlavelUploadImageBean {
    /**验收对象类型  1 施工验收 2 材料验收**/
    private int acceptObjType;
    /**验收项类型，0-气泡验收,1-水电验收,2-泥木验收,3-防水验收**/
    private int acceptType;
    /**验收地址**/
    private String address;
    /**地址ID**/
    private String addressId;
    /**验收备注**/
    private String content;
    /**验收照片，图片顺序：户型轴向图-平面布置图-点位尺寸图，非全屋---房间**/
    private List<FileBean> images;
    /**是否有验收子项(0:没有   1:有)**/
    private int isHaveItem;
    /**验收节点ID(水电隐蔽验收)**/
    private String nodeId;
    /**验收节点名称(水电隐蔽验收)**/
    private String nodeName;
    /**平方面积**/
    private double square;
    /**验收记录ID**/
    private String submitRecordId;
    /**待验收项ID**/
    private String workAcceptItemId;
}
