/*
 * Lets a craftsman submit a job's inspected floor area and its bedroom, hall and toilet counts, or
 * view them read-only when executeType is 1. onCreate reads the intent extras, then initView
 * adjusts the screen for the mode and calls loadHallArea. loadHallArea picks its query by status
 * and keeps the first returned job's acceptItemId. In editable mode the user types the area and
 * picks the three counts from a cascading dialog, which fills three shared fields. The submit
 * button checks those fields, sends them with workType and acceptItemId, and on success posts two
 * EventBus events and closes the page.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.workerror.CommonWorkErrorManager;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.SelectDataBean;
import com.soltatro.framework.network.bean.design.po.HouseBaseSubmitBean;
import com.soltatro.framework.network.bean.design.po.SubmitHouseBasicInputBean;
import com.soltatro.framework.network.bean.workbill.HallArea;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.LinkageSelectDialog;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.page.tracker.ActivityTracker;
import app.network.artisan.workbill.ArtisanSubmitApi;
import app.network.artisan.workbill.WorkBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class HouseBasicInputActivity extends BaseThreadActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.scrollView)
    ScrollView mMyScrollView;

    /**
     * Intent extra; the job key passed to both queries in loadHallArea.
     */
    private String workBillItemId;
    @BindView(R.id.square_unit)
    TextView mUnit;
    @BindView(R.id.inputArea_et)
    ClearWriteEditText mInputAreaEt;
    @BindView(R.id.address_right)
    ImageView mRight;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.btn)
    RKAnimationButton mBut;
    /**
     * Created on the first tap of the room-count row and reused after that, so the tree is built
     * once per page.
     */
    private LinkageSelectDialog addressPicker;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;//红点
    /**
     * Set only in read-only mode after a load that returns a recorded hallArea; holds the values
     * shown on screen.
     */
    private HallArea hallArea;
    /**
     * Ids of the chosen picker entries as strings ("1" to "5" for bedrooms). All three are null
     * until the dialog reports a selection, and then they are set together.
     */
    private String bedroomNumber;
    private String hallNumber;
    private String toiletNumber;
    /**
     * 1 means read-only. Any other value, including the default 0 when the extra is absent, means
     * editable.
     */
    private int executeType;
    /**
     * 0 or 1 makes loadHallArea call queryNoneDeliverJobs; any other value makes it call
     * queryHasAcceptDeliverJobs.
     */
    private int status;
    /**
     * Passed to both job queries and sent as jobType on submit.
     */
    private int workType;
    /**
     * Id of the first loaded job's accept item, sent as workAcceptItemId. It stays null until a
     * load succeeds.
     */
    private String acceptItemId;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    /**
     * Switches the page among the loading layout, the failure layout and the scroll view; its
     * retry runs loadHallArea again.
     */
    private LoadStateView loadingHelper;

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("提交面积/厅室");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        // Read-only mode: the area field can't take focus, and the unit suffix, picker arrow and
        // submit button are hidden. The room-count click also returns early in this mode.
        if (executeType == 1) {
            mInputAreaEt.setFocusable(false);
            mUnit.setVisibility(View.GONE);
            mRight.setVisibility(View.GONE);
            mBut.setVisibility(View.GONE);
        }
        // Both modes load the job: the editable one for acceptItemId, which the submit sends.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mMyScrollView) {
            @Override
            protected void onRetry() {
                loadHallArea();
            }
        };
        loadHallArea();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housebasicinput);
        // Missing int extras default to 0, which gives editable mode and the first query in
        // loadHallArea. initView must run after these reads because it branches on executeType and
        // starts the load.
        workBillItemId = getIntent().getStringExtra("workBillItemId");
        executeType = getIntent().getIntExtra("executeType", 0);
        workType = getIntent().getIntExtra("workType", 0);
        status = getIntent().getIntExtra("status", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the dot can change after the user returns from another
        // page.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.address_layout, R.id.menu01, R.id.btn})
    public void onViewClicked(View view) {
        // When ClickThrottle.tryAcquire() refuses, the click is dropped for every button on the
        // page.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.address_layout://地址 房、厅、卫
                if (executeType == 1) {
                    return;
                }
                if (addressPicker == null) {
                    List<SelectDataBean.DatasBean> mData = new ArrayList<>();
                    // Three-level tree: bedrooms 1 to 5, each with halls 0 to 5, each with toilets
                    // 0 to 5, which gives 5 × 6 × 6 = 180 leaves. Ids are the bare numbers; names
                    // add 室, 厅 or 卫.
                    for (int i = 1; i <= 5; i++) {
                        SelectDataBean.DatasBean data = new SelectDataBean.DatasBean();
                        data.setId("" + i);
                        data.setName(i + "室");
                        List<SelectDataBean.DatasBean> datas = new ArrayList<>();
                        for (int j = 0; j < 6; j++) {
                            SelectDataBean.DatasBean data1 = new SelectDataBean.DatasBean();
                            data1.setId("" + j);
                            data1.setName(j + "厅");
                            List<SelectDataBean.DatasBean> datas1 = new ArrayList<>();
                            for (int k = 0; k < 6; k++) {
                                SelectDataBean.DatasBean data2 = new SelectDataBean.DatasBean();
                                data2.setId("" + k);
                                data2.setName(k + "卫");
                                datas1.add(data2);
                            }
                            data1.setDatas(datas1);
                            datas.add(data1);
                        }
                        data.setDatas(datas);

                        mData.add(data);
                    }
                    addressPicker = new LinkageSelectDialog(activity, "请选择厅室数量", mData) {
                        @Override
                        protected void onSelected(String data) {
                            // The dialog reports the chosen path as a JSON list of entries in
                            // level order. With fewer than three entries the previous choice is
                            // kept. Example: picking 3室, 2厅, 1卫 stores ids "3", "2", "1" and shows
                            // 3室2厅1卫.
                            List<SelectDataBean.DatasBean> list = new Gson().fromJson(data, new TypeToken<List<SelectDataBean.DatasBean>>() {
                            }.getType());
                            if (list != null && list.size() >= 3) {
                                bedroomNumber = list.get(0).getId();
                                hallNumber = list.get(1).getId();
                                toiletNumber = list.get(2).getId();
                                String address = list.get(0).getName() + list.get(1).getName() + list.get(2).getName();
                                mAddressTv.setText(address);
                            }
                        }
                    };
                }
                addressPicker.showDialog();
                break;
            case R.id.btn:
                // Whitespace-only input counts as empty. The area is sent as this trimmed text,
                // with no numeric parse.
                String areaStr = Objects.requireNonNull(mInputAreaEt.getText()).toString().trim();
                if (TextUtils.isEmpty(areaStr)) {
                    ToastUtil.show(activity, "请输入面积");
                    return;
                }
                // Checking only bedroomNumber is enough, because onSelected sets hall and toilet
                // counts in the same step.
                if (TextUtils.isEmpty(bedroomNumber)) {
                    ToastUtil.show(activity, "请选择厅室");
                    return;
                }
                // Both callbacks dismiss this dialog before they do anything else.
                LoadingDialog.show(activity, R.string.submit);
                HouseBaseSubmitBean houseBaseSubmitBean = new HouseBaseSubmitBean();
                houseBaseSubmitBean.setJobType(workType);
                // Value kept by loadHallArea from the first job of the last successful load.
                houseBaseSubmitBean.setWorkAcceptItemId(acceptItemId);
                SubmitHouseBasicInputBean h = new SubmitHouseBasicInputBean();
                h.setBedroomNumber(bedroomNumber);
                h.setHallNumber(hallNumber);
                h.setToiletNumber(toiletNumber);
                h.setInspectionSquare(mInputAreaEt.getText().toString().trim());
                houseBaseSubmitBean.setHallArea(h);
                ArtisanSubmitApi.INSTANCE.submitHouseBaseJobResult(houseBaseSubmitBean, new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> data) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "提交成功");
                        // Two events are posted before finish(). On failure the page stays open
                        // with the entered values, so the user can submit again.
                        EventBus.getDefault().post(EventCodeUtils.createEvent(9901));
                        EventBus.getDefault().post(EventCodeUtils.createEvent(8242));
                        finish();
                    }

                    @Override
                    public void onFailed(String code, String msg, Object data) {
                        LoadingDialog.dismiss();
                        // The error code and message are handed to CommonWorkErrorManager instead
                        // of being shown here.
                        CommonWorkErrorManager.INSTANCE.dealErrorCode(activity, code, msg);
                    }
                });

                break;
            case R.id.menu01://消息
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * Fetches the job's accept item and, for the read-only view, its recorded area and room
     * counts. The endpoint depends on status.
     */
    private void loadHallArea() {
        ResultCallback<ReturnList<WorkAllTypeNewBean>> resultCallback = new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> data) {
                // Only the first job in the list is used. An empty list, or in read-only mode a
                // missing hallArea, is reported through onFailed with code 00009999.
                if (data != null && data.getData() != null && !CollectionUtils.isEmpty((Collection) data.getData().getList())) {
                    WorkAllTypeNewBean workAllTypeBean = data.getData().getList().get(0);
                    acceptItemId = workAllTypeBean.getAcceptItem().getId();
                    // Editable mode shows the empty form to fill in, not the recorded values, and
                    // an open job may have no workJob yet.
                    if (executeType != 1) {
                        loadingHelper.showContent();
                        return;
                    }
                    HallArea hallArea = workAllTypeBean.getWorkJob().getHallArea();
                    if (hallArea == null) {
                        onFailed("00009999");
                        return;
                    }
                    loadingHelper.showContent();
                    HouseBasicInputActivity.this.hallArea = hallArea;
                    // The recorded area gets the ㎡ suffix, e.g. 85 is shown as "85㎡". The cursor
                    // goes to the end and the clear icon is hidden because the field can't be
                    // edited.
                    String areaStr = hallArea.getInspectionSquare() + "㎡";
                    mInputAreaEt.setText(areaStr);
                    mInputAreaEt.setSelection(areaStr.length());
                    mInputAreaEt.setClearIconVisible(false);
                    // Example: counts 3, 2 and 1 are shown as 3室2厅1卫, the same format the picker
                    // produces.
                    mAddressTv.setText(hallArea.getBedroomNumber() + "室" + hallArea.getHallNumber() + "厅" + hallArea.getToiletNumber() + "卫");
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadingHelper.showFailureWithHint(code, msg);
            }
        };
        // Shown before each request, so a retry from the failure view also returns to the loading
        // layout.
        loadingHelper.showLoading();
        if (status == 0 || status == 1) {
            WorkBillApi.INSTANCE.queryNoneDeliverJobs(workBillItemId, workType, resultCallback);
        } else {
            WorkBillApi.INSTANCE.queryHasAcceptDeliverJobs(workBillItemId, workType, resultCallback);
        }
    }


    /**
     * onCreate reads workBillItemId, executeType, workType and status back under these keys. Note
     * that workType comes before executeType in the argument order.
     */
    public static void startHouseBasicInput(Activity activity, String orderId, String workBillItemId, int workType, int executeType, int status) {
        Intent intent = new Intent(activity, HouseBasicInputActivity.class);
        intent.putExtra("orderItemId", orderId);
        intent.putExtra("workBillItemId", workBillItemId);
        intent.putExtra("executeType", executeType);
        intent.putExtra("workType", workType);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }
}
