/*
 * Confirms receipt of a delivery, with photos of the received materials as proof. start puts the
 * delivery code and the delivery order id in the Intent, and onCreate reads both before initView
 * sets up a PhotoPicker that holds at most 9 photos in the flow layout. The picker gets its
 * results through onActivityResult and through android.os.Message events from EventBus, which this
 * screen subscribes to because isBindEventBusHere returns true. Submitting uploads the photos with
 * FileUploader, turns the upload results into ImageBean objects and sends them with
 * OrderApi.confirmReceive. On success it posts event 4401, closes HouseSendOrderDetailActivity and
 * finishes this screen.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.PhotoPicker;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.custom.RKFlowLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.page.tracker.ActivityTracker;
import core.common.app.net.api.service.order.OrderApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.upload.FileUploader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认收货
 */
@SuppressLint("NonConstantResourceId")
public class ConfirmReceiveActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu01)
    ImageView menu01;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.photo_num)
    TextView photoNum;
    @BindView(R.id.flow)
    RKFlowLayout flow;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;

    private PhotoPicker photoPicker;
    /**
     * Both are read once in onCreate and sent unchanged with the confirm request.
     */
    private String deliveryCode, orderDeliveryId;   //发货编号，发货单id

    private void initView() {
        back.setImageResource(R.mipmap.icon_back_black);
        title.setText("确认收货");
        title.setVisibility(View.VISIBLE);
        menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu01.setVisibility(View.VISIBLE);
        notice.setText(SpanUtils.withHintIcon(activity,"注：请确认收到的材料与发货单一致，再确认收货，并拍照记录。"));
        // The picker starts its intents through this activity's startActivityForResult, so their
        // results come back to onActivityResult below.
        photoPicker = new PhotoPicker(activity, flow) {
            @Override
            public void launch(@NonNull Intent intent, int requestCode) {
                ConfirmReceiveActivity.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onPhotosChanged() {
                // The label counts photos against the cap of 9; for example, 4 photos show
                // "上传照片（4/9）", and a null photo list shows the plain label.
                photoNum.setText(getPhotos() == null ? "上传照片" :
                        "上传照片（" + getPhotos().size() + "/9）");
            }
        };
        photoPicker.setMaxCount(9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the picker first, whatever its request code, and only then to
        // the base class.
        photoPicker.handleResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_receive);
        deliveryCode = getIntent().getStringExtra("deliveryCode");
        orderDeliveryId = getIntent().getStringExtra("orderDeliveryId");
        initView();
    }

    /**
     * Called on the main thread for any android.os.Message posted on the bus this screen is
     * registered with, and each one is passed on to the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        photoPicker.handleMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.track(mRedImage);
    }

    @OnClick({R.id.back, R.id.but, R.id.menu01})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()){
            return;
        }
        // The keyboard is hidden before any of the three actions runs, back included.
        KeyboardUtil.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.but:
                submitPhotos();
                break;
            case R.id.menu01:
                // 跳转消息中心
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * @param deliveryCode  发货编号
     * @param orderDeliveryId   发货单id
     */
    public static void start(Activity activity, String deliveryCode, String orderDeliveryId) {
        Intent intent = new Intent(activity, ConfirmReceiveActivity.class);
        intent.putExtra("deliveryCode", deliveryCode);
        intent.putExtra("orderDeliveryId", orderDeliveryId);
        activity.startActivity(intent);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 提交照片
     */
    private void submitPhotos() {
        List<String> lists = photoPicker.getPhotos();
        // A null or empty photo list stops here with a toast, before any dialog opens or any
        // upload starts.
        if (CollectionUtils.isEmpty(lists)) {
            ToastUtil.show(activity, "请至少上传一张图片");
        } else {
            LoadingDialog.show(activity, R.string.submit);
            // All photos go up in one call, with lists.size() as the count. The loading dialog
            // stays open through a successful upload and into confirmReceipt; only code 1000 leads
            // on to confirmation, and any other code closes the dialog and shows an upload-failed
            // toast.
            FileUploader.getInstance().upload(lists,lists.size(),false,(code, message, progress, data)-> {
                if (code == 1000) {
                    confirmReceipt(data);
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "图片上传失败");
                }
            });
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(List<FileUpLoadBean.ListBean> data) {
        // Each upload result becomes an ImageBean carrying its URL, key and name. Null or empty
        // data gives an empty list, and the confirm request is still sent.
        List<ImageBean> beans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data)){
            for (FileUpLoadBean.ListBean bean : data) {
                ImageBean imageBean = new ImageBean();
                imageBean.setImageUrl(bean.getObjectUrl());
                imageBean.setImageKey(bean.getObjectKey());
                imageBean.setImageName(bean.getObjectName());
                beans.add(imageBean);
            }
        }
        OrderApi.confirmReceive(deliveryCode,orderDeliveryId,beans, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "收货成功");
                // Event 4401 is posted to the default bus before the delivery detail screen and
                // this screen are closed.
                EventBus.getDefault().post(EventCodeUtils.createEvent(4401));
                RKAppManager.getAppManager().finishActivity(HouseSendOrderDetailActivity.class);
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                // On failure the dialog closes and the server's message is shown, while the screen
                // stays open with the photos still in the picker, so the user can submit again.
                ToastUtil.show(activity, msg);
            }
        });
    }
}
