/*
 * Lets the signed-in user change their nickname and send it to the server. onCreate sets up the
 * header and fills the edit box from the cached user, and it closes the screen at once when no
 * user is cached. Tapping the menu text checks that the box is not empty and then calls
 * submitNickname. submitNickname picks the update API from AppConfig.getAppType(). On success it
 * refreshes user info, posts event 660035, sets result code 4370 and closes the screen.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 修改昵称
 */

public class ModifyNicknameActivity extends BaseThreadActivity {

    private ImageView backIcon;
    private TextView titleText;
    private TextView menuText;
    private ClearWriteEditText nicknameEdit;


    /**
     * Binds the views and registers both click handlers. onCreate must call this before it touches
     * any view field, because the fields stay null until this runs.
     */
    private void initView() {
        /*获取控件*/
        backIcon = (ImageView) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.title);
        menuText = (TextView) findViewById(R.id.menuText);
        nicknameEdit = (ClearWriteEditText) findViewById(R.id.name);

        menuText.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            // An empty box is rejected, and its hint text is used as the toast message.
            // Whitespace-only input passes this check and is then trimmed to an empty string in
            // submitNickname.
            if (nicknameEdit.length() <= 0) {
                ToastUtil.show(activity, nicknameEdit.getHint().toString());
            } else {
                submitNickname();
            }
        });
        backIcon.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            onBackPressed();
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifynickname);
        initView();
        backIcon.setImageResource(R.mipmap.icon_back_black);
        titleText.setText("设置昵称");
        menuText.setText("完成");
        titleText.setVisibility(View.VISIBLE);
        menuText.setVisibility(View.VISIBLE);

        UserBean userBean = UserCache.getInstance().getUser();
        if (userBean == null) {
            finish();
            return;
        }
        String text = userBean.getNickname();
        // A missing or empty nickname is replaced by the fixed default text. The caret is then
        // moved to the end of whatever text was set.
        nicknameEdit.setText(TextUtils.isEmpty(text) ? "业主" : text);
        nicknameEdit.setSelection(nicknameEdit.length());
        nicknameEdit.setClearIconVisible(false);
    }

    /**
     * 提交昵称
     */
    private void submitNickname() {
        // The loading dialog opened here is dismissed in each callback, and also directly in the
        // branch that has no update API.
        LoadingDialog.show(activity, R.string.submit);
        AccUpdateUserPo bean = new AccUpdateUserPo();
        // The nickname is trimmed before it is sent, so leading or trailing spaces never reach the
        // server.
        bean.setNickname(nicknameEdit.getText().toString().trim());
        ResultCallback<Object> posCallBack = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> bankResultBean) {
                LoadingDialog.dismiss();
                com.soltatro.library.module.user.sync.UserInfoSync.refresh();
                EventBus.getDefault().post(EventCodeUtils.createEvent(660035));
                setResult(4370);
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object object) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        };
        // App types 1 and 5 share the client API, while 2 and 3 each use their own API. Type 4
        // shows a not-available toast instead of sending a request.
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                frame.base.app.network.api.client.user.ClientUserApi.updateUser(bean, posCallBack);
                break;
            case 2:
                frame.base.app.network.api.staff.user.StaffUserApi.updateUser(bean, posCallBack);
                break;
            case 3:
                frame.base.app.network.api.partner.user.PartnerUserApi.updateUser(bean, posCallBack);
                break;
            case 4:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }
}
