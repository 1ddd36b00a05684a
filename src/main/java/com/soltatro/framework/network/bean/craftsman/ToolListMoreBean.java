/*
 * Names one group of ToolListBean entries; Lombok adds accessors, a no-arg constructor and an
 * all-args constructor.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ToolListMoreBean implements Serializable {

    private List<ToolListBean> listMap;
    private String name;
}
