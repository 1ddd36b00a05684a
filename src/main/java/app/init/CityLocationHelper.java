/*
 * Compares the city from a location fix with the city saved in CacheManager2 and, when they
 * differ, offers a dialog to switch. checkLocationCity handles the fix and, on first need, loads
 * the city list through the client chosen by AppConfig.getAppType, caching it in a static field.
 * showSwitchCityDialog then matches the located name against that list. Confirming saves the
 * matched city, refreshes statistics and posts event VALUE_660019.
 */
package app.init;

import android.app.Activity;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.constant.AppConstants;
import app.map.location.LocationRequester;
import app.network.api.primary.common.ApiClientC;
import app.network.api.secondary.common.ApiClientA;
import app.network.api.tertiary.common.ApiClientB;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.statistics.helper.StatisticsHelper;
import frame.base.app.widget.dialog.ConfirmDialog;

/**
 * 城市切换
 */
public class CityLocationHelper {

    /**
     * Stays null until a load returns a non-empty list; a failed or empty load leaves it null, so
     * the next check asks the server again.
     */
    private static List<CityBean> cityList;

    private static void showSwitchCityDialog(final Activity context, MapLocationBean mapLocationBean, CityBean cityBean) {
        CityBean CurrentCity = null;
        // Takes the first entry whose name is a substring of the located city. For example,
        // located "Suzhou City" matches entry "Suzhou"; when several entries match, list order
        // decides.
        for (CityBean b : cityList) {
            if (mapLocationBean.getCity().contains(b.getCityName())) {
                CurrentCity = b;
                break;
            }
        }
        // If no entry matches, no dialog is shown, even though the saved city differs.
        if (CurrentCity != null) {
            final CityBean finalCityBean = CurrentCity;
            // The message shows the currently chosen city or, when none is saved, says that no
            // city is selected.
            new ConfirmDialog(context)
                    .setTitle("当前定位城市为:" + mapLocationBean.getCity()+"\n是否切换？")
                    .setMessage(cityBean == null ? "当前未选择城市" : "当前选择城市为:" + cityBean.getCityName())
                    .setCancelable(false)
                    .setConfirmText("切换")
                    .setOnConfirmListener(view -> {
                        // The city is saved before the refresh and the event, so anything they
                        // trigger that reads the cache already sees the new selection.
                        CacheManager2.getInstance().saveCity(finalCityBean);
                        StatisticsHelper.refresh();
                        EventBus.getDefault().post(EventCodeUtils.createEvent(AppConstants.VALUE_660019));
                    })
                    .show();
        }
    }

    /**
     * Any exception thrown while creating the requester is caught and printed, so a failing
     * location setup does not propagate to the caller.
     */
    public static void checkLocationCity(Activity context) {
        try {
            new LocationRequester(context) {
                @Override
                public void onLocation(@NotNull MapLocationBean mapLocationBean) {
                    // cityBean is null when no city has been saved, and that case also goes on to
                    // the switch offer.
                    CityBean cityBean = CacheManager2.getInstance().getCity();
                    // Without a located city name there is nothing to compare, so the fix is
                    // ignored.
                    if (mapLocationBean.getCity() == null) {
                        return;
                    }
                    // Substring test: located "Suzhou City" with saved "Suzhou" counts as the same
                    // city and nothing happens, while a saved "Wuxi" leads on to the switch offer.
                    if (cityBean == null || !mapLocationBean.getCity().contains(cityBean.getCityName())) {
                        if (cityList == null) {
                            ResultCallback<ReturnList<CityBean>> callback = new ResultCallback<ReturnList<CityBean>>() {
                                @Override
                                public void onSuccess(ResultBean<ReturnList<CityBean>> result) {
                                    ReturnList<CityBean> data = result.getData();
                                    // Only a non-empty list is cached and used for the dialog.
                                    if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                                        cityList = data.getList();
                                        showSwitchCityDialog(context, mapLocationBean, cityBean);
                                    }
                                }

                                // Failures are ignored and cityList stays null, so a later fix
                                // retries the load.
                                @Override
                                public void onFailed(String code, String msg, Object r) {
                                }
                            };
                            // Types 1 and 5 use ApiClientC, 2 uses ApiClientA and 3 uses
                            // ApiClientB. Any other type, such as 4, loads nothing, so the dialog
                            // never appears for it.
                            switch (AppConfig.getAppType()) {
                                case 1:
                                case 5:
                                    ApiClientC.getCityList(callback);
                                    break;
                                case 2:
                                    ApiClientA.getCityList(callback);
                                    break;
                                case 3:
                                    ApiClientB.getCityList(callback);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // A list cached by an earlier load is reused without a new request.
                            showSwitchCityDialog(context, mapLocationBean, cityBean);
                        }
                    }

                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
