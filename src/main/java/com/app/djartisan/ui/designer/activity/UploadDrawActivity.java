/*
 * Lets a user gather, name, reorder and send drawing images with a remark for one work bill item:
 * a floor plan when jobType is 6, a design drawing otherwise. initView passes the item id and
 * jobType to DrawingViewModel and observes its workTypes data. The first entry fills the house
 * header, the remark box and the image grid with any drawing already saved. Picked images come
 * back as an EventBus message and replace the grid data. Sending checks every image name and asks
 * for confirmation, then uploads local files one at a time in a recursive chain before submitting
 * remark and images through the view model.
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
import com.app.djartisan.databinding.ActivityUploadDrawBinding;
import com.app.djartisan.accept.adapter.ImagePickerAdapter;
import com.app.djartisan.accept.viewmodel.DrawingViewModel;
import com.app.djartisan.input.NameInputView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.workbill.DesignDrawing;
import com.soltatro.framework.network.bean.workbill.PlaneDrawing;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.RecyclerViewUtil;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.widget.touch.ItemMoveCallback;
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
 * 上传施工图/平面图
 * jobType =6   平面图，其余为设计图
 */

@SuppressLint("NonConstantResourceId")
public class UploadDrawActivity extends VmStoreActivity<DrawingViewModel, ActivityUploadDrawBinding> implements View.OnClickListener {

    /**
     * Grid of images to send; onClick reads its items in order, so reordering by drag changes the
     * order they are submitted in.
     */
    private ImagePickerAdapter imageAdapter;
    /**
     * Running length of the remark, kept by adding count minus before on each change rather than
     * by reading the text. Typing two characters into an empty box gives 0+2-0 = 2; pasting one
     * character over three selected ones then gives 2+1-3 = 0.
     */
    private int textCount;
    /**
     * Set only when the loaded data has an accept item, so it can still be null when passed to
     * either submit call.
     */
    private String acceptItemId;
    private int jobType;
    /**
     * Passed to the picker as its request code and compared with Message.what in onMessage, so
     * picker results are recognised by this one value.
     */
    private final static int REQUEST_PICTURE = 20230722;
    private final static int MAX_PICTURE_COUNT = 99;//图片选择数目限制

