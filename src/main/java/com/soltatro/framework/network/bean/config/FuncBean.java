/*
 * Lombok generates getters, setters, equals, hashCode, toString, a builder and both constructors
 * for this plain data holder, which nests a FileBean icon and a CmdBean cmd beside string ids and
 * titles.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FuncBean {

    private String code;

    private int funcType;

    private String id;

    private String moduleId;

    private String sptId;

    private String sptTypeId;

    private String subTitle;

    private String title;

    private FileBean icon;

    private String funcId;

    private CmdBean cmd;
}
