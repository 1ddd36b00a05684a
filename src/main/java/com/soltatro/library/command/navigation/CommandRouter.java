/*
 * Turns a command code plus an optional JSON parameter string into one UI action. The action can
 * open an activity, a web page or a mini program, show a notice through BaseApplication, or close
 * activities and post an EventBus event. route parses the params once into a JSONObject and then
 * switches on the code. Each branch reads only the keys it needs, using optString or optLong, so
 * missing keys become "" or 0 rather than errors. SPT codes go through SkillDetailLauncher, which
 * makes a network lookup before choosing a screen.
 */
package com.soltatro.library.command.navigation;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.component.MiniProgramLauncher;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.GsonUtil;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.command.codes.CommandCodes;
import com.app.djartisan.ui.quick.activity.RectificationActivity;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.ui.goods.activity.ReturnMaterialDetailsActivity;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;
import com.soltatro.library.ui.house.activity.AppChangeCraftsmanDetailActivity;
import com.soltatro.library.ui.house.activity.ArtisanChangeCraftsmanDetailActivity;
import com.soltatro.library.ui.house.activity.NeedToBeDoneActivity;
import com.soltatro.library.ui.siteMemo.activity.SiteMemoActivity;
import com.soltatro.library.ui.user.activity.PutForwardDetailsActivity;
import com.google.gson.Gson;
import com.ruking.frame.library.base.RKAppManager;

import java.util.HashMap;
import java.util.Map;

import app.web.link.PageRouter;
import app.web.url.WebLauncher;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless dispatcher; the caller supplies every input to each call.
 */
public class CommandRouter {

