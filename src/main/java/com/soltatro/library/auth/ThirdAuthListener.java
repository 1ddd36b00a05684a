/*
 * Adapts the social SDK's UMAuthListener so that subclasses get one filled-in ThirdAuthPo after a
 * successful WEIXIN authorization. Errors and cancellations only show a toast through the
 * application's delegate. Subclasses implement onAuthorized, and onStart does nothing.
 */
package com.soltatro.library.auth;

import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.app.BaseApplication;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.init.SocialSdkHelper;

import java.util.Map;

public abstract class ThirdAuthListener implements UMAuthListener {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Only WEIXIN results are mapped. A completion from any other platform is dropped
        // silently, and onAuthorized is not called.
        if(share_media == SHARE_MEDIA.WEIXIN){
            ThirdAuthPo thirdAuthPo = new ThirdAuthPo();
            thirdAuthPo.setThirdType(1);
            // The app id comes from the shared SDK config, not from the result map.
            thirdAuthPo.setAppId(SocialSdkHelper.getShareConfig().getWxAppId());
            // Map.get returns null for absent keys, so a result without openid, unionid and so on
            // leaves those fields null rather than failing.
            thirdAuthPo.setOpenId(map.get("openid"));
            thirdAuthPo.setUnionId(map.get("unionid"));
            thirdAuthPo.setThirdAccessToken(map.get("access_token"));
            thirdAuthPo.setThirdTokenExpireTime(DateUtils3.parseTime(map.get("expiration")));
            thirdAuthPo.setNickname(map.get("name"));
            thirdAuthPo.setAvatarUrl(map.get("iconurl"));
            onAuthorized(thirdAuthPo);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // Error and cancel only inform the user; neither reaches onAuthorized.
        ToastUtil.show(BaseApplication.getInstance().getDelegate(),"授权失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtil.show(BaseApplication.getInstance().getDelegate(),"授权取消");
    }

    protected abstract void onAuthorized(ThirdAuthPo data);
}
