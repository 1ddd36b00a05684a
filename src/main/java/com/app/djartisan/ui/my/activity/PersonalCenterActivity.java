/*
 * Shows and edits the signed-in user's profile: nickname, phone, WeChat binding, avatar and an
 * insurance entry. initView wires the click targets and calls loadUserInfo, whose success stores
 * the user and runs showUserInfo; that fills the fields, starts the WeChat-binding and
 * insurance-status requests, and builds a fresh PhotoPicker on the avatar. A picked image arrives
 * as an EventBus message and flows through uploadAvatar and updateAvatar. Binding, unbinding,
 * avatar and nickname changes all end in loadUserInfo, so the screen is rebuilt from the server
 * rather than patched in place.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.databinding.ActivityArtisanPersonalCenterBinding;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.user.ThirdAuthBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.PhotoPicker;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.core.account.cache.UserInfoCache;
import com.soltatro.library.core.account.dialog.BindWechatDialog;
import com.soltatro.library.auth.ThirdAuthListener;
import com.soltatro.library.ui.user.activity.ModifyNicknameActivity;
import com.soltatro.library.widget.BottomListDialog;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import frame.base.app.page.tracker.ActivityTracker;
import framework.base.app.network.api.business.insurance.InsuranceApi;
import frame.base.app.network.api.service.user.ThirdAuthApi;
import frame.base.app.network.api.service.user.UserApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.ui.base.BindingActivity;
import frame.base.app.upload.FileUploader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑个人资料
 */
