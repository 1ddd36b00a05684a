/*
 * Supplies the app's answers to BaseApplication's hooks: which activities count as home and login,
 * which request adapter web containers get, which voice resource map is exposed, and which screen
 * each showCraftsmanTrialNotice variant opens. onCreate wires the process in a fixed order: it
 * registers the singleton, turns debug off, runs the base start-up, installs the indexed EventBus
 * and configures speech. initComponents reopens an entry screen when none of the main screens is
 * alive. Each navigation hook only forwards its arguments to the named activity's start helper.
 */
package com.app.djartisan.application;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import frame.base.app.audio.AudioPlayUtil;
import frame.base.app.bootstrap.BootstrapDelegate;
import app.web.client.WebContainer;

import com.app.djartisan.EventBusIndex;
import com.app.djartisan.common.CustomRequestAdapter;
import com.app.djartisan.common.NavigationHelper;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.ui.acceptance.activity.WaterCircuitDiagramActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SkillActivity;
import com.app.djartisan.ui.bonus.activity.MyBonusListActivity;
import com.app.djartisan.ui.designer.activity.DealUploadDrawActivity;
import com.app.djartisan.ui.grabSheet.activity.ReceiveGoodsActivity;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.my.activity.HouseWorkerListActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.quick.activity.PurchasedGoodsAllotActivity;
import com.app.djartisan.ui.quick.activity.RectificationActivity;
import com.app.djartisan.ui.skill.activity.SkillCurriculumActivity;
import com.app.djartisan.ui.thread.AccessActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.thread.OpenAccessActivity;
import com.app.djartisan.ui.thread.TaskRootActivity;
import com.app.djartisan.ui.thread.WelcomeActivity;
import com.app.djartisan.ui.work.activity.AcceptNumActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;
import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.ruking.frame.library.base.RKAppManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class CrashApplication extends BaseApplication {

    /**
     * 获取application 实例。
     *
     * @return app实例。
     */
    public static CrashApplication getInstance() {
        // Returns null until onCreate has run, because the field is assigned there.
        return (CrashApplication) instance;
    }

    @Override
    public Object provideService(WebContainer container) {
        // A new adapter is built for every container passed in, bound to that container.
        return new CustomRequestAdapter(container);
    }

    @Override
    public Class getHomeActivityClass() {
        return MainActivity.class;
    }

    @Override
    public Class getLoginActivityClass() {
        // The login hook returns TaskRootActivity rather than LoginActivity, while initComponents
        // still looks for LoginActivity by class.
        return TaskRootActivity.class;
    }

    @Override
    public Map<String, String> getExtraParams() {
        // Returns the static map from VoiceResources itself, not a copy made here, so a change by
        // one caller is seen by every later caller.
        return VoiceResources.rawUriMap;
    }

    @Override
    public void initComponents() {
        try {
            // Opens OpenAccessActivity only when RKAppManager reports none of the main, login,
            // access or welcome screens; if any one of them is present, nothing starts.
            if (!RKAppManager.getAppManager().isActivity(MainActivity.class) &&
                    !RKAppManager.getAppManager().isActivity(LoginActivity.class) &&
                    !RKAppManager.getAppManager().isActivity(AccessActivity.class) &&
                    !RKAppManager.getAppManager().isActivity(WelcomeActivity.class)) {
                // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application
                // context, which has no task of its own.
                startActivity(new Intent(this, OpenAccessActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            // Any failure in the check or the launch is printed and dropped, so start-up carries
            // on.
            e.printStackTrace();
        }
    }

    @Override
    public void showCraftsmanTrialNoticeAlt(Activity activity) {
        // Opens the bonus list; the activity argument only serves as the launch source.
        MyBonusListActivity.start(activity);
    }

    @Override
    public void showCraftsmanTrialNoticeForModule(Activity activity, String houseFlowApplyId) {
        // Uses the order-id entry of WorkAllItemActivity, unlike the ForTarget hook, which uses
        // toActivity with a flow id.
        WorkAllItemActivity.Companion.toActivityByOrderId(activity, houseFlowApplyId);
    }

    @Override
    public void showCraftsmanTrialNoticeForForm(Activity activity, String houseFlowId) {
        PurchasedGoodsAllotActivity.start(activity, houseFlowId);
    }

    @Override
    public void showCraftsmanTrialNoticeForPage(Activity activity, String houseId) {
        ReceiveGoodsActivity.start(activity, houseId);
    }

    @Override
    public void showCraftsmanTrialNoticeForAction(Activity activity, String hdId) {
        RectificationActivity.start(activity, hdId);
    }

    @Override
    public void showCraftsmanTrialNoticeForItem(Activity activity, String houseFlowId) {
        WorkAcceptActivity.Companion.start(activity, houseFlowId);
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so that getInstance already works for code the base
        // start-up runs.
        instance = this;
        // Debug is forced off on every launch, ahead of the base start-up.
        DebugCache.getInstance().setDebug(false);
        super.onCreate();

        // installDefaultEventBus must run before anything calls EventBus.getDefault(), otherwise
        // it throws because a default bus already exists. The generated index lets subscribers be
        // found without reflection.
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();

        //语音配置
        AudioPlayUtil.setSpeechConfig("YOUR_APP_ID", "YOUR_API_KEY",
                "YOUR_SECRET_KEY");
        BootstrapDelegate.init();
    }


    @Override
    public void showCraftsmanTrialNoticeForTarget(Activity activity, String houseFlowId) {
        // A null or empty id is turned into an empty string before it is forwarded, so the
        // activity never receives null here.
        WorkAllItemActivity.Companion.toActivity(activity, TextUtils.isEmpty(houseFlowId) ? "" : houseFlowId);
    }

    @Override
    public void showCraftsmanTrialNoticeForTask(Activity activity, String houseFlowId) {
        // Always uses the form-type-one entry of WorkOrderDetailsActivity.
        WorkOrderDetailsActivity.Companion.startWithFormTypeOne(activity, houseFlowId);
    }

    @Override
    public void showCraftsmanTrialNoticeForSection(Activity activity, String layWorkType) {
        // Forwards the work type with the fixed arguments 0 and true; callers cannot change them
        // through this hook.
        WorkSettleActivity.Companion.start(activity, layWorkType, 0,true);
    }

    @Override
    public void showCraftsmanTrialNoticeForProfile(Activity activity) {
        // Opens CertificationActivity with a plain Intent from the given activity, while
        // showCraftsmanTrialNoticeForOrder reaches the same screen through its start helper.
        activity.startActivity(
                new Intent(activity, CertificationActivity.class));

    }

    @Override
    public void showCraftsmanTrialNoticeForPayment(Activity activity) {
        BuyInsuranceActivity.start(activity);
    }

    @Override
    public void showCraftsmanTrialNoticeForOrder(Activity activity) {
        CertificationActivity.start(activity);
    }

    @Override
    public void attachActivity(Activity activity) {
        // Whatever the hook's name suggests, it only sends the given activity to login through
        // NavigationHelper.
        NavigationHelper.redirectToLogin(activity);
    }

    @Override
    public void showCraftsmanTrialNoticeForDetail(Activity activity) {
        RenewalInsuranceActivity.start(activity);
    }

    @Override
    public void showCraftsmanTrialNoticeWithThreeFields(Activity activity, String layWorkType, String name, String circuitDiagramUrl) {
        WaterCircuitDiagramActivity.start(activity, layWorkType, name, circuitDiagramUrl);
    }

    @Override
    public void showCraftsmanTrialNoticeWithIndex2(Activity act, String houseFlowApplyId, int index2) {
        DealUploadDrawActivity.start(act, houseFlowApplyId, index2);
    }

    @Override
    public void showCraftsmanTrialNoticeForMessage(Activity mContext, String houseFlowId) {
        AcceptNumActivity.Companion.start(mContext, houseFlowId);
    }

    @Override
    public void showCraftsmanTrialNoticeForRecord(Activity act, Long itemId, String typeName) {
        SkillCurriculumActivity.start(act, itemId, typeName);
    }

    @Override
    public void showCraftsmanTrialNoticeForBill(Activity act, BillConditionBean billConditionBean, int billNumType) {
        Bill431SkillActivity.start(act, billConditionBean, billNumType);
    }

    @Override
    public void showCraftsmanTrialNotice(Activity activity) {
        HouseWorkerListActivity.start(activity);
    }
}
