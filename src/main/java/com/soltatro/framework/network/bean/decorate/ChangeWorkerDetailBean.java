/*
 * Holds two parallel string lists: the remarks and the image addresses.
 */
package com.soltatro.framework.network.bean.decorate;

import java.util.List;

import lombok.Data;

/**
 * 换人详情
 */
@Data
public class ChangeWorkerDetailBean {
    private List<String> remarks;
    private List<String> images;
}
