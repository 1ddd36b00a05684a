/*
 * Collects photos and a remark for one acceptance node and submits them as either a pass (type 0)
 * or a rectification (type 1). The node arrives as JSON from start(), is parsed in initView and
 * drives the header, the read-only image grid and the submit target. A PhotoPicker holds the
 * chosen photos and needs both activity results and EventBus messages forwarded to it. Submitting
 * validates input, uploads the photos through FileUploader, turns the uploaded objects into
 * ImageBeans and posts them with the node's accept form id; success returns RESULT_OK to the
 * caller.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.accept.AcceptListBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.GsonUtil;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.PhotoPicker;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.custom.RKFlowLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.web.link.PageRouter;
import frame.base.app.upload.FileUploader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pass-or-rectify form; type fixes the labels, whether a remark is required and which request
 * submit ends in.
 */
@SuppressLint("NonConstantResourceId")
public class RectifyAndPassActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.flow_title)
    TextView mFlowTitle;
    @BindView(R.id.flow)
    RKFlowLayout mFlow;
    @BindView(R.id.remark_name)
    TextView mRemarkName;
    @BindView(R.id.img_crv)
    CommonRecyclerView mRecyclerView;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.nums)
    TextView mNum;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.name)
    TextView mName;
    private String houseId;
    /**
     * Parsed from the intent JSON and may be null; initView and loadImages check for that before
     * reading it.
     */
    private AcceptListBean acceptListBean;
    // 图片选择器
    private PhotoPicker imagePicker;
    // 已输入字数
    private int textLength;
    // 0 验收通过，1 整改
    private int type;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so photos taken or chosen through the picker's own launches reach it;
        // onCreate builds the picker in initView before any result can arrive.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isBindEventBusHere() {
        // Registers this screen on EventBus so onMessage receives Message events on the main
        // thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // The picker consumes these messages itself; the screen only relays them.
        imagePicker.onMessage(message);
    }


    private void initView() {
        String houseName = getIntent().getStringExtra("houseName");
        houseId = getIntent().getStringExtra("houseId");
        type = getIntent().getIntExtra("type", 0);
        // The node was serialized to JSON by start(), so it is rebuilt here instead of read from a
        // parcel.
        acceptListBean = GsonUtil.INSTANCE.toAny(getIntent().getStringExtra("acceptListBean"), AcceptListBean.class);
        mAddress.setText(TextUtils.isEmpty(houseName) ? "" : houseName);
        // Title, section labels and hint all depend on type; type 1 picks the first text of each
        // pair.
        mTitle.setText(type == 1 ? "" : "");
        mBack.setImageResource(R.mipmap.icon_back_black);

        mTitle.setVisibility(View.VISIBLE);

        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        mFlowTitle.setText(type == 1 ? "" : "");
        mRemarkName.setText(type == 1 ? "" : "");
        mEdit.setHint(type == 1 ? "" : "");

        // 初始化节点数据
        if (acceptListBean != null) {
            mName.setText(!TextUtils.isEmpty(acceptListBean.getTechnologyName()) ? acceptListBean.getTechnologyName() : "");
        }

        // launchForResult routes the picker's intents through this activity, so their results come
        // back to onActivityResult above.
        imagePicker = new PhotoPicker(activity, mFlow, houseName, houseId) {
            @Override
            public void launchForResult(@NonNull Intent intent, int code) {
                RectifyAndPassActivity.this.startActivityForResult(intent, code);
            }
        };
        // At most 9 photos can be selected.
        imagePicker.setMaxCount(9);

        // 监听文本变化
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps a running character count from each change instead of reading the text:
                // typing two letters into an empty field gives 0 + 2 - 0 = 2, deleting one then
                // gives 2 + 0 - 1 = 1. The 200 shown is a display figure only; nothing here blocks
                // longer text.
                textLength = textLength + count - before;
                mNum.setText(textLength + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        loadImages();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectify_and_pass);
        initView();
    }



    @OnClick({R.id.back, R.id.menu01, R.id.node_layout, R.id.but})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        // The keyboard is closed before every action, including submit.
        KeyboardUtil.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.node_layout:
                // Opens the process details page for this node's technology id.
                PageRouter.openProcessDetails(activity,acceptListBean.getTechnologyId());
                break;
            case R.id.but:
                submit();
                break;
        }
    }

    /**
     * 加载图片
     */
    private void loadImages() {
        // Without existing images the grid is made INVISIBLE, not GONE, so it still takes its
        // space in the layout.
        if (acceptListBean == null || acceptListBean.getImageList() == null || acceptListBean.getImageList().size() <= 0) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            return;
        }
        // Shows the node's existing images for viewing only; they are separate from the photos the
        // picker uploads.
        mRecyclerView.setAdapter(new CommonRecyclerAdapter<ImageListBean>(acceptListBean.getImageList(), mRecyclerView, mRecyclerView, 3, 3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_comment_layout;
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup) {

            }

            @Override
            protected void bindItem(CommonViewHolder holder, ImageListBean listBean, int p) {
                RKAnimationImageView goodsImage = holder.findView(R.id.inner_comment_bg);
                ImageLoadUtils.loadImage(goodsImage, listBean.getImageUrl());
                goodsImage.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    // The full URL list is rebuilt on each tap so the preview can page across all
                    // images, opening at the tapped position p.
                    List<String> imageList = new ArrayList<>();
                    for (ImageListBean imageListBean : acceptListBean.getImageList()) {
                        imageList.add(imageListBean.getImageUrl());
                    }
                    ImagesActivity.startPreview((Activity) context, imageList, p);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * 提交
     */
    private void submit() {
        // 校验图片
        List list = imagePicker.getSelectedImages();

        // At least one new photo is required for both pass and rectification.
        if (list == null || list.size() == 0) {
            ToastUtil.show(activity, "请至少上传一张图片");
            LoadingDialog.dismiss();
            return;
        }
        // 判断是否是整改，如果是非空限制
        String remark = mEdit.getText().toString().trim();
        // A remark is mandatory only for rectification; a pass may go with an empty one.
        if (TextUtils.isEmpty(remark) && type == 1) {
            ToastUtil.show(activity, "");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        LoadingDialog.show(activity, R.string.submit);

        // Copied into a variable that is never reassigned because the upload lambda can capture
        // only effectively final locals, and remark is reassigned above.
        String finalRemark = remark;
        FileUploader.getInstance()
                .uploadImages(list, type, false, (code, e, k, v) -> {
                    if (code == 1000) {
                        submitAcceptance(v, finalRemark);
                    } else {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "上传图片失败");
                    }
                });
    }
    /**
     * Shared by both submit requests: success closes the dialog, returns RESULT_OK and finishes;
     * failure closes the dialog and shows the server message, keeping the screen open.
     */
    private final ResultCallback<Object> submitCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(ResultBean<Object> result) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, "");
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onFailed(String code, String info, Object obj) {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, info);
        }
    };

    /**
     * @param activity      上下文
     * @param houseName     房屋名称
     * @param houseId       房屋id
     * @param acceptListBean 节点数据
     * @param type          0 验收通过  1整改
     */
    public static void start(Activity activity, String houseName, String houseId, AcceptListBean acceptListBean, int type) {
        Intent intent = new Intent(activity, RectifyAndPassActivity.class);
        intent.putExtra("houseName", houseName);
        intent.putExtra("houseId", houseId);
        intent.putExtra("acceptListBean", GsonUtil.INSTANCE.toJson(acceptListBean));
        intent.putExtra("type", type);
        // Started for a result, so the caller learns of a successful submit through RESULT_OK with
        // this request code.
        activity.startActivityForResult(intent, 26214);
    }

    /**
     * 提交整改
     *
     * @param list 图片bean
     */
    private void submitAcceptance(List<FileUpLoadBean.ListBean> list, String remark) {
        // Each uploaded object's URL, name and key are copied one-to-one into the ImageBean list
        // the request takes, in upload order.
        List<ImageBean> beanList = new ArrayList<>();
        for (FileUpLoadBean.ListBean upLoadBean : list) {
            ImageBean bean = new ImageBean();
            bean.setImageUrl(upLoadBean.getObjectUrl());
            bean.setImageName(upLoadBean.getObjectName());
            bean.setImageKey(upLoadBean.getObjectKey());
            beanList.add(bean);
        }
        // Type 1 posts a rectification and any other value a pass, both against the node's accept
        // form id and both reporting to submitCallback.
        if (type == 1) {
            GoodsAllotRequest.submitRectify(acceptListBean.getAcceptFormId(), remark, beanList, submitCallback);
        } else {
            GoodsAllotRequest.submitPass(acceptListBean.getAcceptFormId(), remark, beanList, submitCallback);
        }

    }
}
