/*
 * Wraps one IMTaskBean, carried in the imResult field of a reply.
 */
package com.soltatro.framework.network.bean.billing;

import com.soltatro.framework.message.bean.IMTaskBean;

import lombok.Data;

@Data
public class SendWXBean {
    private IMTaskBean imResult;
}
