/*
 * Lets a worker edit a remark and an ordered list of named images for an acceptance form, then
 * send them through AcceptPlanViewModel. initView reads the form id and jobType from the intent
 * and hands both to the view model, whose plan or design LiveData then fills in the address, area,
 * remark and existing images. New pictures come back from PictureActivity as an event-bus Message
 * and are added to ImagePickerAdapter, and dragging reorders them. Sending first checks that every
 * image has a name. submitImages then uploads, one at a time through FileUploader, any entry whose
 * URL does not start with http, and afterwards calls submitPlan or submitDesign; jobType 6 selects
 * the plan path and its wording.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.app.djartisan.R;
import com.app.djartisan.accept.adapter.ImagePickerAdapter;
import com.app.djartisan.accept.viewmodel.AcceptPlanViewModel;
import com.app.djartisan.databinding.ActivityDealUploadDrawBinding;
import com.app.djartisan.input.NameInputView;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.utils.RecyclerViewUtil;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.widget.drag.DragItemCallback;
import com.photolibrary.PhotoPickerConfig;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import app.ui.base.VmStoreActivity;
import frame.base.app.upload.FileUploader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DealUploadDrawActivity: 上传平面图/设计图并发送给业主
 */
@SuppressLint("NonConstantResourceId")
public class DealUploadDrawActivity extends VmStoreActivity<AcceptPlanViewModel, ActivityDealUploadDrawBinding> implements View.OnClickListener {

    /**
     * Running character count of the remark, kept by the TextWatcher from count minus before
     * rather than read from the text, and shown as n/200.
     */
    private int wordCount;
    /** 工种类型 */
    private int jobType;
    private ImagePickerAdapter imageAdapter;
    /**
     * Serves both as the picker request code and as the Message.what that onMessage matches when
     * picked images arrive over the event bus.
     */
    private static final int PICK_PICTURE_REQUEST = 20230723;
    /**
     * Upper limit written into PhotoPickerConfig each time the picker opens.
     */
    private static final int MAX_PICTURE_COUNT = 99;

    /**
     * Opens this screen for a result with request code 30583, so the caller receives any result
     * under that code; acceptFormId and jobType travel as extras that initView reads back.
     */
    public static void start(Activity activity, String acceptFormId, int jobType) {
        Intent intent = new Intent(activity, DealUploadDrawActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("jobType", jobType);
        activity.startActivityForResult(intent, 30583);
    }

    @Override
    public void initView() {
        String acceptFormId = getIntent().getStringExtra("acceptFormId");
        // jobType falls back to 0 when the extra is absent, which takes the non-plan branches
        // everywhere below (design title and submitDesign).
        jobType = getIntent().getIntExtra("jobType", 0);
        viewModel.setAcceptFormId(acceptFormId);
        viewModel.setType(jobType);

        // setupTitleBar reads jobType, so it must run after the field has been set above.
        setupTitleBar();
        setClickListeners(this, binding.titleLayout.back, binding.titleLayout.menuText, binding.btnAdd);
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);

        setupViews();
        observeData();
    }

