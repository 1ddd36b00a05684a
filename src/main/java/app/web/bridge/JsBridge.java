/*
 * Exposes methods that page JavaScript calls through @JavascriptInterface, and each one turns a
 * JSON or plain string argument into a native action on the WebContainer host. These actions open
 * activities, web pages or chat, dial a number, share, or show notices. Most handlers parse their
 * argument with JSONObject and silently drop errors, and they use ClickThrottle to ignore rapid
 * repeated taps. These calls arrive on a WebView background thread, so handlers that touch dialogs
 * or host views post their work with runOnUiThread. Only navigateTo and getMember hand a result
 * back to the page.
 */
package app.web.bridge;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ClipboardUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.framework.web.bean.BackBean;
import com.soltatro.framework.web.dsbridge.api.CompletionCallback;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.google.gson.Gson;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;

import app.chat.UdeskChatLauncher;
import com.soltatro.framework.dialog.LoadingDialog;
import app.init.AppConfig;
import app.network.api.bill.BillApi;
import app.share.api.ApiRequests;
import app.store.MemoryCache;
import app.web.client.WebContainer;
import app.web.url.WebLauncher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Owning web screen; every handler reaches the activity, fragment and views through it.
     */
    protected WebContainer host;

    public JsBridge(WebContainer host) {
        this.host = host;
    }

    @JavascriptInterface
    public void prompt(String message) {
        Logger.e("demo","prompt="+message);
        ToastUtil.show(host.getActivity(), message);
    }
    @JavascriptInterface
    public void navigateTo(Object param_str, CompletionCallback<BackBean> handler) {
        try {
            JSONObject jsonObject = (JSONObject) new JSONObject(param_str.toString()).opt("android");
            String path = jsonObject.opt("path").toString();
            // CallHomeNewActivity targets are rewritten before the bundle is built, so they
            // receive the CallStewardActivity extras.
            if(!TextUtils.isEmpty(path)&&path.contains("CallHomeNewActivity")){
                path=path.replace("CallHomeNewActivity","CallStewardActivity");
            }
            JSONObject param = null;
            if (jsonObject.has("param")) {
                param = (JSONObject) jsonObject.opt("param");
            }
            Intent intent=new Intent();
            intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(),path));
            // The application context has no task of its own, so starting an activity from it
            // needs NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(getBundleByData(path,param));
            BaseApplication.getInstance().getApplicationContext().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            handler.complete(new BackBean("failure",e.getMessage()));
            return;
        }
        handler.complete(new BackBean("success",""));
    }
    /**
     * Maps the page's param object to the extras each known target reads, choosing by substring of
     * the path. A null param or an unknown target yields an empty bundle, and missing keys become
     * "" or 0. Example: an OrderListNewActivity path with {"houseId":"7","type":2} gives houseId
     * "7" and type 2.
     */
    public Bundle getBundleByData(String path, JSONObject param) throws JSONException {
        Bundle bundle=new Bundle();
        if(param==null){
            return bundle;
        }
        if(path.contains("HomeSecondActivity")){
            bundle.putString("channelCode",param.optString("code"));
        }else if(path.contains("HomeSecondItemActivity")){
            bundle.putString("channelCode",param.optString("code"));
            bundle.putString("name",param.optString("name"));
        }else if(path.contains("CallStewardActivity")){
            bundle.putString("houseDecorateTypeId",param.optString("houseDecorateTypeId"));
        }else if(path.contains("OrderListNewActivity")){
            bundle.putString("houseId",param.optString("houseId"));
            bundle.putInt("type",param.optInt("type"));
        }
        return bundle;
    }
    @JavascriptInterface
    public String getMember(Object param_str) {
        return new Gson().toJson(UserCache.getInstance().getUser());
    }

    @JavascriptInterface
    public void copy(String text){
        Logger.e("demo","copy="+text);
        ClipboardUtils.copyText(host.getActivity(),text);
        ToastUtil.show(host.getActivity(), "复制成功，可以发给朋友们了。");
    }

    @JavascriptInterface
    public void startPage(String url){
        Logger.e("demo","startPage="+url);
        if(!ClickThrottle.tryAcquire()){
            return;
        }
        // A hosting fragment takes precedence, so the URL opens from it; otherwise it opens from
        // the host activity.
        if(host.getFragment()!=null){
            WebLauncher.openFragmentUrlDirect(host.getFragment(),url);
        }else{
            WebLauncher.openLink(host.getHostActivity(),url);
        }
    }

    @JavascriptInterface
    public void switchTab(Object param_str){
        if(param_str==null) return;
        int index=Integer.parseInt(param_str.toString());
        RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getHomeActivityClass());
        if(index==0){
            EventBus.getDefault().post(EventCodeUtils.createEvent(660036));
        }
        if(index==1){
            EventBus.getDefault().post(EventCodeUtils.createEvent(660037));
        }
        if(index==2){
            EventBus.getDefault().post(EventCodeUtils.createEvent(660038));
        }
        if(index==3){
            EventBus.getDefault().post(EventCodeUtils.createEvent(660039));
        }
        if(index==4){
            EventBus.getDefault().post(EventCodeUtils.createEvent(660040));
        }

    }
    @JavascriptInterface
    public void toCustomer(String param_str){
        Logger.e("demo","toCustomer="+param_str);
        if(!ClickThrottle.tryAcquire()){
            return;
        }
        try{
            // The JSON is parsed only as a check; invalid input skips opening the chat.
            new JSONObject(param_str);
            UdeskChatLauncher.INSTANCE.openChat(host.getActivity(),"mine_page");
        }catch (Exception e){}
    }
    @JavascriptInterface
    public void toLogin(String param_str){
        try{
            JSONObject object=new JSONObject(param_str);
            String h5Url=object.optString("h5Url");
            if(TextUtils.isEmpty(h5Url)){
                LoginActivity.start(host.getHostActivity());
            }else{
                LoginActivity.startWithCallback(host.getHostActivity(), v -> {
                    WebLauncher.openActivityUrl(host.getHostActivity(),h5Url);
                    host.getHostActivity().finish();
                });
            }
        }catch (Exception e){
            LoginActivity.start(host.getHostActivity());
        }
    }
    @JavascriptInterface
    public void toMerchantHome(String param_str){
        Logger.e("demo","toMerchantHome="+param_str);
        if(!ClickThrottle.tryAcquire()){
            return;
        }
        try{
            JSONObject object=new JSONObject(param_str);
            String storeId=object.optString("storeId");
            MerchantHomeActivity.start(host.getActivity(),storeId);
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void openGoodsDetails(String param_str) {
        Logger.e("demo","openGoodsDetails="+param_str);
        if(!ClickThrottle.tryAcquire()){
            return;
        }
        try{
            JSONObject object=new JSONObject(param_str);
            String goodsId=object.optString("goodsId");
            // Overwrites any earlier event_register_code before the details screen opens; a
            // missing registerCode stores an empty string.
            MemoryCache.INSTANCE.remove("event_register_code");
            MemoryCache.INSTANCE.put("event_register_code",object.optString("registerCode"));
            GoodsDetailsNewActivity.startGoodsDetails(host.getActivity(),goodsId);
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void diallPhone(String param_str){
        Logger.e("demo","diallPhone="+param_str);
        if(!ClickThrottle.tryAcquire()){
            return;
        }
        try{
            JSONObject object=new JSONObject(param_str);
            String mobile=object.optString("mobile");
            // The number comes from the "mobile" field, and an empty string is passed on if it is
            // absent.
            PhoneUtils.dialPhone(host.getActivity(),mobile);
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void shareApplet(String param_str){
        if(!ClickThrottle.tryAcquire()){
            return;
        }
        try{
            JSONObject object=new JSONObject(param_str);
            String shareCode=object.optString("shareCode");
            String imageUrl=object.optString("imageUrl");
            // Only a non-empty image URL gets the fixed prefix; an empty one is passed on as is.
            if(!TextUtils.isEmpty(imageUrl)){
                imageUrl="$share_img_url_open$"+imageUrl;
            }
            int miniProgramType=object.optInt("miniProgramType");
            JSONObject js = object.optJSONObject("param");
            Iterator<String> firstKey = js.keys();
            Map<String, Object> params = new HashMap<>();
            while (firstKey.hasNext()) {
                String key = firstKey.next();
                params.put(key, js.opt(key));
            }
            JSONObject js1 = object.optJSONObject("urlParam");
            Iterator<String> firstKey1 = js1.keys();
            Map<String, Object> params1 = new HashMap<>();
            while (firstKey1.hasNext()) {
                String key = firstKey1.next();
                params1.put(key, js1.opt(key));
            }
            String finalImageUrl=imageUrl;
            host.getHostActivity().runOnUiThread(() -> {
                // A miniProgramType of 0, which is also what optInt gives for a missing key, falls
                // back to the default from AppConfig.
                ApiRequests.postWithParams(params,params1,finalImageUrl,shareCode,miniProgramType==0?AppConfig.getDefaultMiniProgramType():miniProgramType);
            });
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void openCouponDetails(String param_str) {
        Logger.e("demo","openCouponDetails="+param_str);
        // Gson returns null for empty input, and then the notice opens with an empty coupon id.
        CouponBean bean = new Gson().fromJson(param_str, CouponBean.class);
        BaseApplication.getInstance().showTrialNoticeForList(host.getActivity(),bean==null?"":bean.getCouponId());
    }
    @JavascriptInterface
    public void openCallWorker() {
        BaseApplication.getInstance().showTrialNoticeForProfile(host.getHostActivity(),"");
    }
    @JavascriptInterface
    public void toComplementaryMaterialChannel(String param_str) {
        // Parse errors are only printed, so nothing is shown for malformed input.
        try {
            JSONObject object=new JSONObject(param_str);
            String funcId=object.optString("funcId");
            String name=object.optString("name");
            BaseApplication.getInstance().showTrialNoticeWithTwoFields(host.getHostActivity(),funcId,name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @JavascriptInterface
    public void openBillOfMaterials() {
        // The loading dialog is shown on the UI thread before the request; BillOfMaterialsCallback
        // dismisses it when the reply arrives.
        host.getHostActivity().runOnUiThread(() -> {
            LoadingDialog.show(host.getHostActivity(), R.string.load);
            BillApi.getBillCondition(new BillOfMaterialsCallback(JsBridge.this));
        });
    }
    @JavascriptInterface
    public void deliverShareData(String param_str) {
        // The raw string goes to the host on the UI thread because it changes view visibility.
        host.getHostActivity().runOnUiThread(() -> {
            host.updateShareVisibility(param_str);
        });
    }
}
