/*
 * Lombok data holder for a module carrying a FuncBean list and child modules of its own type, so
 * modules nest as a tree.
 */
package com.soltatro.framework.network.bean.config;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class HomeModuleBean {

    private String code;

    private String id;

    private int moduleType;

    private List<FuncBean> funcList;

    private List<HomeModuleBean> unionModuleList;
}