    private void setupViews() {
        // openPicker is overridden so the static PhotoPickerConfig values are reset before every
        // launch and the current selection is passed to the picker.
        imageAdapter = new ImagePickerAdapter(activity) {
            @Override
            public void openPicker() {
                PhotoPickerConfig.maxCount = MAX_PICTURE_COUNT;
                PhotoPickerConfig.singleMode = false;
                PhotoPickerConfig.showCamera = true;
                PictureActivity.startPick(DealUploadDrawActivity.this.activity, imageAdapter.getSelectedImages(), PICK_PICTURE_REQUEST);
            }

        };

        binding.edit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Adds inserted characters and subtracts replaced ones; e.g. typing two characters
                // gives 2, and deleting one then gives 1. setText with the loaded remark also
                // passes through here, with before equal to the old length, so the count follows
                // it.
                wordCount = wordCount + count - before;
                binding.nums.setText(wordCount + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        RecyclerViewUtil.setupGridList(binding.dataListview , imageAdapter, 2, false);
        // Dragging moves items inside the adapter, and that order becomes the order in which
        // images are collected and sent from onClick.
        new ItemTouchHelper(new DragItemCallback((fromPosition, toPosition) -> imageAdapter.moveItem(fromPosition, toPosition))).attachToRecyclerView(binding.dataListview);
    }

    @SuppressLint("SetTextI18n")
    private void observeData() {
        // Plan and design responses render the same way, and each emission passes its images to
        // addImages.
        viewModel.plan.observe(this, bean -> {
            loadingHelper.showContent();
            binding.houseName.setText(bean.getAddress());
            if(!TextUtils.isEmpty(bean.getSquare())) {
                binding.square.setVisibility(View.VISIBLE);
                // getSquare must be a numeric string, because the BigDecimal constructor throws
                // NumberFormatException otherwise; the formatted value is trimmed and given a ㎡
                // suffix.
                binding.square.setText("面积：" + NumberFormatUtils.trimNumber(NumberFormatUtils.format(new java.math.BigDecimal(bean.getSquare()))) + "㎡");
            } else {
                binding.square.setVisibility(View.GONE);
            }
            binding.edit.setText(bean.getRemark());

            if(!CollectionUtils.isEmpty(bean.getImages())) {
                imageAdapter.addImages(toImageAttrs(bean.getImages()));
            }
        });

        // Same rendering as the plan observer above, fed from the design LiveData.
        viewModel.design.observe(this, bean -> {
            loadingHelper.showContent();
            binding.houseName.setText(bean.getAddress());
            if(!TextUtils.isEmpty(bean.getSquare())) {
                binding.square.setVisibility(View.VISIBLE);
                binding.square.setText("面积：" + NumberFormatUtils.trimNumber(NumberFormatUtils.format(new java.math.BigDecimal(bean.getSquare()))) + "㎡");
            } else {
                binding.square.setVisibility(View.GONE);
            }
            binding.edit.setText(bean.getRemark());

            if(!CollectionUtils.isEmpty(bean.getImages())) {
                imageAdapter.addImages(toImageAttrs(bean.getImages()));
            }
        });

        viewModel.getErrorData().observe(this, bean -> {
            // Any view-model error replaces the content with the failure view, which carries the
            // server code and message.
            loadingHelper.showFailureWithHint(bean.getCode(), bean.getErrorMsg());
        });
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returning true pairs with the @Subscribe handler onMessage, which receives the picked
        // images.
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void setupTitleBar() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText(jobType == 6 ? "修改平面图" : "修改设计图");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.menuText.setText("发送");
        binding.titleLayout.menuText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // ClickThrottle drops rapid repeat taps, so the picker or the confirm dialog is not opened
        // twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.btn_add) {
            imageAdapter.openPicker();
        } else if (id == R.id.menuText) {
            // With no input views there is nothing to send, so a toast ends the click here.
            if (imageAdapter.getInputViews().size() <= 0) {
                ToastUtil.show(activity, "请选择图片");
                return;
            }
            List<ImageBean> sendImages = new ArrayList<>();
            for (int i = 0; i < imageAdapter.getInputViews().size(); i++) {
                NameInputView inputView = (NameInputView) imageAdapter.getInputViews().get(i);
                // Names are trimmed, and the first blank one aborts the send and reports its
                // 1-based position; e.g. a blank third name shows 第3张没有输入图片名.
                if (TextUtils.isEmpty(inputView.getInput().getText().toString().trim())) {
                    ToastUtil.show(activity, "第" + (i + 1) + "张没有输入图片名");
                    return;
                }

                ImageBean imageBean = new ImageBean();
                imageBean.setImageName(inputView.getInput().getText().toString().trim());
                // The view's getName value becomes imageUrl, which submitImages inspects to decide
                // what still needs uploading.
                imageBean.setImageUrl(inputView.getName());
                sendImages.add(imageBean);
            }

            new ConfirmDialog(activity)
                    .setMessage("您确定要将" + (jobType == 6 ? "平面图" : "施工图") + "发送给业主吗？")
                    .setConfirmText("发送")
                    .setOnConfirmListener(v1 -> {
                        // Submission starts only after the user confirms; the dialog says 平面图 for
                        // jobType 6 and 施工图 otherwise.
                        submitImages(sendImages);
                    }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        // Only messages tagged with PICK_PICTURE_REQUEST are treated as picker results, and
        // msg.obj is cast unchecked to List<ImageAttr>.
        if (msg.what == PICK_PICTURE_REQUEST) {
            imageAdapter.addImages((List<ImageAttr>) msg.obj);
        }
    }

    /**
     * 上传图片 先上传 再提交
     */
    private void submitImages(List<ImageBean> list) {
        // Splits the list by imageUrl: entries starting with http count as already uploaded, and
        // the rest, empty URLs included, go to oldImages.
        List<ImageBean> images = new ArrayList<>();
        List<ImageBean> oldImages = new ArrayList<>();
        for (ImageBean imageBean : list) {
            if (!TextUtils.isEmpty(imageBean.getImageUrl()) && imageBean.getImageUrl().startsWith("http")) {
                images.add(imageBean);
            } else {
                oldImages.add(imageBean);
            }
        }

        // When nothing needs uploading, the http entries are submitted directly with the remark
        // text.
        if(CollectionUtils.isEmpty(oldImages)) {
            if(jobType == 6) {
                viewModel.submitPlan(activity, images, binding.edit.getText().toString());
            } else {
                viewModel.submitDesign(activity, images, binding.edit.getText().toString());
            }
        } else {
            // Otherwise the whole list is passed along so its order is kept, and only oldImages
            // are walked for upload, starting at index 0.
            uploadImages(list, oldImages, 0);
        }
    }

    /**
     * Recursive, one file at a time: position indexes list (the entries to upload), and each
     * successful upload callback calls back in with position + 1 until position reaches
     * list.size().
     */
    private void uploadImages(List<ImageBean> images, List<ImageBean> list, int position) {
        // Past the last entry, the images are submitted; e.g. with two entries to upload, the call
        // with position 2 lands here.
        if (list.size() <= position) {
            // The submitted order follows images, whose entries from list are updated in place.
            List<ImageBean> updateImages = new ArrayList<>();
            if(!CollectionUtils.isEmpty(images)) {
                updateImages.addAll(images);
            }

            if(jobType == 6) {
                viewModel.submitPlan(activity, updateImages, binding.edit.getText().toString());
            } else {
                viewModel.submitDesign(activity, updateImages, binding.edit.getText().toString());
            }
        } else {
            // The first step opens the loading dialog and later steps only update its text; e.g.
            // while the second of three is uploading it reads 上传图片中2/3.
            if (position == 0) {
                LoadingDialog.show(activity, "上传图片中" + (position + 1) + "/" + list.size());
            } else {
                LoadingDialog.setMessage("上传图片中" + (position + 1) + "/" + list.size());
            }

            // An entry with an empty imageUrl is skipped without an upload and keeps that empty
            // URL in the submitted list.
            if(TextUtils.isEmpty(list.get(position).getImageUrl())) {
                uploadImages(images, list, (position + 1));
            } else {
                List<String> filePaths = new ArrayList<>();
                filePaths.add(list.get(position).getImageUrl());
                // Exactly one path is uploaded per call.
                FileUploader.getInstance()
                        .upload(filePaths, filePaths.size(), false, (code, progressValue, index, list1) -> {
                            // 1000：上传完成
                            if (code == 1000) {
                                // On success, the returned object URL and key overwrite the local
                                // path on the same ImageBean, which images also holds; an empty
                                // result list leaves the entry unchanged, but the chain still
                                // moves on.
                                if(!CollectionUtils.isEmpty(list1)) {
                                    FileUpLoadBean.ListBean listBean = list1.get(0);
                                    list.get(position).setImageUrl(listBean.getObjectUrl());
                                    list.get(position).setImageKey(listBean.getObjectKey());
                                }
                                uploadImages(images, list, (position + 1));
                            } else {
                                // Any other code stops the chain: the dialog is closed, a toast is
                                // shown and nothing is submitted.
                                LoadingDialog.dismiss();
                                ToastUtil.show(activity, "上传图片失败");
                            }
                        });
            }
        }
    }

    /**
     * Maps server image records to picker attributes, carrying the url, form image id and name so
     * that existing images appear in the adapter.
     */
    private List<ImageAttr> toImageAttrs(List<ImageListBean> images) {
        List<ImageAttr> imageAttrs = new ArrayList<>();
        for (ImageListBean image : images) {
            ImageAttr imageAttr = new ImageAttr();
            imageAttr.url = image.getImageUrl();
            imageAttr.imageId = image.getFormImageId();
            imageAttr.name = image.getImageName();
            imageAttrs.add(imageAttr);
        }
        return imageAttrs;
    }

    @Override
    public Class<AcceptPlanViewModel> getViewModelClass() {
        return AcceptPlanViewModel.class;
    }

    @Override
    public ActivityDealUploadDrawBinding createBinding() {
        return ActivityDealUploadDrawBinding.inflate(getLayoutInflater());
    }
}
