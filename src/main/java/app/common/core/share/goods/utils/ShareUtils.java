/*
 * Opens the share dialog on the current activity, built from a link on the H5 base address plus a
 * title, a text and a thumbnail. Both methods fall back to the launcher icon when the image
 * address is null or empty.
 */
package app.common.core.share.goods.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.app.djartisan.R;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.core.config.H5UrlProvider;
import com.umeng.socialize.media.UMImage;

import app.share.ShareUtil;

/**
 * 从当前页面分享网页链接（选择分享平台的弹窗）
 */
public class ShareUtils {

    /** 邀请好友：带自己邀请码的邀请页，以 imageUrl（头像）为缩略图，没有头像时用应用图标 */
    public static void share(String imageUrl) {
        Activity activity = H5UrlProvider.getCurrentActivity();
        UserBean user = UserCache.getInstance().getUser();
        // A missing user or invite code gives an empty code, so the link is still built and ends
        // in inviteCode=.
        String inviteCode = user == null || user.getInviteCode() == null ? "" : user.getInviteCode();
        UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, imageUrl);
        ShareUtil.showShareDialog(activity, H5UrlProvider.getH5BaseUrl() + "invite?inviteCode=" + inviteCode,
                "邀请您入驻", "加入工匠平台，一起接单", thumb);
    }

    /** 商品：商品页链接，标题为商品名，描述为价格说明，以商品主图为缩略图 */
    public static void shareGoods(String goodsId, String priceLabel, String goodsName, String imageUrl, GoodsSkuBean goodsSku) {
        // goodsId is appended to the link as given, without URL encoding.
        Activity activity = H5UrlProvider.getCurrentActivity();
        UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, imageUrl);
        // goodsName becomes the share title and priceLabel the share text.
        ShareUtil.showShareDialog(activity, H5UrlProvider.getH5BaseUrl() + "goods?goodsId=" + goodsId,
                goodsName, priceLabel, thumb);
    }
}
