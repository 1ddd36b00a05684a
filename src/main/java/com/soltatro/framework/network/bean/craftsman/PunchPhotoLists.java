/*
 * Holds a label and its FileBean images. ClockInParaBean submits a list of these groups.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.common.FileBean;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一组打卡照片
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PunchPhotoLists {
    private String label;
    private List<FileBean> images;
}
