/*
 * Drives a phone-number one-key login through PhoneNumberAuthHelper and reports the outcome to a
 * LoginListener. startLogin checks the app switch, stores the context and listener in the shared
 * singleton, shows a loading dialog, then registers tokenListener, three custom views, the page UI
 * config and uiClickListener on the helper. The helper reports progress to tokenListener by result
 * code: the environment-available code triggers getLoginToken, and the token code hands the token
 * to the listener. Checkbox clicks flip agreementChecked, which gates the custom login button;
 * failures other than code 700000 call release and then onLoginFailed.
 */
package app.login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.util.DensityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import app.init.AppConfig;
import app.login.callback.LoginListener;
import app.login.config.AuthConstants;
import com.soltatro.framework.network.core.config.H5UrlProvider;

@SuppressLint("StaticFieldLeak")
public class OneKeyLoginManager{

    /**
     * Created on the first getInstance call and then shared, so context, listener and
     * agreementChecked carry over between login attempts until startLogin overwrites them.
     */
    private static OneKeyLoginManager instance;
    /**
     * Set by startLogin and read by the view builders and the toasts; startLogin casts it to
     * Activity for the loading dialog, so it must be an Activity.
     */
    private Context context;
    private LoginListener listener;
    /**
     * Tracks the privacy checkbox only by flipping on each 700003 click event, so startLogin
     * resets it to false before each login page is built.
     */
    private boolean agreementChecked;
    /**
     * Assigned only in startLogin; accelerateLogin uses its own local helper, so release and
     * hideLoading do nothing until startLogin has run once.
     */
    private PhoneNumberAuthHelper authHelper;

    public static OneKeyLoginManager getInstance(){
        if (instance == null){
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private OneKeyLoginManager() {

    }

    /**
     * 释放资源
     */
    public void release() {
        // The auth listener is cleared before the page is quit so no further results reach
        // tokenListener; the field keeps its helper afterwards.
        if (authHelper != null) {
            authHelper.setAuthListener(null);
            authHelper.hideLoginLoading();
            authHelper.quitLoginPage();
        }
    }
    /**
     * 隐藏加载中状态
     */
    public void hideLoading() {
        // Hides the SDK's own login loading state, not the LoadingDialog shown by startLogin.
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
    }

    /**
     * 加速一键登录
     */
    public void accelerateLogin(Context context) {
        // Preloads the login page ahead of startLogin with the same timeoutMs; the helper stays a
        // local, and both prelogin callbacks below do nothing with their results.
        PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(context, tokenListener);
        authHelper.accelerateLoginPage(AuthConstants.timeoutMs, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {

            }

            @Override
            public void onTokenFailed(String s, String s1) {
            }

        });
    }

    /**
     * 启动一键登录流程
     */
    public void startLogin(Context context, LoginListener listener) {
        this.listener = listener;
        // Any switch value other than 1 ends the attempt at once through onLoginFailed, before
        // context is stored or the dialog shows; the listener is used directly here, so it must
        // not be null.
        if (AppConfig.getOneKeyLoginSwitch() != 1){
            this.listener.onLoginFailed();
            return;
        }
        this.context = context;
        this.agreementChecked = false;
        // 显示加载中状态
        LoadingDialog.show((Activity) context);
        // 初始化SDK
        authHelper = PhoneNumberAuthHelper.getInstance(this.context, tokenListener);
        authHelper.setAuthSDKInfo(AuthConstants.sdkInfo);
        // The token request is not made here; tokenListener calls getLoginToken when this check
        // reports code 600024.
        authHelper.checkEnvAvailable(2);
        // 配置UI
        authHelper.addAuthRegistViewConfig("fast_login_title", buildWelcomeView());
        authHelper.addAuthRegistViewConfig("fast_other_way", buildOtherWayView());
        authHelper.addAuthRegistViewConfig("fast_tp_layout", buildOtherLoginView());
        authHelper.setAuthUIConfig(buildAuthUIConfig());
        // 设置点击监听
        authHelper.setUIClickListener(uiClickListener);
    }


    /**
     * 构建认证UI配置
     * @return 认证UI配置
     */
    @SuppressLint("RtlHardcoded")
    private AuthUIConfig buildAuthUIConfig() {
        // Vertical offsets stack the page as logo 88, number 188, login button 236 with height 46,
        // so the button ends at 282; each privacy link is the H5 base URL plus a fragment from
        // AuthConstants, such as base + "#/agreement?title=...&code=owner_ser_prol".
        AuthUIConfig.Builder uiBuilder = new AuthUIConfig.Builder();
        // 状态栏颜色
        uiBuilder.setStatusBarColor(Color.parseColor("#ffffff"))
                .setLightColor(true);
        // 导航栏颜色、标题及返回按钮
        uiBuilder.setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavReturnImgPath("icon_close");
        // Logo配置
        uiBuilder.setLogoImgPath("icon_ji")
                .setLogoScaleType(ImageView.ScaleType.FIT_CENTER)
                .setLogoOffsetY(88)
                .setSloganHidden(true);
        // 手机号码样式配置
        uiBuilder.setNumberColor(Color.parseColor("#333333"))
                .setNumberSizeDp(18)
                .setNumFieldOffsetY(188);
        // 登录按钮样式配置
        uiBuilder.setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(17)
                .setLogBtnBackgroundPath("bg_fast_login_btn")
                .setLogBtnOffsetY(236)
                .setLogBtnWidth(303)
                .setLogBtnHeight(46)
                .setLogBtnToastHidden(true);
        // 隐藏切换账号按钮
        uiBuilder.setSwitchAccHidden(true);
        // 隐私协议CheckBox样式
        uiBuilder.setCheckedImgPath("icon_selected")
                .setUncheckedImgPath("icon_unselect")
                .setCheckBoxHeight(13)
                .setCheckBoxWidth(13);
        // 隐私协议配置
        uiBuilder.setAppPrivacyOne("《优居信息服务协议》", H5UrlProvider.getH5BaseUrl() + AuthConstants.serviceAgreementUrl)
                .setAppPrivacyTwo("《优居隐私政策》", H5UrlProvider.getH5BaseUrl() + AuthConstants.privacyPolicyUrl)
                .setAppPrivacyThree("《优居知识产权及用户行为规范说明》", H5UrlProvider.getH5BaseUrl() + AuthConstants.propertyKnowledgeUrl)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#3aa4ff"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyTextSizeDp(11);
        // 返回配置对象
        return uiBuilder.create();
    }
    /**
     * 构建欢迎界面视图配置
     */
    private AuthRegisterViewConfig buildWelcomeView() {
        // Uses the context field, so it only works after startLogin has stored it; the title gets
        // 36 dp of padding on the left and right.
        TextView welcomeTextView = new TextView(context);
        welcomeTextView.setText("欢迎登录优居");
        welcomeTextView.setTextColor(Color.parseColor("#333333"));
        welcomeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        welcomeTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        welcomeTextView.setPadding(DensityUtil.dp2px(context, 36), 0,
                DensityUtil.dp2px(context, 36), 0);
        AuthRegisterViewConfig.Builder configBuilder = new AuthRegisterViewConfig.Builder();
        configBuilder.setView(welcomeTextView)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY);
        return configBuilder.build();
    }

