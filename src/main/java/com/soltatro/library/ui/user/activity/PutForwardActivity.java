/*
 * Runs a two-step withdrawal to a bank card. On create, it loads withdrawal info (balance, limits,
 * mobile and card) behind a LoadStateView and opens the amount step. In that step,
 * updateAmountHint re-checks every edit against the minimum, the single maximum and the balance,
 * and it enables the next button only for an accepted amount. Next calls checkWithdrawal for the
 * card. On success, sendVerificationCode(true) switches to the code step and stores the returned
 * verifyToken. Submitting sends the card id, code, token and amount in cents to applyWithdrawal,
 * posts event 660032 and opens the success screen; every request picks its API from
 * AppConfig.getAppType().
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltatro.framework.component.CodeCountDownTimer;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Objects;

public class PutForwardActivity extends BaseThreadActivity {
    ImageView messageIcon;
    ImageView backIcon;
    View bankCardClickArea;
    TextView titleText;
    TextView menuText;
    AutoLinearLayout loadingLayout;
    AutoLinearLayout loadFailedLayout;
    ImageView bankLogo;
    TextView bankNameText;
    ClearWriteEditText amountEdit;
    TextView amountHintText;
    View amountHintLine;
    AutoLinearLayout amountLayout;
    TextView mobileText;
    ClearWriteEditText codeEdit;
    RKAnimationButton getCodeButton;
    AutoLinearLayout codeLayout;
    ScrollView okLayout;
    RKAnimationButton nextButton;
    RKAnimationButton registerButton;
    private LoadStateView loadingHelper;//界面加载帮助类
    private CodeCountDownTimer countDownHelper;//验证码按钮显示帮助类
    private WithdrawalInfoBean withdrawalInfo;// 提现信息
    private BankCardInfoBean bankCard;//银行卡信息
    /**
     * Set only when updateAmountHint accepts the input. The next and submit handlers read this
     * value rather than the edit box, and submit converts it with MoneyUtils.toCents.
     */
    private String amountText;
    /**
     * Token returned by the verification code request; applyWithdrawal sends it back together with
     * the code the user entered.
     */
    private String verifyToken;

    /**
     * Binds every view and registers the click handlers. initView uses getCodeButton and the
     * layouts bound here, so onCreate must call this first.
     */
    @SuppressLint("DefaultLocale")
    private void init() {
        messageIcon = (ImageView) findViewById(R.id.menu01);
        backIcon = (ImageView) findViewById(R.id.back);
        bankCardClickArea = findViewById(R.id.layout);
        titleText = (TextView) findViewById(R.id.title);
        menuText = (TextView) findViewById(R.id.menuText);
        loadingLayout = (AutoLinearLayout) findViewById(R.id.loading_layout);
        loadFailedLayout = (AutoLinearLayout) findViewById(R.id.load_failed_layout);
        bankLogo = (ImageView) findViewById(R.id.image);
        bankNameText = (TextView) findViewById(R.id.text01);
        amountEdit = (ClearWriteEditText) findViewById(R.id.editText);
        amountHintText = (TextView) findViewById(R.id.text03);
        amountHintLine = findViewById(R.id.text03Line);
        amountLayout = (AutoLinearLayout) findViewById(R.id.view01);
        mobileText = (TextView) findViewById(R.id.text04);
        codeEdit = (ClearWriteEditText) findViewById(R.id.code_edt);
        getCodeButton = (RKAnimationButton) findViewById(R.id.getcode_but);
        codeLayout = (AutoLinearLayout) findViewById(R.id.view02);
        okLayout = (ScrollView) findViewById(R.id.ok_layout);
        nextButton = (RKAnimationButton) findViewById(R.id.next_but);
        registerButton = (RKAnimationButton) findViewById(R.id.register_but);
        messageIcon.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            NewsActivity.start(activity);
        });//消息
        backIcon.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            onBackPressed();
        });//返回键单击

        /*全部提现按钮单击*/
        findViewById(R.id.text02).setVisibility(View.GONE);
        // The button is hidden above, but its handler still fills the box with the full balance.
        // setText fires the amount watcher once showBankCard has attached it, so the checks run
        // again.
        findViewById(R.id.text02).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            if (withdrawalInfo != null) {
                amountEdit.setText(MoneyUtils.formatMoney(withdrawalInfo.getBalanceAmount()));
                amountEdit.setSelection(amountEdit.length());
            }
        });
        /*点击下一步单击*/
        findViewById(R.id.next_but).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            // amountText holds only the last accepted amount, so this rejects a tap made before
            // any valid input was entered.
            if (BigDecimalUtils.compareStrings(amountText, "0") <= 0 || TextUtils.isEmpty(amountText)) {
                ToastUtil.show(activity, "请输入正确的金额");
                return;
            }
            confirmWithdrawal();
        });
        /* 获取验证码单击 */
        findViewById(R.id.getcode_but).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            // Passing false keeps the current step as it is and only fetches a new code and token,
            // which restarts the countdown.
            LoadingDialog.show(activity, R.string.submit);
            sendVerificationCode(false);
        });
        /*注册按钮*/
        findViewById(R.id.register_but).setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            if (this.codeEdit.length() <= 0) {
                ToastUtil.show(activity, "请输入验证码");
                return;
            }
            submitWithdrawal();
        });
        /* 提现记录 */
        menuText.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire())//判断是否触发点击
                return;
            PutForwardRecordActivity.start(activity);
        });
    }

    private void initView() {
        // The countdown helper drives getCodeButton, so it needs the view that init bound.
        countDownHelper = new CodeCountDownTimer(getCodeButton);
        //设置头部显示
        backIcon.setImageResource(R.mipmap.icon_back_black);
        titleText.setText("提现");
        titleText.setVisibility(View.VISIBLE);
        menuText.setText("提现记录");
        menuText.setVisibility(View.VISIBLE);
        messageIcon.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        messageIcon.setVisibility(View.GONE);
        // Retrying from the failure layout repeats the same info request.
        loadingHelper = new LoadStateView(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadWithdrawalInfo();
            }
        };
        loadWithdrawalInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 39321 with RESULT_OK is handled. The serializable "data" extra
        // replaces bankCard, and the card row is redrawn.
        if (requestCode == 39321) {
            if (resultCode == RESULT_OK) {
                bankCard = (BankCardInfoBean) data.getSerializableExtra("data");
                showBankCard();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the code step is visible, back asks for confirmation first, and confirming
        // finishes the screen directly. In the amount step, back behaves normally.
        if (codeLayout.getVisibility() == View.VISIBLE) {
            new ConfirmDialog(activity)
                    .setMessage("是否确认取消本次提现操作？")
                    .setOnConfirmListener(v -> finish())
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_putforward);
        init();
        initView();
    }

    /**
     * Recomputes the hint and the next button from the current text. The button is greyed and made
     * unclickable first, and only the final branch enables it again. Checks run in this order:
     * more than two decimals, zero or empty, below the minimum (only when one exists), above the
     * single maximum, above the balance. For example, with a minimum of 100, a maximum of 5000 and
     * a balance of 300, entering 50 shows the minimum hint, 400 shows the balance error, and 200
     * is accepted as amountText.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void updateAmountHint() {
        // Without loaded info or a card there is nothing to compare against, so the info is
        // fetched again; a successful load redraws the card and calls this method again through
        // showBankCard.
        if (withdrawalInfo == null || this.bankCard == null) {
            loadWithdrawalInfo();
            return;
        }
        nextButton.setBackgroundColor(Color.parseColor("#CECECE"));
        nextButton.getRKViewAnimationBase().setOnClickable(false);
        amountHintText.setVisibility(View.VISIBLE);
        amountHintLine.setVisibility(View.VISIBLE);
        if (MoneyUtils.hasAmount(withdrawalInfo.getMinWithdrawal())) {
            amountHintText.setText("最低提现金额 ¥" + MoneyUtils.formatMoney(withdrawalInfo.getMinWithdrawal()));
            amountHintText.setTextColor(Color.parseColor("#666666"));
        }
        try {
            String amount;
            // An empty box is treated as "0", so it lands in the branch that hides the hint
            // instead of showing an error.
            if (TextUtils.isEmpty(Objects.requireNonNull(amountEdit.getText()).toString().trim())) {
                amount = "0";
            } else {
                amount = amountEdit.getText().toString().trim();
            }
            // The text is split on the decimal point. For 12.345 the part after the point has
            // three digits, so the two-decimal error is shown and the button stays disabled.
            if (amountEdit.getText().toString().trim().split("\\.").length > 1 && amountEdit.getText().toString().trim().split("\\.")[1].length() > 2) {
                //小数点后超过两位
                amountHintText.setTextColor(Color.parseColor("#FF1A1A"));
                amountHintText.setText("输入的金额请保留小数点后两位");
            } else if (BigDecimalUtils.compareStrings(amount, "0") <= 0) {
                amountHintText.setVisibility(View.GONE);
                amountHintLine.setVisibility(View.GONE);
                amountHintText.setText("");
            } else if (MoneyUtils.hasAmount(withdrawalInfo.getMinWithdrawal()) && BigDecimalUtils.compareStrings(amount, MoneyUtils.formatMoney(withdrawalInfo.getMinWithdrawal())) == -1) {
                amountHintText.setTextColor(Color.parseColor("#666666"));
                amountHintText.setText("最低提现金额 ¥" + MoneyUtils.formatMoney(withdrawalInfo.getMinWithdrawal()));
            } else if (BigDecimalUtils.compareStrings(MoneyUtils.formatMoney(withdrawalInfo.getMaxWithdrawal()), amount) == -1) {
                amountHintText.setTextColor(Color.parseColor("#FF1A1A"));
                amountHintText.setText("提现金额超过单次最高金额 ¥" + MoneyUtils.formatMoney(withdrawalInfo.getMaxWithdrawal()));
            } else if (BigDecimalUtils.compareStrings(MoneyUtils.formatMoney(withdrawalInfo.getBalanceAmount()), amount) == -1) {
                amountHintText.setTextColor(Color.parseColor("#FF1A1A"));
                amountHintText.setText("提现金额超过当前余额 ¥" + MoneyUtils.formatMoney(withdrawalInfo.getBalanceAmount()));
            } else {
                amountText = amount;
                nextButton.setBackgroundResource(R.drawable.bg_o_y);
                nextButton.getRKViewAnimationBase().setOnClickable(true);
            }
        } catch (Exception e) {
            amountHintText.setTextColor(Color.parseColor("#FF1A1A"));
            amountHintText.setText("请输入正确的金额");
        }
    }

    /**
     * Only recolours the submit button. Its click handler separately rejects an empty code.
     */
    private void updateRegisterButton() {
        if (codeEdit.length() <= 0) {
            registerButton.setBackgroundColor(Color.parseColor("#CECECE"));
        } else {
            registerButton.setBackgroundResource(R.drawable.bg_o_y);
        }
    }

    private void loadWithdrawalInfo() {
        // Each load shows the loading layout and resets the screen to the amount step when it
        // succeeds.
        loadingHelper.showLoading();
        ResultCallback<WithdrawalInfoBean> loadCallBack = new ResultCallback<WithdrawalInfoBean>() {
            @Override
            public void onSuccess(ResultBean<WithdrawalInfoBean> result) {
                WithdrawalInfoBean data = result.getData();
                // Missing data or a missing card is sent to onFailed as code 00009999. That code
                // shares the branch for 10304025, which opens the add-card screen and closes this
                // one.
                if (data == null || data.getBankCard() == null) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showContent();
                withdrawalInfo = data;
                bankCard = withdrawalInfo.getBankCard();
                okLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
                amountLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.GONE);
                if (amountLayout.getVisibility() == View.VISIBLE) {
                    nextButton.setText("下一步");
                    bankCardClickArea.setVisibility(View.VISIBLE);
                    // In the amount step, the card row becomes tappable and opens
                    // BankCardListActivity.
                    bankCardClickArea.setOnClickListener(v -> {
                        if (!ClickThrottle.tryAcquire())//判断是否触发点击
                            return;
                        BankCardListActivity.start(activity, 2);
                    });
                } else {
                    nextButton.setText("确认");
                    bankCardClickArea.setVisibility(View.GONE);
                }
                showBankCard();
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                if ("00009999".equals(code) || "10304025".equals(code)) {
                    BankCardAddActivity.start(activity);
                    finish();
                } else {
                    loadingHelper.showFailureWithHint(code, msg);
                }
            }
        };

        // Types 1 and 5 use the client API and type 2 uses the staff API. Types 3 and 4 send no
        // request.
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                frame.base.app.network.api.client.withdraw.ClientWithdrawApi.getWithdrawalInfo(loadCallBack);
                break;
            case 2:
                frame.base.app.network.api.staff.withdraw.StaffWithdrawApi.getWithdrawalInfo(loadCallBack);
                break;
            case 3:
            case 4:
                break;
        }
    }

    /**
     * Checks the withdrawal for the selected card id, sending an empty string when no card is set.
     * Only a success moves on, and it requests the code with the step switch turned on.
     */
    private void confirmWithdrawal() {
        LoadingDialog.show(activity, R.string.submit);
        ResultCallback<Object> withdrawalCallBack = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                sendVerificationCode(true);
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        };
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                frame.base.app.network.api.client.withdraw.ClientWithdrawApi.checkWithdrawal(this.bankCard != null ? this.bankCard.getId() : "", withdrawalCallBack);
                break;
            case 2:
                frame.base.app.network.api.staff.withdraw.StaffWithdrawApi.checkWithdrawal(this.bankCard != null ? this.bankCard.getId() : "", withdrawalCallBack);
                break;
            case 3:
            case 4:
                break;
        }

    }

    private void submitWithdrawal() {
        // Without loaded info or a card, this reloads instead of submitting, so bankCard.getId()
        // below is never called on null.
        if (withdrawalInfo == null || this.bankCard == null) {
            loadWithdrawalInfo();
            return;
        }
        LoadingDialog.show(activity, R.string.acquire);
        ResultCallback<Object> withdrawalCallBack = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // On success, event 660032 is posted before the success screen opens and this
                // screen finishes.
                EventBus.getDefault().post(EventCodeUtils.createEvent(660032));
                CashOutApplySuccessActivity.start(activity);
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        };

        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                // The code is trimmed, and amountText, the last accepted amount, is converted to
                // cents for the request.
                frame.base.app.network.api.client.withdraw.ClientWithdrawApi.applyWithdrawal(bankCard.getId(), this.codeEdit.getText().toString().trim(), verifyToken, MoneyUtils.toCents(amountText), withdrawalCallBack);
                break;
            case 2:
                frame.base.app.network.api.staff.withdraw.StaffWithdrawApi.applyWithdrawal(bankCard.getId(), this.codeEdit.getText().toString().trim(), verifyToken, MoneyUtils.toCents(amountText), withdrawalCallBack);
                break;
            case 3:
            case 4:
                break;
        }
    }

    /**
     * Draws the masked mobile, the bank logo, and the bank name followed by the last four digits
     * of the card number; for example, a number ending in 5678 shows (5678) in full-width
     * brackets. The card number must be non-null and at least four characters long, or substring
     * throws. After that, the amount checks run again and a watcher is attached that reruns them
     * after each edit.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void showBankCard() {
        mobileText.setText(PhoneUtils.maskPhone(withdrawalInfo.getMobile()));
        ImageLoadUtils.loadImage(bankLogo, bankCard.getBankLogo());
        bankNameText.setText(bankCard.getBankName() + "（" + bankCard.getBankNumber().substring(bankCard.getBankNumber().length() - 4) + "）");
        amountHintText.setVisibility(View.VISIBLE);
        amountHintLine.setVisibility(View.VISIBLE);
        updateAmountHint();
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAmountHint();
            }
        });
    }

    /**
     * Requests a verification code. When showCodeLayout is true, a successful request hides the
     * amount step and records menu, shows the code step and message icon, and closes the keyboard.
     */
    private void sendVerificationCode(boolean showCodeLayout) {
        if (withdrawalInfo == null || this.bankCard == null) {
            // The caller opened a loading dialog, and no request will run to close it, so it is
            // dismissed before reloading.
            LoadingDialog.dismiss();
            loadWithdrawalInfo();
            return;
        }
        ResultCallback<ReturnString> verificationCallBack = new ResultCallback<ReturnString>() {
            @Override
            public void onSuccess(ResultBean<ReturnString> verificationBean) {
                LoadingDialog.dismiss();
                if (showCodeLayout) {
                    amountLayout.setVisibility(View.GONE);
                    codeLayout.setVisibility(View.VISIBLE);
                    messageIcon.setVisibility(View.VISIBLE);
                    menuText.setVisibility(View.GONE);
                    KeyboardUtil.hideKeyboard(amountEdit);
                }
                // A success with data stores the new token, starts the countdown, refreshes the
                // submit button and watches the code box. A success without data only shows a
                // toast and leaves verifyToken unchanged.
                ReturnString returnString = verificationBean.getData();
                if (returnString != null) {
                    verifyToken = returnString.getValue();
                    countDownHelper.start();
                    updateRegisterButton();
                    okLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    codeEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            updateRegisterButton();
                        }
                    });
                } else {
                    ToastUtil.show(activity, "未获取到确认提现信息");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        };

        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                frame.base.app.network.api.client.withdraw.ClientWithdrawApi.getVerifyCode(verificationCallBack);
                break;
            case 2:
                frame.base.app.network.api.staff.withdraw.StaffWithdrawApi.getVerifyCode(verificationCallBack);
                break;
            case 3:
            case 4:
                break;
        }
    }
}
