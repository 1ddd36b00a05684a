/*
 * Serializable data holder for one service entry, where Lombok builds accessors, equals/hashCode
 * and toString from every field, including its nested list of StewardGoodListBean items.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class StewardServiceListBean implements Serializable {

    private String content;
    private String decorateSceneId;
    private List<StewardGoodListBean> goodsInfoList;
    private String id;
    private String noIncludeServices;
    private Integer sort;
    private Integer sptId;
    private String title;
    private String sceneTitle;
    private String sceneContent;
    /**
     * For this boolean, Lombok names the accessors isExpand() and setExpand().
     */
    private boolean isExpand;
    private boolean isOperation;//true 编辑模式


}