    /**
     * code must be non-null, because a Java switch on a null String throws NullPointerException. A
     * code with no matching case falls through the switch and does nothing.
     */
    public static void route(Activity activity, String code, String params) {

        // Empty or malformed params both become an empty object, so every branch still runs. For
        // example, params "abc" yields {} and optString("url") then returns "".
        JSONObject data;
        try {
            if (!TextUtils.isEmpty(params)) {
                data = new JSONObject(params);
            } else {
                data = new JSONObject();
            }
        } catch (JSONException ex) {
            data = new JSONObject();
        }

        switch (code) {
            case CommandCodes.WEB_URL_ALT:
            case CommandCodes.WEB_URL:
                // The URL comes from the "url" key; if the key is absent, an empty string is
                // passed on.
                WebLauncher.openActivityUrlWithParams(activity, data.optString("url"), null);
                break;
            case CommandCodes.CMD_BEAN:
                // This branch deserializes the raw params string with Gson instead of reading the
                // parsed JSONObject, so the whole payload maps onto CmdBean's fields.
                CmdBean cmdBean = GsonUtil.INSTANCE.toAny(params, CmdBean.class);
                MiniProgramLauncher.INSTANCE.openMiniProgramWithCmd(activity, cmdBean);
                break;
            case CommandCodes.ACCEPT_REMINDER:
                // optLong returns 0 for any missing or non-numeric id, so a sparse payload still
                // reaches the notice, with zero ids.
                BaseApplication.getInstance().showCraftsmanTrialNoticeWithAppDelegate(activity,
                        data.optLong("acceptFormId"),
                        data.optLong("stageId"),
                        data.optString("stageName"),
                        data.optString("remindText"),
                        data.optLong("taskId"));
                break;
            case CommandCodes.SPT_DETAIL:
            case CommandCodes.SPT_DETAIL_ALT:
            case CommandCodes.SPT_DETAIL_ALT2:
                // All three SPT codes defer to an asynchronous lookup. For example, {"sptId":"42"}
                // triggers a request for spt 42, and the screen is chosen once the response
                // arrives.
                SkillDetailLauncher.openSptByType(activity, data.optString("sptId"));
                break;
            case CommandCodes.HOUSE_ACCEPT:
                BaseApplication.getInstance().showTrialNoticeForRecord(activity, data.optLong("houseId"));
                break;
            case CommandCodes.ACCEPT_FORM_HOUSE:
                BaseApplication.getInstance().showTrialNoticeWithThreeTexts(activity,
                        data.optString("acceptFormId"),
                        data.optString("houseId"),
                        data.optString("orderId"));
                break;
            case CommandCodes.FINISH_ALL_POST:
                // Closes activities through the app manager (the home activity class is passed to
                // it) and then posts an event. The close comes first, so the event goes out after
                // the activity stack has been changed.
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getHomeActivityClass());
                EventBus.getDefault().post(EventCodeUtils.createEvent(660038));
                break;
            case CommandCodes.SITE_MEMO:
            case CommandCodes.SITE_MEMO_ALT:
                SiteMemoActivity.start(activity, data.optString("id"), 0);
                break;
            case CommandCodes.MATCH_LIST_HOUSE:
                BaseApplication.getInstance().showTrialNoticeWithThreeFields(activity,
                        data.optString("matchListId"),
                        data.optString("id"),
                        data.optString("houseId"));
                break;
            case CommandCodes.ACCEPT_FORM_1:
                BaseApplication.getInstance().showTrialNoticeWithCode(activity, data.optString("acceptFormId"), 1);
                break;
            case CommandCodes.ACCEPT_FORM_2:
                BaseApplication.getInstance().showTrialNoticeWithCode(activity, data.optString("acceptFormId"), 2);
                break;
            // Rebuilds a fresh JSON string holding only the "list" value and drops every other key
            // in the payload before it goes to the notice.
            case CommandCodes.LIST_SUBMIT: {
                Map<String, Object> map = new HashMap<>();
                map.put("list", data.opt("list"));
                BaseApplication.getInstance().showTrialNotice(activity, new Gson().toJson(map));
                break;
            }
            case CommandCodes.CHANGE_CRAFTSMAN_DETAIL:
                AppChangeCraftsmanDetailActivity.start(activity, data.optString("replacementId"));
                break;
            // Return material details opens with the fixed mode value 2.
            case CommandCodes.RETURN_MATERIAL_DETAIL: {
                ReturnMaterialDetailsActivity.start(activity, data.optString("checkGoodsId"), 2);
                break;
            }
            case CommandCodes.RECTIFY_RECORD: {
                BaseApplication.getInstance().showTrialNoticeForSection(activity, data.optString("rectifyId"));
                break;
            }
            // Both withdrawal codes read the "id" key as a long, so a string id that does not
            // parse becomes 0.
            case CommandCodes.PUT_FORWARD_DETAIL:
            case CommandCodes.PUT_FORWARD_DETAIL_ALT:
                PutForwardDetailsActivity.start(activity, data.optLong("id"));
                break;
            case CommandCodes.ORDER_DETAIL_C5002:
                BaseApplication.getInstance().showCraftsmanTrialNoticeWithIndex(activity, data.optString("orderId"), 0);
                break;
            // Same activity as REFUND_DETAIL_2, but with mode value 1 instead of 2.
            case CommandCodes.RETURN_REFUND_DETAIL: {
                ReturnRefundDetailsActivity.start(activity, data.optString("refundId"), 1);
                break;
            }
            case CommandCodes.ORDER_DELIVERY: {
                // The first argument is always an empty string here; only the delivery id and the
                // fixed index 3 vary.
                BaseApplication.getInstance().showTrialNoticeWithFieldsAndIndex(activity, "", data.optString("orderDeliveryId"), 3);
                break;
            }
            case CommandCodes.ACTION_C5005:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForSettings(activity);
                break;
            case CommandCodes.RECTIFY_RECORD_ACTIVITY:
                RectificationActivity.start(activity, data.optString("acceptFormId"), 1);
                break;
            case CommandCodes.GOODS_DETAIL:
                GoodsDetailsNewActivity.startGoodsDetails(activity, data.optString("goodsId"));
                break;
            case CommandCodes.CALL_ORDER: {
                // A missing, zero or non-numeric callOrderId makes optLong return 0, which skips
                // the notice entirely. For example, {"callOrderId":"x"} does nothing.
                if (data.optLong("callOrderId") > 0) {
                    BaseApplication.getInstance().showTrialNoticeForRecordId(activity, data.optLong("callOrderId"));
                }
                break;
            }
            case CommandCodes.CALL_ORDER_DETAIL:
                // Unlike CALL_ORDER, this branch has no id check, so a missing id is passed on as
                // 0.
                BaseApplication.getInstance().showTrialNoticeWithId(activity, data.optLong("callOrderId"));
                break;
            case CommandCodes.MATCH_LIST_DETAIL:
            case CommandCodes.MATCH_LIST_VIEW:
                // The two match-list codes share this one branch and read only "matchListId".
                BaseApplication.getInstance().showTrialNoticeForHome(activity, data.optString("matchListId"));
                break;
            case CommandCodes.MATCH_SEND_DETAIL:
                // Shares its notice method with MATCH_LIST_HOUSE; the second field comes from
                // "sendId" here, where MATCH_LIST_HOUSE uses "id".
                BaseApplication.getInstance().showTrialNoticeWithThreeFields(activity,
                        data.optString("matchListId"),
                        data.optString("sendId"),
                        data.optString("houseId"));
                break;
            case CommandCodes.ACTION_C5014:
                PageRouter.openPlatformService(activity);
                break;
            case CommandCodes.ACTION_C5016:
                BaseApplication.getInstance().showTrialNoticeForDetail(activity);
                break;
            case CommandCodes.ACTION_B0001:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForProfile(activity);
                break;
            case CommandCodes.SPECIALTY_DETAIL:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForRecord(activity,
                        data.optLong("spId"),
                        data.optString("spName"));
                break;
            // RESTART_APP and RESTART_APP_ALT differ from FINISH_ALL_POST only in the event code
            // they post after closing activities.
            case CommandCodes.RESTART_APP:
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getHomeActivityClass());
                EventBus.getDefault().post(EventCodeUtils.createEvent(660051));
                break;
            case CommandCodes.RESTART_APP_ALT:
                RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getHomeActivityClass());
                EventBus.getDefault().post(EventCodeUtils.createEvent(660052));
                break;
            case CommandCodes.WORK_BILL_DETAIL:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForTask(activity, data.optString("workBillId"));
                break;
            case CommandCodes.ACCEPT_FORM_6:
                // ACCEPT_FORM_6 and ACCEPT_FORM_7 call the same method and differ only in the
                // index they pass (6 or 7).
                BaseApplication.getInstance().showCraftsmanTrialNoticeWithIndex2(activity, data.optString("acceptFormId"), 6);
                break;
            case CommandCodes.ACCEPT_FORM_7:
                BaseApplication.getInstance().showCraftsmanTrialNoticeWithIndex2(activity, data.optString("acceptFormId"), 7);
                break;
            case CommandCodes.RECTIFY_DETAIL:
            case CommandCodes.RECTIFY_VIEW:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForAction(activity, data.optString("rectifyId"));
                break;
            case CommandCodes.STEWARD_WORK_BILL:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForItem(activity, data.optString("stewardWorkBillId"));
                break;
            case CommandCodes.ARTISAN_CHANGE_CRAFTSMAN_DETAIL:
                // Keyed by "replacementId", like CHANGE_CRAFTSMAN_DETAIL, but it opens the
                // artisan-side activity.
                ArtisanChangeCraftsmanDetailActivity.start(activity, data.optString("replacementId"));
                break;
            case CommandCodes.REFUND_DETAIL_2:
                ReturnRefundDetailsActivity.start(activity, data.optString("refundId"), 2);
                break;
            case CommandCodes.HOUSE_DETAIL:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForPage(activity, data.optString("houseId"));
                break;
            case CommandCodes.HOUSE_SKILL:
                // Passes three string fields in order: house id, house name and skill package id.
                BaseApplication.getInstance().showCraftsmanTrialNoticeWithThreeFields(activity,
                        data.optString("houseId"),
                        data.optString("houseName"),
                        data.optString("skillPackageId"));
                break;
            case CommandCodes.NEED_TO_BE_DONE:
                NeedToBeDoneActivity.start(activity, data.optString("houseId"));
                break;
            case CommandCodes.ACTION_B4001:
                BaseApplication.getInstance().showCraftsmanTrialNoticeAlt(activity);
                break;
            case CommandCodes.ACTION_B4002:
                BaseApplication.getInstance().showCraftsmanTrialNotice(activity);
                break;
            case CommandCodes.ACTION_C1001:
                BaseApplication.getInstance().showTrialNoticeForForm(activity);
                break;
            case CommandCodes.ACTION_C1002:
                BaseApplication.getInstance().showTrialNoticeForSettings(activity);
                break;
            case CommandCodes.ACTION_B4004:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForDetail(activity);
                break;
            case CommandCodes.ACTION_B4005:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForPayment(activity);
                break;
            case CommandCodes.ORDER_DETAIL:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForModule(activity, data.optString("orderId"));
                break;
            case CommandCodes.WORK_BILL_P:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForTarget(activity, data.optString("workBillId"));
                break;
            case CommandCodes.SPT_LIST:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForList(activity, data.optString("sptId"));
                break;
            // Last case; there is no default branch, so unknown codes are silently ignored.
            case CommandCodes.WORK_BILL_S:
                BaseApplication.getInstance().showCraftsmanTrialNoticeForSection(activity, data.optString("workBillId"));
                break;
        }
    }

}
