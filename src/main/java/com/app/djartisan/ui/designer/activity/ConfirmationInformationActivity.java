/*
 * Shows and edits a house's address and measurement details (residential village, new or old house
 * type, building, unit and number, inner and building area, elevator and floor) for one work bill
 * item. It runs either as decoration-info confirmation (type 0) or as house measurement with
 * photos (type 1). onCreate reads the launch extras, then loadData queries the job list and merges
 * the server record into a per-houseId draft in UiCache. fillViews renders that draft as a
 * read-only summary or as prefilled inputs. Edits flow through the pickers into hasElevator,
 * village and houseTypeFlag, which both refreshFields and submitRoom read. The submit button
 * validates, confirms, optionally uploads photos, then posts; pressing back can save the unsent
 * draft.
 */
package com.app.djartisan.ui.designer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.app.djartisan.workerror.CommonWorkErrorManager;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.design.ConfirmAddressCacheBean;
import com.soltatro.framework.network.bean.design.VillageBean;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomTypeBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.workbill.ConfirmDecorate;
import com.soltatro.framework.network.bean.workbill.House;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.PhotoPicker;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.ui.thread.activity.SelectionVillageActivity;
import com.soltatro.library.widget.SingleChoiceDialog;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import app.network.artisan.workbill.ArtisanSubmitApi;
import foundation.base.app.net.api.artisan.job.DeliverJobApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;
import frame.base.app.upload.FileUploader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class ConfirmationInformationActivity extends BaseThreadActivity {
    /**
     * Passed to both job queries in loadData and sent as the job type in submitRoom.
     */
    private int workType;
    private LoadStateView loadingHelper;
    @BindView(R.id.title)
    TextView mTitle;//标题
    @BindView(R.id.back)
    ImageView mBack;//后退
    @BindView(R.id.menu01)
    ImageView mMenu01;//消息
    @BindView(R.id.hint)
    TextView mHint;//注
    @BindView(R.id.residential_tv)
    TextView mResidentialTv;//小区

    // 量房照片
    @BindView(R.id.flow)
    RKFlowLayout mFlow;
    @BindView(R.id.but)
    RKAnimationButton mBut;//提交

    @BindView(R.id.elevator_tv)
    TextView mElevatorTv;//有电梯无电梯
    @BindView(R.id.floor)
    AutoLinearLayout mFloor;
    @BindView(R.id.floor_et)
    ClearWriteEditText mFloorEt;//楼层

    @BindView(R.id.houseType_tv)
    TextView mHouseTypeTv;//房子类型

    @BindView(R.id.building)
    ClearWriteEditText mBuilding;//栋
    @BindView(R.id.unit)
    ClearWriteEditText mUnit;//单元
    @BindView(R.id.number)
    ClearWriteEditText mNumber;//号数

    @BindView(R.id.square)
    ClearWriteEditText mSquare;//套内面积
    @BindView(R.id.buildSquare)
    ClearWriteEditText mBuildSquare;//建筑面积

    @BindView(R.id.view01)
    AutoLinearLayout mView01;

    @BindView(R.id.view02)
    AutoLinearLayout mView02;
    @BindView(R.id.residential02)
    TextView mResidential02;//小区
    @BindView(R.id.houseType02)
    TextView mHouseType02;//房子类型

    @BindView(R.id.number02)
    TextView mNumber02;//号数
    @BindView(R.id.square02)
    TextView mSquare02;//套内面积
    @BindView(R.id.buildSquare02)
    TextView mBuildSquare02;//建筑面积

    @BindView(R.id.floor_line)
    View mfloorLine;
    @BindView(R.id.elevator02)
    TextView mElevator02;//有电梯无电梯
    @BindView(R.id.floor_line2)
    View mfloorLine2;

    @BindView(R.id.floor02)
    TextView mFloor02;//楼层
    @BindView(R.id.floor02_layout)
    AutoLinearLayout mFloor02Layout;


    @BindView(R.id.view03)
    AutoLinearLayout mView03;
    @BindView(R.id.show_image_crv)
    CommonRecyclerView mSHowImageCrv;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.ok_layout)
    AutoRelativeLayout mOkLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;

    /**
     * 0 or 1; picks the title, which server record loadData reads, whether the photo section
     * exists and which payload slot submitRoom fills.
     */
    private int type;

    /**
     * A value of 1 also hides the submit button and makes loadData require cached data before
     * anything is drawn.
     */
    private int executeType;//0：可编辑 1：不可编辑


    /**
     * Created only by fillViews when type is not 0, so every other use checks it for null first.
     */
    private PhotoPicker imageSelector;

    private String houseId;
    private String houseName;
    /**
     * Null until loaded, restored or picked; the picker writes 1 for an elevator and 0 for none,
     * and 0 makes the floor field required.
     */
    private Integer hasElevator;
    private VillageBean village;
    /**
     * The picker offers 1 and 2; display code shows 1 as a new house and any other value as an old
     * one.
     */
    private Integer houseTypeFlag;

    private SingleChoiceDialog<Integer> houseTypePicker;
    private SingleChoiceDialog<Message> elevatorPicker;

    private ConfirmDecorate decorateInfo;
    private House house;
    /**
     * Values 0 and 1 select queryNoneDeliverJobs in loadData; any other value selects
     * queryHasAcceptDeliverJobs.
     */
    private int status = 0;

    private String workBillItemId;
    /**
     * Taken from the first job in the loaded list and sent with the submission; it stays null if
     * loading never succeeded.
     */
    private String workAcceptItemId;
    private ConfirmDecorate confirmDecorate = null;

    /**
     * Must run after the extras are read, because it reads type and executeType and ends by
     * starting loadData.
     */
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText(type == 0 ? "确认装修信息" : "量房");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        // The loader toggles between the loading, failed and content layouts, and its retry simply
        // runs loadData again.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };

        if (executeType == 1) {
            mBut.setVisibility(View.GONE);
        }
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmationinformation);
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("houseName");
        type = getIntent().getIntExtra("type", 0);
        workType = getIntent().getIntExtra("workType", 0);
        workBillItemId = getIntent().getStringExtra("workBillItemId");
        executeType = getIntent().getIntExtra("executeType", 0);
        status = getIntent().getIntExtra("status", 0);
        initView();
    }

    @OnClick({R.id.residential, R.id.houseType, R.id.elevator, R.id.menu01, R.id.but, R.id.back})
    public void onViewClicked(View view) {
        // Repeated taps inside the throttle window are dropped, so a double tap cannot open two
        // dialogs or submit twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.residential:
                // house is set only after a successful load, so before that the village field
                // ignores taps.
                if (house != null) {
                    Intent intent = new Intent(activity, SelectionVillageActivity.class);
                    // A city code is passed only when a server record was loaded; otherwise the
                    // selection screen gets an empty string. Its answer returns under request code
                    // 1021 in onActivityResult.
                    intent.putExtra("cityCode", decorateInfo == null ? "" : house.getCityCode());
                    startActivityForResult(intent, 1021);
                }
                break;
            case R.id.houseType:
                // Each picker is built on first use and reused afterwards; a selection writes the
                // backing field and redraws through refreshFields.
                if (houseTypePicker == null) {
                    List<Integer> houseTypeList = new ArrayList<>();
                    houseTypeList.add(1);
                    houseTypeList.add(2);
                    houseTypePicker = new SingleChoiceDialog<Integer>(activity, "房子类型", houseTypeList) {
                        @Override
                        protected String getItemText(Integer item) {
                            // Values other than 1 and 2 render as an empty label.
                            switch (item) {
                                case 1:
                                    return "新房";
                                case 2:
                                    return "旧房";
                            }
                            return "";
                        }

                        @Override
                        protected void onItemSelected(Integer selectedItem) {
                            houseTypeFlag = selectedItem;
                            refreshFields();
                        }
                    };
                }
                houseTypePicker.show();
                break;
            case R.id.elevator:
                if (elevatorPicker == null) {
                    // Each option is a Message whose what holds the stored value (1 or 0) and
                    // whose obj holds the label, which getItemText casts back to String.
                    List<Message> list = new ArrayList<>();
                    list.add(EventCodeUtils.createEvent(1, "有"));
                    list.add(EventCodeUtils.createEvent(0, "无"));
                    elevatorPicker = new SingleChoiceDialog<Message>(activity, "有无电梯", list) {
                        @Override
                        protected String getItemText(Message item) {
                            return (String) item.obj;
                        }

                        @Override
                        protected void onItemSelected(Message item) {
                            hasElevator = item.what;
                            refreshFields();
                        }
                    };
                }
                elevatorPicker.show();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.but:
                // Checks run in a fixed order: village, house type, building, number, inner area,
                // building area, elevator, then floor. The first gap shows that field's hint as a
                // toast; unit is never checked.
                if (village == null) {
                    ToastUtil.show(activity, mResidentialTv.getHint().toString());
                    return;
                }
                if (houseTypeFlag == null) {
                    ToastUtil.show(activity, mHouseTypeTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mBuilding.getText()).toString().trim())) {
                    ToastUtil.show(activity, mBuilding.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mNumber.getText()).toString().trim())) {
                    ToastUtil.show(activity, mNumber.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mSquare.getText()).toString().trim())) {
                    ToastUtil.show(activity, mSquare.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(mBuildSquare.getText()).toString().trim())) {
                    ToastUtil.show(activity, mBuildSquare.getHint().toString());
                    return;
                }
                if (hasElevator == null) {
                    ToastUtil.show(activity, "请选择是否有电梯");
                    return;
                }
                // Floor is needed only without an elevator: hasElevator 0 with an empty floor
                // stops here, while hasElevator 1 skips the check.
                if (hasElevator == 0 && TextUtils.isEmpty(Objects.requireNonNull(mFloorEt.getText()).toString().trim())) {
                    ToastUtil.show(activity, mFloorEt.getHint().toString());
                    return;
                }

                // The measurement flow refuses an empty photo list and routes through the upload
                // path with 1; the confirmation flow submits with 2 and sends no images.
                if (type == 1) {
                    if (imageSelector == null || imageSelector.getImageAttrs().size() > 0) {
                        confirmSubmit(1);
                    } else {
                        ToastUtil.show(activity, "请上传量房图片");
                    }
                } else {
                    confirmSubmit(2);
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        if (imageSelector != null) {
            imageSelector.handleMessage(event);
        }
    }

    @Override
    public void onBackPressed() {
        // Snapshots every input into a draft bean so the user can keep unsent edits for this
        // houseId.
        ConfirmAddressCacheBean addressCacheBean = new ConfirmAddressCacheBean();
        addressCacheBean.setElevator(hasElevator);
        addressCacheBean.setVlistBean(village);
        addressCacheBean.setHouseInfo(houseTypeFlag);
        addressCacheBean.setBuilding(Objects.requireNonNull(mBuilding.getText()).toString().trim());
        addressCacheBean.setUnit(Objects.requireNonNull(mUnit.getText()).toString().trim());
        addressCacheBean.setNumber(Objects.requireNonNull(mNumber.getText()).toString().trim());
        addressCacheBean.setSquare(Objects.requireNonNull(mSquare.getText()).toString().trim());
        addressCacheBean.setBuildSquare(Objects.requireNonNull(mBuildSquare.getText()).toString().trim());
        addressCacheBean.setFloorEt(Objects.requireNonNull(mFloorEt.getText()).toString().trim());
        // Images go into the draft only when at least one photo is present.
        if (imageSelector != null && imageSelector.getImageAttrs().size() > 0) {
            addressCacheBean.setImageAttrs(imageSelector.getImageAttrs());
        }

        // The keep-or-discard dialog appears only when the draft reports something to keep and the
        // screen is editable; otherwise the screen closes at once.
        if (addressCacheBean.isCache() && executeType == 0) {
            new ConfirmDialog(activity).setTitle("将此次编辑保留？")
                    .setCancelText("不保留")
                    .setConfirmText("保留")
                    .setNegativeListener(v -> {
                        // Discard stores null for this houseId, dropping server-merged values too;
                        // loadData rebuilds them from the server on the next visit.
                        UiCache.getInstance().saveConfirmAddress(houseId, null);
                        // Inside the lambdas super reaches the base implementation, so the dialog
                        // is not shown a second time.
                        super.onBackPressed();
                    })
                    .setOnConfirmListener(v -> {
                        UiCache.getInstance().saveConfirmAddress(houseId, addressCacheBean);
                        super.onBackPressed();
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the message badge reflects reads made on other screens.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @SuppressLint("SetTextI18n")
    private void fillViews() {
        // Reads the draft that loadData has just merged, or null when nothing is cached for this
        // house.
        ConfirmAddressCacheBean addressCacheBean = UiCache.getInstance().getConfirmAddress(houseId);
        if (type == 0) {  //确认装修信息
            mView03.setVisibility(View.GONE);
        } else { //量房图片
            mView03.setVisibility(View.VISIBLE);
            // Photo-picker launches go through this activity, so their results come back to
            // onActivityResult, which forwards them to the picker.
            imageSelector = new PhotoPicker(activity, mFlow, houseName, houseId) {
                @Override
                public void startForResult(@NonNull Intent intent, int requestCode) {
                    ConfirmationInformationActivity.this.startActivityForResult(intent, requestCode);
                }
            };
            imageSelector.setMaxCount(100);
            // A restored draft puts previously chosen photos back into the picker.
            if (addressCacheBean != null && addressCacheBean.getImageAttrs() != null) {
                imageSelector.setImageAttrs(addressCacheBean.getImageAttrs());
            }
        }
        // Read-only mode is reached from loadData only after it has checked that a draft exists,
        // so the bean is read without a null check here.
        if (executeType == 1) {  //不可编辑
            mView01.setVisibility(View.GONE);
            mView02.setVisibility(View.VISIBLE);
            mFlow.setVisibility(View.GONE);
            mSHowImageCrv.setVisibility(View.VISIBLE);

            mResidential02.setText(addressCacheBean.getVlistBean().getName());
            mHouseType02.setText(addressCacheBean.getHouseInfo() == 1 ? "新房" : "旧房");
            // Example: building "3", unit "2", number "501" shows "3栋2单元501号"; with an empty unit
            // it shows "3栋501号".
            String unit = TextUtils.isEmpty(addressCacheBean.getUnit()) ? "" : addressCacheBean.getUnit() + "单元";
            mNumber02.setText(addressCacheBean.getBuilding() + "栋" + unit + addressCacheBean.getNumber() + "号");
            mSquare02.setText(addressCacheBean.getSquare());
            mBuildSquare02.setText(addressCacheBean.getBuildSquare());
            // Without an elevator the floor row and its divider are shown with the stored floor;
            // with an elevator both are hidden.
            if (addressCacheBean.getElevator() == 0) {
                mElevator02.setText("无");
                mFloor02Layout.setVisibility(View.VISIBLE);
                mfloorLine2.setVisibility(View.VISIBLE);
                mFloor02.setText(addressCacheBean.getFloorEt());
            } else {
                mElevator02.setText("有");
                mFloor02Layout.setVisibility(View.GONE);
                mfloorLine2.setVisibility(View.GONE);
            }
            showImages(addressCacheBean.getImageAttrs());
        } else {
            mFlow.setVisibility(View.VISIBLE);
            mView01.setVisibility(View.VISIBLE);
            mView02.setVisibility(View.GONE);
            mSHowImageCrv.setVisibility(View.GONE);
            // The hint explains that the floor figure is a computed count rather than the physical
            // floor, with extra floors added for distance and door thresholds.
            mHint.setText(SpanUtils.withHintIcon(activity, "注：此处楼层数为计算层数，下货处离楼梯口距离超过200米计1层，下货处与楼梯口之间每有一个门槛计1层。"));
            if (addressCacheBean != null) {
                // The three picker-backed fields are restored first so the refreshFields call
                // below draws them.
                hasElevator = addressCacheBean.getElevator();
                village = addressCacheBean.getVlistBean();
                houseTypeFlag = addressCacheBean.getHouseInfo();
                // Empty draft values leave the input untouched, and the cursor is placed at the
                // end of restored text.
                if (!TextUtils.isEmpty(addressCacheBean.getBuilding())) {
                    mBuilding.setText(addressCacheBean.getBuilding());
                    mBuilding.setSelection(mBuilding.length());
                }
                // The clear icon starts hidden on every input, whether or not text was restored.
                mBuilding.setClearIconVisible(false);

                if (!TextUtils.isEmpty(addressCacheBean.getUnit())) {
                    mUnit.setText(addressCacheBean.getUnit());
                    mUnit.setSelection(mUnit.length());
                }
                mUnit.setClearIconVisible(false);

                if (!TextUtils.isEmpty(addressCacheBean.getNumber())) {
                    mNumber.setText(addressCacheBean.getNumber());
                    mNumber.setSelection(mNumber.length());
                }
                mNumber.setClearIconVisible(false);

                if (!TextUtils.isEmpty(addressCacheBean.getSquare())) {
                    mSquare.setText(addressCacheBean.getSquare());
                    mSquare.setSelection(mSquare.length());
                }
                mSquare.setClearIconVisible(false);

                if (!TextUtils.isEmpty(addressCacheBean.getBuildSquare())) {
                    mBuildSquare.setText(addressCacheBean.getBuildSquare());
                    mBuildSquare.setSelection(mBuildSquare.length());
                }
                mBuildSquare.setClearIconVisible(false);

                if (!TextUtils.isEmpty(addressCacheBean.getFloorEt())) {
                    mFloorEt.setText(addressCacheBean.getFloorEt());
                    mFloorEt.setSelection(mFloorEt.length());
                }
                mFloorEt.setClearIconVisible(false);
            }
            // Runs even without a draft, so the picker labels and floor row match the current
            // field values.
            refreshFields();
        }

    }

    /**
     * Rebuilds the picker labels and floor row from the fields. It runs after every picker choice,
     * a village result and fillViews, so changing a field without calling it leaves the screen
     * stale.
     */
    private void refreshFields() {
        // Null hides the floor row, 0 shows it and any other value hides it, matching the floor
        // check in the submit validation.
        if (hasElevator == null) {
            mElevatorTv.setText("");
            mFloor.setVisibility(View.GONE);
            mfloorLine.setVisibility(View.GONE);
        } else if (hasElevator == 0) {
            mElevatorTv.setText("无");
            mFloor.setVisibility(View.VISIBLE);
            mfloorLine.setVisibility(View.VISIBLE);
        } else {
            mElevatorTv.setText("有");
            mFloor.setVisibility(View.GONE);
            mfloorLine.setVisibility(View.GONE);
        }

        if (village != null) {
            mResidentialTv.setText(village.getName());
        } else {
            mResidentialTv.setText("");
        }
        if (houseTypeFlag != null) {
            mHouseTypeTv.setText(houseTypeFlag == 1 ? "新房" : "旧房");
        } else {
            mHouseTypeTv.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees every result first so its own photo requests are handled; the village
        // request code is then checked separately.
        if (imageSelector != null) {
            imageSelector.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1021) {
            if (resultCode == RESULT_OK) {
                // The selection screen returns the chosen village as JSON under "data", which Gson
                // parses into a VillageBean.
                village = new Gson().fromJson(data.getStringExtra("data"), new TypeToken<VillageBean>() {
                }.getType());
                refreshFields();
            }
        }
    }


    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    private void uploadImagesAndSubmit() {
        // The loading dialog stays open through upload and submission and is closed only in the
        // failure branch here or in submitRoom's callbacks.
        LoadingDialog.show(activity, R.string.submit);
        FileUploader.getInstance().upload(imageSelector.getImageAttrs(), imageSelector.getImageAttrs().size(), false, (resultCode, extra, message, bean) -> {
            // Only result code 1000 continues; the uploaded file descriptors then become the
            // submission's image list.
            if (resultCode == 1000) {
                submitRoom(bean);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "图片上传失败" + message);
            }
        });
    }

    /**
     * Shows the loading layout, then queries jobs through the API chosen by status. The callback
     * merges the server record into the UiCache draft before fillViews reads it.
     */
    private void loadData() {
        loadingHelper.showLoading();
        ResultCallback<ReturnList<WorkAllTypeNewBean>> loadCallback = new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> Data) {
                // Only the first job in the list is used; a null or empty list takes the failure
                // path.
                if (Data != null && Data.getData() != null && !CollectionUtils.isEmpty(Data.getData().getList())) {
                    loadingHelper.showContent();
                    workAcceptItemId = Data.getData().getList().get(0).getAcceptItem().getId();
                    house = Data.getData().getList().get(0).getHouse();
                    if (Data.getData().getList().get(0).getWorkJob() != null) {
                        ConfirmDecorate confirmDecorate;
                        // Type 0 reads the decoration-confirmation record and type 1 the
                        // measurement record; any other type counts as missing.
                        if (type == 0) {
                            confirmDecorate = Data.getData().getList().get(0).getWorkJob().getConfirmDecorate();
                        }
                        else if (type == 1) {
                            confirmDecorate = Data.getData().getList().get(0).getWorkJob().getMeasureHouse();
                        }
                        else
                            confirmDecorate = null;

                        if (confirmDecorate != null) {
                            ConfirmationInformationActivity.this.confirmDecorate = confirmDecorate;
                            loadingHelper.showContent();
                            decorateInfo = confirmDecorate;
                            // The loaded values overwrite whatever the pickers held, so the server
                            // record wins for elevator, village and house type.
                            hasElevator = confirmDecorate.isElevator();
                            // The village is rebuilt from the record's id and name alone.
                            village = new VillageBean();
                            village.setVillageId(confirmDecorate.getVillageId());
                            village.setName(confirmDecorate.getVillageName());
                            houseTypeFlag = confirmDecorate.getHouseType();
                            // Server values overwrite the cached draft only where they are
                            // present. Example: an empty server building keeps a cached "3", while
                            // a server "5" replaces it.
                            ConfirmAddressCacheBean addressCacheBean = UiCache.getInstance().getConfirmAddress(houseId);
                            if (addressCacheBean == null) {
                                addressCacheBean = new ConfirmAddressCacheBean();
                            }
                            if (hasElevator != null) {
                                addressCacheBean.setElevator(hasElevator);
                            }
                            if (village != null) {
                                addressCacheBean.setVlistBean(village);
                            }
                            if (houseTypeFlag != null) {
                                addressCacheBean.setHouseInfo(houseTypeFlag);
                            }
                            // Building is taken from the server in both flows, like the other
                            // fields.
                            if (!TextUtils.isEmpty(confirmDecorate.getBuilding())) {
                                addressCacheBean.setBuilding(confirmDecorate.getBuilding());
                            }
                            if (!TextUtils.isEmpty(confirmDecorate.getUnit())) {
                                addressCacheBean.setUnit(confirmDecorate.getUnit());
                            }
                            if (!TextUtils.isEmpty(confirmDecorate.getNumber())) {
                                addressCacheBean.setNumber(confirmDecorate.getNumber());
                            }
                            if (confirmDecorate.getSquare() != null) {
                                // Areas arrive as numbers and are formatted into the strings the
                                // inputs expect.
                                addressCacheBean.setSquare(NumberFormatUtils.format(confirmDecorate.getSquare()));
                            }
                            if (confirmDecorate.getBuildSquare() != null) {
                                addressCacheBean.setBuildSquare(NumberFormatUtils.format(confirmDecorate.getBuildSquare()));
                            }
                            if (!TextUtils.isEmpty(confirmDecorate.getFloor())) {
                                addressCacheBean.setFloorEt(confirmDecorate.getFloor());
                            }

                            // Server files become ImageAttr entries carrying only url and name,
                            // replacing any cached photos.
                            if (confirmDecorate.getImages() != null && confirmDecorate.getImages().size() > 0) {
                                List<ImageAttr> imageAttrs = new ArrayList<>();
                                for (FileBean imagesBean : confirmDecorate.getImages()) {
                                    ImageAttr imageAttr = new ImageAttr();
                                    imageAttr.url = imagesBean.getObjectUrl();
                                    imageAttr.name = imagesBean.getObjectName();
                                    imageAttrs.add(imageAttr);
                                }
                                if (!CollectionUtils.isEmpty(imageAttrs)) {
                                    addressCacheBean.setImageAttrs(imageAttrs);
                                }
                            }
                            // Saved here so fillViews and a later back press both see the merged
                            // draft.
                            UiCache.getInstance().saveConfirmAddress(houseId, addressCacheBean);
                        } else {
                            // A job exists but has no record for this type. The failure path
                            // decides whether the views are filled.
                            onFailed("00009999");
                            return;
                        }
                    }
                    // Read-only mode cannot draw without a draft, so a job with no record and no
                    // cached data shows the failure layout instead.
                    if (executeType == 1 && UiCache.getInstance().getConfirmAddress(houseId) == null) {
                        onFailed("00009999", "无数据");
                        return;
                    }
                    fillViews();
                } else {
                    onFailed("00009999", "无数据");
                }
            }

            @Override
            public void onFailed(String code, String errorMessage, Object returnObj) {
                if (executeType == 0) {
                    loadingHelper.showContent();
                    fillViews();
                } else {
                    loadingHelper.showFailureWithHint(code, errorMessage);
                }
            }
        };


        // Statuses 0 and 1 query jobs not yet accepted; every other status queries accepted ones.
        if (status == 0 || status == 1) {
            DeliverJobApi.instance.queryNoneDeliverJobs(workBillItemId, workType, loadCallback);
        }

        else
            DeliverJobApi.instance.queryHasAcceptDeliverJobs(workBillItemId, workType, loadCallback);
    }

    /**
     * Every extra written here is read back in onCreate under the same key, so keys must change in
     * both places together.
     */
    public static void start(Activity activity, String houseId, String houseName, String workBillItemId, int workType, int type, int executeType
            , int status) {
        Intent intent = new Intent(activity, ConfirmationInformationActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("type", type);
        intent.putExtra("workType", workType);
        intent.putExtra("workBillItemId", workBillItemId);
        intent.putExtra("executeType", executeType);
        intent.putExtra("status", status);

        activity.startActivity(intent);
    }

    // 提交量房或确认装修信息
    private void submitRoom(List<FileUpLoadBean.ListBean> list) {
        // The room bean holds the entered details and is nested inside the type bean under the
        // slot matching type.
        SubmitQuantityRoomTypeBean submitQuantityRoomTypeBean = new SubmitQuantityRoomTypeBean();
        SubmitQuantityRoomBean submitQuantityRoomBean = new SubmitQuantityRoomBean();
        submitQuantityRoomTypeBean.setJobType(workType);
        submitQuantityRoomTypeBean.setWorkAcceptItemId(workAcceptItemId);

        List<FileBean> fileBeanList=new ArrayList<>();
        // A null list, as in the confirmation flow, still yields an empty image list rather than
        // null.
        if(!CollectionUtils.isEmpty(list))
        {
            for (FileUpLoadBean.ListBean bean: list)
            {
                FileBean fileBean=new FileBean();
                fileBean.setObjectKey(bean.getObjectKey());
                fileBean.setObjectName(bean.getObjectName());
                fileBean.setObjectUrl(bean.getObjectUrl());
                fileBeanList.add(fileBean);
            }

        }

        submitQuantityRoomBean.setImages(fileBeanList);
        // The house id is included only when a load succeeded.
        if (house != null) {
            submitQuantityRoomBean.setHouseId(house.getId());
        }
        submitQuantityRoomBean.setWorkBillItemId(workBillItemId);

        // Values are read fresh from the inputs rather than from the draft, so unsaved edits are
        // what gets sent.
        submitQuantityRoomBean.setBuildSquare(Objects.requireNonNull(mBuildSquare.getText()).toString().trim());
        submitQuantityRoomBean.setBuilding(Objects.requireNonNull(mBuilding.getText()).toString().trim());
        submitQuantityRoomBean.setFloor(Objects.requireNonNull(mFloorEt.getText()).toString().trim());
        submitQuantityRoomBean.setHouseType(houseTypeFlag);
        submitQuantityRoomBean.setIsElevator(hasElevator);
        submitQuantityRoomBean.setNumber(Objects.requireNonNull(mNumber.getText()).toString().trim());
        submitQuantityRoomBean.setSquare(Objects.requireNonNull(mSquare.getText()).toString().trim());
        submitQuantityRoomBean.setUnit(Objects.requireNonNull(mUnit.getText()).toString().trim());
        // village is non-null here because the submit validation stops earlier when it is missing.
        submitQuantityRoomBean.setVillageId(village.getVillageId());
        ResultCallback<Object> callback2 = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "提交成功");
                EventBus.getDefault().post(EventCodeUtils.createEvent(9901));
                EventBus.getDefault().post(EventCodeUtils.createEvent(8242));
                UiCache.getInstance().saveConfirmAddress(houseId, null);
                finish();
            }

            @Override
            public void onFailed(String code, String errorMessage, Object returnObj) {
                LoadingDialog.dismiss();
                CommonWorkErrorManager.dealErrorCode(activity, code, errorMessage);
            }
        };
        // Measurement payloads go into the measure-house slot and every other type into the
        // decoration-confirmation slot.
        if (type == 1) {
            submitQuantityRoomTypeBean.setMeasureHouse(submitQuantityRoomBean);
        } else {
            submitQuantityRoomTypeBean.setConfirmDecorate(submitQuantityRoomBean);
        }

        ArtisanSubmitApi.instance.submitRoomTypeJobResult(submitQuantityRoomTypeBean, callback2);
    }

    /**
     * Builds the read-only photo grid; tapping a photo opens the viewer at that position with the
     * whole list, under the same click throttle.
     */
    private void showImages(List<ImageAttr> imageAttrs) {//显示图片
        mSHowImageCrv.setAdapter(new CommonRecyclerAdapter<ImageAttr>(imageAttrs, mSHowImageCrv, mSHowImageCrv,
                3, 3) {
            @Override
            protected void bindItem(CommonRecyclerAdapter.CommonViewHolder holder, ImageAttr obj, int position) {
                RKAnimationImageView imageView = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtils.loadImage(imageView, obj.url);
                imageView.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    ImagesActivity.start(activity, imageAttrs, position);
                });
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_inner_comment_layout;
            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup container) {
            }
        }.removeDecoration());
    }

    /**
     * The parameter hides the type field: 1 uploads photos before submitting and 2 submits without
     * images. Cancelling the dialog does nothing.
     */
    private void confirmSubmit(int type) {
        new ConfirmDialog(activity).setTitle("确认提交吗？")
                .setMessage("请确定当前填写的信息无误")
                .setConfirmText("提交")
                .setOnConfirmListener(v -> {
                    if (type == 1) { //说明有图片
                        uploadImagesAndSubmit();
                    } else {
                        submitRoom(null);
                    }
                }).show();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
