/*
 * Shows a dialog offering Amap and Baidu Map as soon as it is constructed, then opens the chosen
 * app's route to the stored point. The constructor keeps the activity, coordinates and name in
 * fields because the dialog's selection callback runs later and reads them through openNavigation.
 */
package app.map.location;

import android.app.Activity;

import com.soltatro.library.widget.ListSelectDialog;
import com.ruking.frame.library.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航
 */
public class NavigationChooser  {

    private Activity activity;
    private double lat;
    private double lng;
    private String name;

    public NavigationChooser(Activity activity, double lat, double lng, String mapTitle) {
        this.activity = activity;
        this.lat = lat;
        this.lng = lng;
        this.name = mapTitle;

        List<String> tabs = new ArrayList<>();
        tabs.add("高德地图");
        tabs.add("百度地图");

        new ListSelectDialog<String>(activity, "选择导航方式", tabs, 0xFF333333, 0xFF999999, "取消") {
            @Override
            protected String getItemText(String item) {
                return item;
            }

            @Override
            protected void onItemSelected(String item, int which) {
                openNavigation(which);
            }
        }.showDialog();
    }

    /**
     * which is the row index: 0 means Amap, and any other value falls through to Baidu Map. A
     * missing app and a failed launch each show their own toast.
     */
    private void openNavigation(int which) {
        if(0 == which) {
            if (MapAppLauncher.isAmapInstalled()) {
                if (!MapAppLauncher.launchAmap(activity, lat, lng, name)) {
                    ToastUtil.show(activity, "打开高德地图失败");
                }
            } else {
                ToastUtil.show(activity, "请安装高德地图APP");
            }
        } else {
            if (MapAppLauncher.isBaiduMapInstalled()) {
                if (!MapAppLauncher.launchBaiduMap(activity, lat, lng, name)) {
                    ToastUtil.show(activity, "打开百度地图失败");
                }
            } else {
                ToastUtil.show(activity, "请安装百度地图APP");
            }
        }
    }
}
