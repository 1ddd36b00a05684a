/*
 * Lets the user send a reminder asking the house owner to buy a stage, with an optional note.
 * initView fills the title and stage name from intent extras and attaches a watcher that keeps a
 * running character count. The submit button first asks for confirmation, then submitNotice posts
 * the trimmed note for houseStageId. On success it returns RESULT_OK to the caller, which started
 * this screen for a result with request code 2184.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

/**
 * @desc 提示业主购买
 **/
@SuppressLint("NonConstantResourceId")
public class NoticeOwnerBuyStageActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.nums)
    TextView mNum;
    @BindView(R.id.stage_name)
    TextView mStageNameTv;

    /**
     * A running character count, adjusted on every edit and not recomputed from the field.
     */
    private int textCount;

    private String houseStageId;

    private void initView() {
        String stageName = getIntent().getStringExtra("stageName");
        String houseName = getIntent().getStringExtra("houseName");
        houseStageId = getIntent().getStringExtra("houseStageId");
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        mTitle.setText(TextUtils.isEmpty(houseName) ? "" : houseName);
        mStageNameTv.setText(TextUtils.isEmpty(stageName) ? "" : stageName);

        mEdit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Adds the inserted length and subtracts the replaced length. For example, typing
                // "abc" into an empty field gives 0+3-0=3, "3/200". Deleting one character then
                // gives 3+0-1=2.
                textCount = textCount + count - before;
                mNum.setText(textCount + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_owner_buy);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.but})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.but:
                // Nothing is sent until the user confirms in the dialog.
                new ConfirmDialog(activity).setMessage("确认提醒业主购买？")
                        .setConfirmText(getString(R.string.confirm01)).setOnConfirmListener(v -> {
                    submitNotice();
                }).show();
                break;
        }
    }

    /**
     * 提交提醒
     */
    private void submitNotice() {
        // The loading dialog stays up until one of the callbacks dismisses it.
        LoadingDialog.show(activity, R.string.submit);
        // Leading and trailing spaces are trimmed, so a note of only spaces is sent as an empty
        // string.
        GoodsAllotRequest.noticeOwnerBuy(houseStageId, mEdit.getText().toString().trim(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                ToastUtil.show(activity, "提交成功");
                LoadingDialog.dismiss();
                // The caller learns of success through RESULT_OK with an empty intent, and this
                // screen then closes.
                NoticeOwnerBuyStageActivity.this.setResult(RESULT_OK, new Intent());
                NoticeOwnerBuyStageActivity.this.finish();
            }

            @Override
            public void onFailed(String code, String info, Object bean) {
                // On failure the server's message is shown and the screen stays open with the text
                // kept, so the user can submit again.
                ToastUtil.show(activity, info);
                LoadingDialog.dismiss();
            }
        });
    }

    public static void launch(Activity activity, String stageName, String houseName, String houseStageId) {
        Intent intent = new Intent(activity, NoticeOwnerBuyStageActivity.class);
        intent.putExtra("houseName", houseName);
        intent.putExtra("stageName", stageName);
        intent.putExtra("houseStageId", houseStageId);
        // Started for a result, so the calling activity must check request code 2184 in
        // onActivityResult to react to a successful submit.
        activity.startActivityForResult(intent, 2184);
    }

}