public class PersonalCenterActivity extends BindingActivity<ActivityArtisanPersonalCenterBinding> implements View.OnClickListener {
    /**
     * Null until the first successful profile load and replaced on every reload, so results and
     * messages always reach the latest instance; the null checks in onActivityResult and onMessage
     * cover the time before that.
     */
    private PhotoPicker photoPicker;
    private UserBean user;
    /**
     * Non-null only after the binding lookup returns data; onClick uses it to choose between the
     * bind dialog and the unbind dialog.
     */
    private ThirdAuthBean thirdAuth;
    /**
     * Copied from the user in showUserInfo; initClickListeners treats 3 as the passing value here.
     */
    private int authenticationState;
    /**
     * Copied from the user in showUserInfo; initClickListeners treats 2 as the passing value here.
     */
    private int skillCertificationState;
    /**
     * Set from the insurance request; -1 leads to the apply path and the "去申请" label, and 0, 1 and
     * 2 select the other labels in showInsuranceStatus.
     */
    private int insuranceState;

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Asks the UMeng SDK for WeChat platform info; when authorization succeeds, the listener hands
     * the converted data to bindWechat. It is only reached from the bind dialog, which appears
     * when no binding is known.
     */
    private void fetchWechatAuth() {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new ThirdAuthListener() {
            @Override
            protected void onAuthorized(ThirdAuthPo po) {
                bindWechat(po);
            }
        });
    }

    @Override
    public void initView() {
        setupTitle();
        setClickListeners(this,
                titleBinding.back,
                titleBinding.menu01,
                binding.nicknameLayout,
                binding.bindPhoneLayout,
                binding.bindWechatLayout,
                binding.insuranceLayout
        );
        loadUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees every result first, so camera or crop results reach it before the
        // nickname check.
        if (photoPicker != null) {
            photoPicker.onActivityResult(requestCode, resultCode, data);
        }
        // 4370 is the request code passed when opening ModifyNicknameActivity, and the result code
        // it sets on a confirmed nickname change, which reloads the profile.
        if (requestCode == 4370 && resultCode == 4370) {
            loadUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after the previous one are dropped, so a double tap can't open
        // a screen twice or send duplicate requests.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                //消息
                NewsActivity.start(activity);
                break;
            case R.id.nickname_layout:
                //昵称
                readyGoForResult(ModifyNicknameActivity.class, 4370);
                break;
            case R.id.bind_phone_layout:
                ChangePhoneNumActivity.Companion.start(activity);
                break;
            case R.id.bind_wechat_layout:
                // With no known binding, a tap offers to bind; with an existing binding, it offers
                // to unbind.
                if (thirdAuth == null) {
                    BindWechatDialog.show(activity, v1 -> fetchWechatAuth());
                } else {
                    showUnbindDialog();
                }
                break;
            case R.id.insurance_layout:
                // Picks the insurance screen or dialog from the stored states.
                initClickListeners();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // These three codes reload the profile. Every other message goes to the photo picker,
        // which may turn out to be its image-ready signal.
        switch (message.what) {
            case 8256:
            case 660025:
            case 664115:
                loadUserInfo();
                break;
            default:
                if (photoPicker != null) {
                    photoPicker.onMessage(message);
                    //选好头像后上传
                    if (message.what == photoPicker.getImageReadyCode()) {
                        uploadAvatar();
                    }
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread-message dot is refreshed on every resume, including after returning from the
        // news screen.
        ActivityTracker.refreshRedDot(titleBinding.redImage);
    }

    /**
     * Sends the unbind request for type 1, the same type that loadWechatBinding looks up. On
     * success, the profile reload fetches the binding again; the lookup then fails or returns
     * nothing, which resets the label to "去绑定". The loading dialog is dismissed in both branches.
     */
    private void initBinding() {
        LoadingDialog.show(activity, R.string.cancel_binding);
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "微信解除绑定成功");
                loadUserInfo();
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        };
        ThirdAuthApi.unbind(1, callback);
    }

    /**
     * When insuranceState is -1, the user must pass real-name checks (3), then skill checks (2),
     * before buying; any other state opens renewal. Example: insuranceState -1,
     * authenticationState 3, skillCertificationState 1 gives the skill dialog.
     */
    private void initClickListeners() {
        if (insuranceState == -1) {
            if (authenticationState != 3) {
                new ConfirmDialog(activity).setTitle("当前未实名认证成功")
                        .setMessage("请先实名认证通过后再购买保险")
                        .setConfirmText("去实名")
                        .setOnConfirmListener(v -> {
                            BaseApplication.getInstance().showCraftsmanTrialNoticeForOrder(activity);
                        }).show();
            } else if (skillCertificationState != 2) {
                // onLeftClick opens the skill table; onRightClick has no action.
                new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onRightClick() {}

                    @Override
                    public void onLeftClick() {
                        SkillTableActivity.Companion.start(activity);
                    }
                }, "你的技能认证还未通过，暂不可\n查看保险服务", "查看技能", "好的");
            } else {
                BuyInsuranceActivity.start(activity);
            }

        } else {
            RenewalInsuranceActivity.start(activity);
        }

    }

    /**
     * The insurance row is shown only when a value arrives; null data is routed to onFailed, so it
     * hides the row the same way a failed request does.
     */
    private void loadInsuranceStatus() {
        InsuranceApi.getInsuranceState(new ResultCallback<ReturnInt>() {
            @Override
            public void onSuccess(ResultBean<ReturnInt> resultBean) {
                ReturnInt data = resultBean.getData();
                if (data == null) {
                    onFailed("00009999");
                    return;
                }
                binding.insuranceLayout.setVisibility(View.VISIBLE);
                insuranceState = data.getValue();
                showInsuranceStatus();
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                binding.insuranceLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setupTitle() {
        setTitle("编辑个人资料");
        setBackIcon(R.mipmap.icon_back_black);
        setMenuIcon(R.mipmap.tabbar_icon_xiaoxi_default);
    }

    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        ResultCallback<UserBean> callback = new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> bean) {
                if (bean.getData() == null) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showContent();
                user = bean.getData();
                showUserInfo();
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                loadingHelper.showFailureWithHint(code, message);
            }
        };
        UserApi.getUserInfo(callback);
    }

    /**
     * Any failure, including null data, clears thirdAuth so the next tap offers binding. Example:
     * a binding with an empty nickname shows "已绑定" in grey.
     */
    private void loadWechatBinding() {
        ResultCallback<ThirdAuthBean> callback = new ResultCallback<ThirdAuthBean>() {
            @Override
            public void onSuccess(ResultBean<ThirdAuthBean> bean) {
                ThirdAuthBean data = bean.getData();
                if (data == null) {
                    onFailed("00009999");
                    return;
                }
                thirdAuth = data;
                binding.tvBindWechat.setTextColor(Color.parseColor("#999999"));
                binding.tvBindWechat.setText(TextUtils.isEmpty(data.getNickname()) ? "已绑定" : data.getNickname());
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                thirdAuth = null;
                binding.tvBindWechat.setTextColor(Color.parseColor("#F0643C"));
                binding.tvBindWechat.setText("去绑定");
            }
        };
        ThirdAuthApi.getThirdAuth(1, callback);
    }

    /**
     * The two states are copied before the follow-up requests start, and the nickname falls back
     * to "业主" and the phone to "去绑定" when empty.
     */
    private void showUserInfo() {
        authenticationState = user.getAuthenticationState();
        skillCertificationState = user.getSkillCertificationState();
        loadWechatBinding();  //   微信绑定状态
        loadInsuranceStatus();  //   加载保险状态
        binding.tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "业主" : user.getNickname());
        binding.tvBindPhone.setText(TextUtils.isEmpty(user.getMobile()) ? "去绑定" : user.getMobile());

        ImageLoadUtils.loadImage(binding.iconHead, user.getAvatarUrl(), R.mipmap.icon_dj_logo, false);
        // A new picker is built on every reload, and the head-layout click listener is replaced
        // with the new one's.
        photoPicker = new PhotoPicker(activity, binding.iconHead, 1, 1, true, 4) {
            @Override
            public void startForResult(@NonNull Intent intent, int code) {
                PersonalCenterActivity.this.startActivityForResult(intent, code);
            }
        };
        binding.headLayout.setOnClickListener(photoPicker.getClickListener());
    }

    /**
     * The loading dialog opens before the path check, so both branches must close it; on success,
     * updateAvatar takes over closing it.
     */
    private void uploadAvatar() {
        LoadingDialog.show(activity, R.string.submit);
        if (photoPicker.getImagePath() != null) {
            List<String> pathFileList = new ArrayList<>();
            pathFileList.add(photoPicker.getImagePath());
            // One path is uploaded, so the count is 1; result code 1000 is the success branch that
            // passes the uploaded entries on.
            FileUploader.getInstance().upload(pathFileList, pathFileList.size(), false, (code, count, flag, data) -> {
                if (code == 1000) {
                    updateAvatar(data);
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "上传图片失败");
                }
            });
        } else {
            LoadingDialog.dismiss();
        }
    }

    /**
     * Values other than -1 to 2 leave the label as it was.
     */
    private void showInsuranceStatus() {
        switch (insuranceState) {
            case -1:
                binding.insuranceTv.setTextColor(Color.parseColor("#ff7031"));
                binding.insuranceTv.setText("去申请");
                break;
            case 0:
                binding.insuranceTv.setText("待生效");
                binding.insuranceTv.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                binding.insuranceTv.setText("生效中");
                binding.insuranceTv.setTextColor(Color.parseColor("#232323"));
                break;
            case 2:
                binding.insuranceTv.setText("已过期");
                binding.insuranceTv.setTextColor(Color.parseColor("#ff7031"));
                break;
        }
    }

    /**
     * A single-item bottom sheet whose label is carried in the message's obj; choosing that item
     * starts the unbind.
     */
    private void showUnbindDialog() {
        List<Message> list = new ArrayList<>();
        list.add(EventCodeUtils.createEvent(1, "解除绑定"));
        new BottomListDialog<Message>(activity, "确认要解除绑定吗？", list, Color.parseColor("#FF1A1A"), Color.parseColor("#007AFF"), "放弃") {
            @Override
            protected void onItemClick(Message bean, int position) {
                initBinding();
            }

            @Override
            protected String getItemText(Message bean) {
                return (String) bean.obj;
            }
        }.show();
    }

    /**
     * Only the first uploaded entry is used, and a null entry just closes the loading dialog. On
     * success, the URL is set locally and the cache is invalidated before the reload.
     */
    private void updateAvatar(List<FileUpLoadBean.ListBean> list) {
        FileUpLoadBean.ListBean avatarFile = list.get(0);
        if (avatarFile == null) {
            LoadingDialog.dismiss();
            return;
        }
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                user.setAvatarUrl(avatarFile.getObjectUrl());
                UserInfoCache.invalidate();
                loadUserInfo();  //   更改成功后  重新查询达到刷新的效果
                //通知其他界面
                org.greenrobot.eventbus.EventBus.getDefault().post(EventCodeUtils.createEvent(660035));
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        };
        UserApi.updateAvatar(avatarFile.getObjectUrl(), avatarFile.getObjectKey(), callback);
    }

    /**
     * Sends the authorization data to the server; on success, the profile reload also fetches the
     * binding again, which updates the WeChat label.
     */
    private void bindWechat(ThirdAuthPo thirdAuthPo) {
        LoadingDialog.show(activity, R.string.cancel_binding);
        ThirdAuthApi.bind(thirdAuthPo, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "微信绑定成功");
                loadUserInfo();
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

}
