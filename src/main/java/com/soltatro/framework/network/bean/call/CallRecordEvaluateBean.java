/*
 * Holds one evaluation of an artisan by id, name, avatar, skill package and star level, with its
 * comment, date, images, items, tags and feedback labels. Lombok @Getter and @Setter generate the
 * accessors; the lists stay null until set.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CallRecordEvaluateBean {

    private Long artisanId;//匠人id
    private String avatarUrl;//头像
    private String realName;//真实姓名
	private String skillPackageTypeName;//工种或者工种包名称
	private String skillPackageColor;  //工种或者工种颜色（十六进制，特例白色才传）
    private int starLevel;//平均分数

    private String crateDate;//评论时间
    private Long evaluateId;//评论id
    private String evaluateComment;//评论文字备注
    private List<FileBean> evaluateImages;//评论图片
    private List<CallRecordEvaluateItemBean> itemList;//评论内容
	private List<String> evaluateTagList; //评论标签
    private List<FeedbackLabelBean> feedbackLabelList; // 反馈标签

}
