/*
 * showDialog() opens a ListSelectDialog for the top level. Each pick copies the path so far and
 * appends the item. It then opens a new list for the item's children, or at a leaf serialises the
 * path with Gson and hands it to onSelected. Every level is a separate dialog, so cancelling any
 * of them ends the choice with no callback.
 */
package com.soltatro.library.widget;

import android.app.Activity;

import com.google.gson.Gson;
import com.soltatro.framework.network.bean.common.SelectDataBean;
import com.soltatro.framework.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a path through a tree of choices, one level at a time: each pick opens the chosen node's children, and a
 * node with none ends the path. onSelected gets the chosen nodes, one per level, as JSON.
 */
public abstract class LinkageSelectDialog {

    private final Activity activity;
    private final String title;
    private final List<SelectDataBean.DatasBean> data;

    public LinkageSelectDialog(Activity activity, String title, List<SelectDataBean.DatasBean> data) {
        this.activity = activity;
        this.title = title;
        this.data = data;
    }

    protected abstract void onSelected(String data);

    public void showDialog() {
        pick(data, new ArrayList<>());
    }

    private void pick(List<SelectDataBean.DatasBean> level, List<SelectDataBean.DatasBean> chosen) {
        // Every level reuses the same title and fixed colours.
        new ListSelectDialog<SelectDataBean.DatasBean>(activity, title, level, 0xFF333333, 0xFF999999, "取消") {
            @Override
            protected String getItemText(SelectDataBean.DatasBean item) {
                return item.getName();
            }

            @Override
            protected void onItemSelected(SelectDataBean.DatasBean item, int position) {
                // A fresh copy per pick keeps one level's path from changing another's.
                List<SelectDataBean.DatasBean> path = new ArrayList<>(chosen);
                path.add(item);
                if (CollectionUtils.isEmpty(item.getDatas())) {
                    // Picking a node and then its child-less child sends a JSON array of those two
                    // nodes, in order.
                    onSelected(new Gson().toJson(path));
                } else {
                    pick(item.getDatas(), path);
                }
            }
        }.showDialog();
    }
}
