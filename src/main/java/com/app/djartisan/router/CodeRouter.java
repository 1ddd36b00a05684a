/*
 * Turns a business code string into a page launch, taking the ids each target page needs from a
 * HouseHomePageBean. Each code reads different fields of the bean: house id, house name, work bill
 * id, work bill item id, water diagram type or skill package id. The caller must fill the fields
 * its code uses. A code that matches no case does nothing, and only FZ0008 chooses between two
 * pages at run time.
 */
package com.app.djartisan.router;

import android.app.Activity;

import com.app.djartisan.ui.acceptance.activity.WaterCircuitDiagramActivity;
import com.app.djartisan.ui.craftsman.activity.MailListActivity;
import com.app.djartisan.ui.designer.activity.MeasureRoomActivity;
import com.app.djartisan.ui.goods.activity.InventoryMaterialActivity;
import com.app.djartisan.ui.grabSheet.activity.ReceiveGoodsActivity;
import com.app.djartisan.ui.quick.activity.WorkingPlanListActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.work.activity.AcceptNumActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversActivity;
import com.app.djartisan.ui.work.activity.WorkHouseAllActivity;
import com.soltatro.framework.network.bean.craftsman.HouseHomePageBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.library.ui.house.activity.EngineeringCalendarActivity;
import com.soltatro.library.ui.house.activity.TubogramImageActivity;
import com.soltatro.library.ui.siteMemo.activity.AddSiteMemoActivity;
import com.soltatro.library.ui.siteMemo.activity.SiteMemoListActivity;
import com.ruking.frame.library.base.RKAppManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no state, and route is static, so it can be called from any Activity without an instance.
 */
public class CodeRouter {

    /**
     * 根据业务编码跳转到对应页面
     */
    public static void route(Activity act, String businessCode, HouseHomePageBean bean) {
        // A switch on a String compares with equals, so a null businessCode throws
        // NullPointerException here. Every case except CY0001 reads the bean, so bean must be
        // non-null for those codes.
        switch (businessCode) {
            case "CY0001":
                // 回到首页并发送事件
                RKAppManager.getAppManager().finishAllActivity(MainActivity.class);
                EventBus.getDefault().post(EventCodeUtils.createEvent(660038));
                break;
            case "CY0002":
                ReceiveGoodsActivity.start(act, bean.getHouseId());
                break;
            case "CY0003":
                InventoryMaterialActivity.start(act, bean.getHouseId(), bean.getHouseName());
                break;
            case "CY0004":
                RectifyMattersActivity.Companion.start(act, bean.getWorkBillId());
                break;
            // Both codes open the same page with the work bill id.
            case "YY0002":
            case "YY0003":
                WorkAcceptActivity.Companion.start(act, bean.getWorkBillId());
                break;
            case "YY0004":
                WorkDeliversActivity.Companion.start(act, bean.getWorkBillId());
                break;
            case "YY0005":
                AcceptNumActivity.Companion.start(act, bean.getHouseId());
                break;

            case "FZ0001":
                // The page gets the work bill item id, not the house or work bill id, plus two
                // fixed integer arguments.
                MeasureRoomActivity.start(act, bean.getWorkBillItemId(),5, 11);
                break;
            case "FZ0002":
                // The house id goes through LongUtils.parseLongOrNull before it is passed on, so
                // this page gets a Long that may be null, not the raw value.
                WorkingPlanListActivity.start(act, LongUtils.parseLongOrNull(bean.getHouseId()));
                break;
            case "FZ0004":
                MailListActivity.startMailList(act, bean.getHouseId());
                break;
            case "FZ0005":
                SiteMemoListActivity.start(act, bean.getHouseId());
                break;
            case "FZ0006":
                EngineeringCalendarActivity.start(act, bean.getHouseId());
                break;
            case "FZ0007":
                // Opens the memo editor with the house id and a fixed integer argument of 1.
                AddSiteMemoActivity.start(act, bean.getHouseId(), 1);
                break;
            case "FZ0008":
                // Only a waterDiagramType of exactly 0 shows the image page, which needs just the
                // house id. Any other value, for example 1 or 2, opens the diagram page, which
                // also needs the house name and skill package id.
                if (bean.getWaterDiagramType() == 0){
                    TubogramImageActivity.start(act, bean.getHouseId());
                }else {
                    WaterCircuitDiagramActivity.start(act, bean.getHouseId(),bean.getHouseName(),bean.getSkillPackageId());
                }
                break;
            case "FZ0009":
                // There is no break here, so control falls into default, which only breaks, and
                // nothing else runs.
                WorkHouseAllActivity.Companion.start(act, bean.getWorkBillId());
            default:
                break;
        }
    }
}
