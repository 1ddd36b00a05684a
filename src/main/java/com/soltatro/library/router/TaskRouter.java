/*
 * Turns a task-list entry into navigation. The entry's key/value attribute list is flattened into
 * a map, and the entry's numeric type picks which screen to open and which map values to pass.
 * Most targets are reached through BaseApplication instance methods, and a few by starting
 * activities directly. Every branch casts the Context to Activity, so callers must pass an
 * Activity context or get a ClassCastException. Entries with no attributes, and types with no
 * case, do nothing.
 */
package com.soltatro.library.router;

import android.app.Activity;
import android.content.Context;

import com.soltatro.framework.network.bean.taskstack.RequestAttributeListBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.goods.activity.ReturnMaterialDetailsActivity;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;
import com.soltatro.library.ui.house.activity.AppChangeCraftsmanDetailActivity;
import com.soltatro.library.ui.house.activity.ArtisanChangeCraftsmanDetailActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务栈路由器
 */

public class TaskRouter {

    /**
     * 按任务类型跳转，参数取自请求属性列表
     */
    public static void route(Context mContext, TaskResultListBean data) {
        // With no attributes nothing happens at all, even for types such as 1010 that use no
        // parameters.
        if (data.getRequestAttributeList() != null && data.getRequestAttributeList().size() > 0) {
            Map<String, Object> goMap = new HashMap<>();
            for (RequestAttributeListBean model : data.getRequestAttributeList()) {
                if (model == null) {
                    continue;
                }
                // Null entries are skipped, and a later entry with the same key overwrites an
                // earlier one.
                goMap.put(model.getKey(), model.getValue());
            }
            switch (data.getType()) {
                case 1020:
                    // String.valueOf turns a missing key into the text "null". An entry without
                    // houseId therefore passes "null" to the target instead of failing here.
                    BaseApplication.getInstance().startHouseTask((Activity) mContext, String.valueOf(goMap.get("houseId")));
                    break;
                case 1005:
                    // The whole attribute map is passed as a JSON string, and the target picks out
                    // its own fields.
                    BaseApplication.getInstance().showTrialNotice((Activity) mContext, new Gson().toJson(goMap));
                    break;
                case 1001://预警、停工 ---业主端
                case 1002://预警、停工 ----管家端
                case 1006://预警、停工 ---工匠端
                    // Three types share this target and differ only in which side raised them.
                    BaseApplication.getInstance().showCraftsmanTrialNoticeForAction((Activity) mContext, String.valueOf(goMap.get("rectifyId")));
                    break;
                case 1007://查看验收详情--工匠端
                    // Cases 1007 and 1008 call the same method with the same key; the trailing 6
                    // versus 7 is their only difference.
                    BaseApplication.getInstance().showCraftsmanTrialNoticeWithIndex2((Activity) mContext, String.valueOf(goMap.get("acceptFormId")), 6);
                    break;
                case 1008://查看验收详情--管家端
                    BaseApplication.getInstance().showCraftsmanTrialNoticeWithIndex2((Activity) mContext, String.valueOf(goMap.get("acceptFormId")), 7);
                    break;
                case 1009://售后退货/退款

                    ReturnRefundDetailsActivity.start((Activity) mContext, String.valueOf(goMap.get("refundId")), 2);
                    break;
                case 1010:
                    // This type ignores the attribute map and only needs the Activity.
                    BaseApplication.getInstance().startTaskPage((Activity) mContext);
                    break;
                case 1011://提前支付人工 --工匠端
                    BaseApplication.getInstance().showCraftsmanTrialNoticeForItem((Activity) mContext, String.valueOf(goMap.get("stewardWorkBillId")));
                    break;
                case 1003:
                case 1012:
                    // Types 1003 and 1012 open the same detail screen from replacementId.
                    ArtisanChangeCraftsmanDetailActivity.start((Activity) mContext, String.valueOf(goMap.get("replacementId")));
                    break;
                case 2001://立即抢单 --- 工匠端
                    BaseApplication.getInstance().startHouseOrder((Activity) mContext, String.valueOf(goMap.get("houseId")), 1);
                    break;
                case 2002://我已与业主完成面对面沟通,编辑家约信息 --- 工匠端
                    // This branch takes the task's own id instead of a map value, unlike 2001,
                    // which uses houseId.
                    BaseApplication.getInstance().startHouseOrder((Activity) mContext, data.getId(), 2);
                    break;
                case 2003://提交家约单 ---  业主端
                    // This branch passes both the JSON of all attributes and the task's own id.
                    BaseApplication.getInstance().startContractSubmit((Activity) mContext, new Gson().toJson(goMap), data.getId());
                    break;
                case 2004://验收--工匠端
                    BaseApplication.getInstance().showTrialNoticeWithCode((Activity) mContext, String.valueOf(goMap.get("acceptFormId")), 1);
                    break;
                case 2005://验收--管家端
                    BaseApplication.getInstance().showTrialNoticeWithCode((Activity) mContext, String.valueOf(goMap.get("acceptFormId")), 2);
                    break;
                case 2007://查看换人详情
                    AppChangeCraftsmanDetailActivity.start((Activity) mContext, String.valueOf(goMap.get("replacementId")));
                    break;
                case 2010://材料二次上架---工匠端
                    BaseApplication.getInstance().startMaterialReshelf((Activity) mContext, String.valueOf(goMap.get("id")));
                    break;
                case 2011://材料验收---工匠端
                    // Values here go through StringUtils.toStringSafe rather than the
                    // String.valueOf used by most other cases.
                    BaseApplication.getInstance().showTrialNoticeWithThreeFields((Activity) mContext, StringUtils.toStringSafe(goMap.get("matchListId")),
                            StringUtils.toStringSafe(goMap.get("id")),
                            StringUtils.toStringSafe(goMap.get("houseId")));
                    break;
                case 2012://阶段完工待确认---管家端
                    // The "" + value concatenation yields "null" for a missing key before parsing.
                    // stageName and remindText are instead set to an empty string when absent, so
                    // they never pass the text "null".
                    BaseApplication.getInstance().showCraftsmanTrialNoticeWithAppDelegate((Activity) mContext, LongUtils.parseLongOrNull("" + goMap.get("acceptFormId")),
                            LongUtils.parseLongOrNull("" + goMap.get("stageId")),
                            goMap.get("stageName") == null ? "" : String.valueOf(goMap.get("stageName")),
                            goMap.get("remindText") == null ? "" : String.valueOf(goMap.get("remindText")),
                            LongUtils.parseLongOrNull(data.getId()));
                    break;
                case 2013://托管占比---工匠端
                    // Like 1005, this branch sends the full attribute map as JSON.
                    BaseApplication.getInstance().startHostingRatio((Activity) mContext, new Gson().toJson(goMap));
                    break;
                case 2014://整改态审核---管家端
                    BaseApplication.getInstance().showTrialNoticeForSection((Activity) mContext, String.valueOf(goMap.get("rectifyId")));
                    break;

                case 2015://减材返货--- 工匠端
                    ReturnMaterialDetailsActivity.start((Activity) mContext, String.valueOf(goMap.get("checkGoodsId")), 2);
                    break;
                case 2016://施工评价---业主端
                    // Any missing key among the three is passed as the text "null".
                    BaseApplication.getInstance().showTrialNoticeWithThreeTexts((Activity) mContext, String.valueOf(goMap.get("acceptFormId")),
                            String.valueOf(goMap.get("houseId")),
                            String.valueOf(goMap.get("orderId")));
                    break;
                case 2017://托管基础评论---业主端
                    BaseApplication.getInstance().startBasicComment((Activity) mContext, String.valueOf(goMap.get("acceptFormId")),
                            String.valueOf(goMap.get("houseId")));
                    break;
                case 2019:
                    // This branch uses the same target as 2011, but its second argument is
                    // billingId instead of id.
                    BaseApplication.getInstance().showTrialNoticeWithThreeFields((Activity) mContext, StringUtils.toStringSafe(goMap.get("matchListId")),
                            StringUtils.toStringSafe(goMap.get("billingId")),
                            StringUtils.toStringSafe(goMap.get("houseId")));
                    break;

                // Unknown types are ignored silently, with no feedback to the user.
                default:
                    break;
            }
        }
    }
}
