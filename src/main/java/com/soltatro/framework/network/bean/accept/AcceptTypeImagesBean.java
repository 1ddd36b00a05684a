/*
 * Groups an acceptance submission's type codes, remark, node and record ids, and photos. Lombok
 * @Data generates the accessors, equals, hashCode and toString over all fields.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class AcceptTypeImagesBean {
    /**验收对象类型  1 施工验收 2 材料验收**/
    private int acceptObjType;
    /**验收项类型，0-气泡验收,1-水电验收,2-泥木验收,3-防水验收**/
    private int acceptType;
    /**验收备注**/
    private String content;
    /**验收照片**/
    private List<FileBean> imageList;
    /**
     * Kept apart from imageList; no code here copies one list into the other or keeps them in
     * step.
     */
    private List<FileBean> images;
    /**是否有验收子项(0:没有   1:有)**/
    private int isHaveItem;
    /**验收节点ID(水电隐蔽验收)**/
    private String nodeId;
    /**验收节点名称(水电隐蔽验收)**/
    private String nodeName;
    /**验收记录ID**/
    private String submitRecordId;
    /**待验收项ID**/
    private String workAcceptItemId;
}
