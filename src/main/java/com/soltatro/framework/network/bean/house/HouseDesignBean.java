/*
 * Groups design images under one imageType string. @Builder and both constructors let callers
 * build it fluently or fill it through the no-args constructor.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设计图一组
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HouseDesignBean {
    private String imageType;
    private List<ImageBean> imageList;
}