    /**
     * 构建其他登录方式视图配置
     */
    private AuthRegisterViewConfig buildOtherWayView() {
        TextView otherLoginTextView = new TextView(context);
        otherLoginTextView.setText("使用其他手机号码或账号登录");
        otherLoginTextView.setTextColor(Color.parseColor("#f57341"));
        otherLoginTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        // 303 by 46 dp are the same numbers given to the login button's width and height, and the
        // 303 dp top margin lies past the button's 236 + 46 = 282 when both are read in dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DensityUtil.dp2px(context, 303),
                DensityUtil.dp2px(context, 46));
        layoutParams.topMargin = DensityUtil.dp2px(context, 303);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginTextView.setBackgroundResource(R.drawable.bg_fast_other_way);
        otherLoginTextView.setGravity(Gravity.CENTER);
        otherLoginTextView.setLayoutParams(layoutParams);
        AuthRegisterViewConfig.Builder configBuilder = new AuthRegisterViewConfig.Builder();
        configBuilder.setView(otherLoginTextView)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(context -> {
                    if (listener != null) {
                        listener.onOtherWayClicked();
                    }
                });
        return configBuilder.build();
    }

    /**
     * 构建第三方登录视图配置
     */
    private AuthRegisterViewConfig buildOtherLoginView() {
        // Builds a vertical column of tip text, icon button and label, then pins it to the bottom
        // of the body 90 dp up and centers its children.
        LinearLayout customLoginLayout = new LinearLayout(context);
        customLoginLayout.setOrientation(LinearLayout.VERTICAL);
        // 设置"其他登录方式"提示文本
        TextView otherLoginTip = new TextView(context);
        otherLoginTip.setText("其他登录方式");
        otherLoginTip.setTextColor(Color.parseColor("#dddddd"));
        otherLoginTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        otherLoginTip.setGravity(Gravity.CENTER);
        customLoginLayout.addView(otherLoginTip);

        // 设置微信登录按钮
        ImageView wechatLoginBtn = new ImageView(context);
        wechatLoginBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams wechatLayoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(context, 44),
                DensityUtil.dp2px(context, 44));
        wechatLayoutParams.topMargin = DensityUtil.dp2px(context, 24);
        wechatLayoutParams.bottomMargin = DensityUtil.dp2px(context, 4);
        wechatLoginBtn.setLayoutParams(wechatLayoutParams);
        wechatLoginBtn.setImageResource(R.mipmap.yqm_icon_wechat);
        customLoginLayout.addView(wechatLoginBtn);

        // 设置微信登录文本
        TextView wechatLoginText = new TextView(context);
        wechatLoginText.setText("微信");
        wechatLoginText.setTextColor(Color.parseColor("#999999"));
        wechatLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        wechatLoginText.setGravity(Gravity.CENTER);
        customLoginLayout.addView(wechatLoginText);

        // 设置布局参数（底部居中）
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 90);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customLoginLayout.setGravity(Gravity.CENTER);
        customLoginLayout.setLayoutParams(layoutParams);

        // 构建自定义登录视图配置
        AuthRegisterViewConfig.Builder configBuilder = new AuthRegisterViewConfig.Builder();
        configBuilder.setView(customLoginLayout)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(currentContext -> {
                    if (!agreementChecked) {
                        ToastUtil.show(context, "请阅读并同意协议");
                    } else {
                        if (listener != null) {
                            listener.onCustomLoginClicked(currentContext);
                        }
                    }
                });
        return configBuilder.build();
    }

    /**
     * 一键登录获取Token监听
     */
    private final TokenResultListener tokenListener = new TokenResultListener() {
        @Override
        public void onTokenFailed(final String msg) {
            // The dialog is dismissed before any branch, so neither the silent return nor the
            // failure path leaves it on screen.
            LoadingDialog.dismiss();
            TokenRet tokenRet = null;
            try {
                // Malformed JSON is swallowed and leaves tokenRet null, which then falls through
                // to release and onLoginFailed.
                tokenRet = new Gson().fromJson(msg, TokenRet.class);
            } catch (JsonSyntaxException ignored) {
            }
            // A 700000 result returns without release or onLoginFailed, leaving the login page and
            // listener in place.
            if (tokenRet != null && !TextUtils.isEmpty(tokenRet.getCode()) && "700000".equals(tokenRet.getCode())) {
                return;
            }
            // Every other failure tears down the page before the listener hears about it, so the
            // listener sees no open page.
            release();
            if (listener != null) {
                listener.onLoginFailed();
            }
        }

        @Override
        public void onTokenSuccess(final String msg) {
            TokenRet tokenRet = new Gson().fromJson(msg, TokenRet.class);
            if (tokenRet == null) {
                // Gson gives null for empty input; the replacement text is not a JSON object, so
                // it cannot carry code 700000 and ends in release plus onLoginFailed.
                onTokenFailed("解析到空数据");
                return;
            }
            // The code checks are independent ifs, and each message carries one code, so at most
            // one branch acts per callback.
            if ("600001".equals(tokenRet.getCode())) {
                //唤起授权页成功
                LoadingDialog.dismiss();
            }
            // authHelper is null when only accelerateLogin has run, since that call also registers
            // this listener.
            if ("600024".equals(tokenRet.getCode()) && authHelper != null) {
                //环境可用
                authHelper.getLoginToken(context, AuthConstants.timeoutMs);
            }
            // The token goes to the listener as returned, with no null or empty check here.
            if ("600000".equals(tokenRet.getCode())) {
                //获取token成功
                String token = tokenRet.getToken();
                if (listener != null) {
                    listener.onTokenObtained(token);
                }
            }
        }
    };

    /**
     * UI点击事件监听
     */
    private final AuthUIControlClickListener uiClickListener = new AuthUIControlClickListener() {
        @Override
        public void onClick(String code, Context context, String jsonString) {
            // Each 700003 event flips the flag, so it stays in step with the checkbox only if
            // every change arrives here.
            if ("700003".equals(code)) {
                //切换选中状态
                agreementChecked = !agreementChecked;
            }

            // Nothing beyond the toast happens here when the agreement is unchecked.
            if ("700002".equals(code)) {
                //代表用户点击登录控件
                if (!agreementChecked) {
                    // OneKeyLoginManager.this.context is needed because the onClick parameter
                    // named context shadows the field.
                    ToastUtil.show(OneKeyLoginManager.this.context, "请阅读并同意协议");
                }
            }
        }
    };
}
