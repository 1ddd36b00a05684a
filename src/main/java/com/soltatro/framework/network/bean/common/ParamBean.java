/*
 * Request parameter wrapper that pairs a business payload of generic type TBiz with a shared
 * SysParamBean of system parameters; both fields start null.
 */
package com.soltatro.framework.network.bean.common;

/**
 * 接口请求参数实体
 */
public class ParamBean<TBiz> {
    /**
     * 业务参数
     */
    private TBiz biz;
    /**
     * 系统参数
     */
    private SysParamBean sys;

    public TBiz getBiz() {
        return biz;
    }

    public SysParamBean getSys() {
        return sys;
    }

    public void setBiz(TBiz biz) {
        this.biz = biz;
    }

    public void setSys(SysParamBean sys) {
        this.sys = sys;
    }
}