    private void initAdapters() {
        // Before each launch, openPicker writes the photo library's static settings and passes the
        // grid's current selection to the picker.
        imageAdapter = new ImagePickerAdapter(activity) {
            @Override
            public void openPicker() {
                //用下面的方式控制图片源为拍照和相册
                com.photolibrary.PhotoConfig.maxCount = MAX_PICTURE_COUNT;//最大可选图片张数
                com.photolibrary.PhotoConfig.singleMode = false;//是否开启单选模式
                com.photolibrary.PhotoConfig.showCamera = true;//是否支持拍照
                PictureActivity.start(UploadDrawActivity.this.activity, imageAdapter.getSelectedImages(), REQUEST_PICTURE);
            }
        };
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText in showDrawing also fires this listener, so a loaded remark is counted
                // as well.
                textCount = textCount + count - before;
                binding.nums.setText(textCount + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RecyclerViewUtil.setupGridList(binding.dataListview, imageAdapter, 2, false);
        // Drag-and-drop moves items inside the adapter itself, which is where the send step reads
        // its order.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback((fromPosition, toPosition) -> {
            imageAdapter.moveItem(fromPosition, toPosition);
        }));
        itemTouchHelper.attachToRecyclerView(binding.dataListview);
    }

    private void observeData() {
        // get(0) is read without a size check, so the emitted list must hold at least one entry.
        viewModel.workTypes.observe(this, workAllTypeNewBeans -> {
            loadingHelper.showContent();
            WorkAllTypeNewBean workAllTypeNewBean = workAllTypeNewBeans.get(0);
            if (workAllTypeNewBean.getAcceptItem() != null) {
                acceptItemId = workAllTypeNewBean.getAcceptItem().getId();
            }
            showHouseInfo(workAllTypeNewBean);//房屋信息
            showDrawing(workAllTypeNewBean);//施工图/平面图
        });
        // Any error switches the page to its failure state, showing the error's code and message.
        viewModel.getErrorLiveData().observe(this, uiErrorBean -> loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg()));
    }


    @SuppressLint("SetTextI18n")
    private void initTitle() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText(jobType == 6 ? "上传平面图" : "上传设计图");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        // menuText is the send button handled in onClick.
        binding.titleLayout.menuText.setText("发送");
        binding.titleLayout.menuText.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // When the intent has no jobType, 0 is used, which takes the design-drawing path
        // everywhere. Both values reach the view model before observeData starts listening.
        String workBillItemId = getIntent().getStringExtra("workBillItemId");
        jobType = getIntent().getIntExtra("jobType", 0);
        viewModel.setJobType(jobType);
        viewModel.setWorkBillItemId(workBillItemId);
        initTitle();
        setClickListeners(this, binding.titleLayout.back, binding.titleLayout.menuText, binding.btnAdd);
        // Registers the loading, failure and content views that loadingHelper switches between in
        // observeData.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        initAdapters();
        observeData();
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the throttle are dropped, so a quick double tap cannot open two
        // pickers or two confirm dialogs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back://返回
                onBackPressed();
                break;
            case R.id.btn_add://添加
                // Opens the same picker as the grid's own openPicker.
                imageAdapter.openPicker();
                break;
            case R.id.menuText://发送
                if (imageAdapter.getItems().size() <= 0) {
                    ToastUtil.show(activity, "请选择图片");
                    return;
                }
                // Each item is read as a NameInputView: its input holds the typed name and
                // getName() supplies the URL or local path. The first blank name stops the send
                // and reports its 1-based index; for example, a blank third image gives 第3张.
                List<FileBean> imageList = new ArrayList<>();
                for (int i = 0; i < imageAdapter.getItems().size(); i++) {
                    NameInputView item = (NameInputView) imageAdapter.getItems().get(i);
                    if (TextUtils.isEmpty(item.getInput().getText().toString().trim())) {
                        ToastUtil.show(activity, "第" + (i + 1) + "张没有输入图片名");
                        return;
                    }
                    FileBean fileBean = new FileBean();
                    fileBean.setObjectName(item.getInput().getText().toString().trim());
                    fileBean.setObjectUrl(item.getName());
                    imageList.add(fileBean);
                }
                // imageList is built before the dialog opens, so names edited while it is showing
                // are not sent.
                new ConfirmDialog(activity)
                        .setMessage("您确定要将" + (jobType == 6 ? "平面图" : "施工图") + "发送给业主吗？")
                        .setConfirmText("发送")
                        .setOnConfirmListener(v1 -> {
                            submitDrawing(imageList);
                        })
                        .show();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        // setData replaces whatever the grid held with the picker's returned list.
        if (msg.what == REQUEST_PICTURE) {
            List<ImageAttr> imgList = (List<ImageAttr>) msg.obj;
            imageAdapter.setData(imgList);
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        // onMessage needs this screen bound to the event bus, and returning true asks for that.
        return true;
    }

    /**
     * 显示施工图 或者 平面图
     */
    private void showDrawing(WorkAllTypeNewBean workAllTypeNewBean) {
        // If the work job or the matching drawing is missing, the remark box and grid are left as
        // they are. Otherwise the remark is written, and each saved FileBean is mapped to an
        // ImageAttr by url and name.
        List<FileBean> images;
        if (jobType == 6) {//平面图
            if (workAllTypeNewBean.getWorkJob() == null || workAllTypeNewBean.getWorkJob().getPlaneDrawing() == null) {
                images = null;
            } else {
                PlaneDrawing planeDrawing = workAllTypeNewBean.getWorkJob().getPlaneDrawing();
                binding.edit.setText(planeDrawing.getRemark());
                images = planeDrawing.getImages();
            }
        } else {//施工图
            if (workAllTypeNewBean.getWorkJob() == null || workAllTypeNewBean.getWorkJob().getDesignDrawing() == null) {
                images = null;
            } else {
                DesignDrawing designDrawing = workAllTypeNewBean.getWorkJob().getDesignDrawing();
                binding.edit.setText(designDrawing.getRemark());
                images = designDrawing.getImages();
            }
        }
        if (!CollectionUtils.isEmpty(images)) {
            List<ImageAttr> data = new ArrayList<>();
            for (FileBean fileBean : images) {
                ImageAttr imageAttr = new ImageAttr();
                imageAttr.url = fileBean.getObjectUrl();
                imageAttr.name = fileBean.getObjectName();
                data.add(imageAttr);
            }
            imageAdapter.setData(data);
        }
    }

    @Override
    public Class<DrawingViewModel> getViewModelClass() {
        return DrawingViewModel.class;
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Activity activity, String workBillItemId, int jobType) {
        Intent intent = new Intent(activity, UploadDrawActivity.class);
        intent.putExtra("workBillItemId", workBillItemId);
        intent.putExtra("jobType", jobType);
        activity.startActivity(intent);
    }

    @Override
    public ActivityUploadDrawBinding createBinding() {
        ActivityUploadDrawBinding binding = ActivityUploadDrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 显示房屋信息
     */
    @SuppressLint("SetTextI18n")
    private void showHouseInfo(WorkAllTypeNewBean workAllTypeNewBean) {
        // With no house, the address and area views keep their layout state. With a house but no
        // square value, the area line is hidden.
        if (workAllTypeNewBean.getHouse() != null) {
            binding.houseName.setText(workAllTypeNewBean.getHouse().getAddress());//地址
            if (workAllTypeNewBean.getHouse().getSquare() != null) {//面积
                binding.square.setVisibility(View.VISIBLE);
                binding.square.setText("面积：" + NumberFormatUtils.format(workAllTypeNewBean.getHouse().getSquare().doubleValue()) + "㎡");
            } else {
                binding.square.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 提交施工图和平面图
     *
     * @param imageList 图片
     */
    private void submitDrawing(List<FileBean> imageList) {
        // A URL starting with http counts as already uploaded. Anything else, including an empty
        // URL, goes to uploadList.
        List<FileBean> fileList = new ArrayList<>();//存放无需上传的的图片
        List<FileBean> uploadList = new ArrayList<>();//存放需要上传的图片
        for (FileBean imageBean : imageList) {
            if (!TextUtils.isEmpty(imageBean.getObjectUrl()) && imageBean.getObjectUrl().startsWith("http")) {
                fileList.add(imageBean);
                continue;
            }
            uploadList.add(imageBean);
        }
        // With nothing to upload, fileList holds every image in its original order and is
        // submitted at once.
        if (CollectionUtils.isEmpty(uploadList)) {//无需上传图片
            if (jobType == 6) {//平面图
                viewModel.submitPlan(activity, acceptItemId, binding.edit.getText().toString(), fileList);
            } else {//设计图
                viewModel.submitDesign(activity, acceptItemId, binding.edit.getText().toString(), fileList);
            }
            return;
        }
        // The full imageList is passed rather than fileList, so the final submit keeps the user's
        // order and picks up the new URLs written into the shared FileBean objects.
        uploadImages(imageList, uploadList, 0);
    }

    /**
     * 上传图片
     */
    private void uploadImages(List<FileBean> fileList, List<FileBean> uploadList, int index) {
        // All done. The submitted order follows fileList, whose entries from uploadList are updated
        // in place.
        if (uploadList.size() <= index) {
            List<FileBean> allImage = new ArrayList<>();
            if (!CollectionUtils.isEmpty(fileList)) {
                allImage.addAll(fileList);
            }
            if (jobType == 6) {//平面图
                viewModel.submitPlan(activity, acceptItemId, binding.edit.getText().toString(), allImage);
            } else {//设计图
                viewModel.submitDesign(activity, acceptItemId, binding.edit.getText().toString(), allImage);
            }
            return;
        }
        // Index 0 opens the loading dialog and later calls only change its text; three uploads
        // read 1/3, 2/3 and 3/3 in turn.
        if (index == 0) {
            LoadingDialog.show(activity, "上传图片中" + (index + 1) + "/" + uploadList.size());
        } else {
            LoadingDialog.setMessage("上传图片中" + (index + 1) + "/" + uploadList.size());
        }
        // An entry with an empty path gets no upload call, and the chain moves to the next index.
        if (TextUtils.isEmpty(uploadList.get(index).getObjectUrl())) {
            uploadImages(fileList, uploadList, index + 1);
            return;
        }
        List<String> imgPath = new ArrayList<>();//拼接待上传的图片
        imgPath.add(uploadList.get(index).getObjectUrl());
        // One file is sent per call, and the next upload starts only from inside this callback, so
        // uploads run strictly one after another.
        FileUploader.getInstance().upload(imgPath, imgPath.size(), false, (status, info, type, list) -> {
            // Only status 1000 continues the chain. Any other status dismisses the dialog, shows a
            // toast and ends without submitting. An empty result list leaves the entry's URL
            // unchanged but still continues.
            if (status == 1000) {
                if (!CollectionUtils.isEmpty(list)) {
                    FileUpLoadBean.ListBean listBean = list.get(0);
                    uploadList.get(index).setObjectUrl(listBean.getObjectUrl());
                    uploadList.get(index).setObjectKey(listBean.getObjectKey());
                }
                uploadImages(fileList, uploadList, index + 1);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传图片失败");
            }
        });
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

}
