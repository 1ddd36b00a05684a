/*
 * A popup menu on the goods detail page whose rows come from Message objects. Row 0 returns to the
 * home activity and posts an event, row 1 opens the news page, and row 2 shares the goods. The
 * share path requires a login and picks its channel from the app scene. Share data comes from the
 * goods detail given to the constructor, together with the share title, link and image.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsImageBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.widget.PopupMenuWindow;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;

import app.init.AppConfig;
import app.share.api.ApiRequests;
import app.common.core.share.goods.utils.ShareUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情，分享弹出菜单
 */
public class GoodsShareMenu extends PopupMenuWindow<Message> {

    private final Activity activity;
    private final GoodDetailBean goodDetail;
    private final String shareTitle;
    private final String shareUrl;
    private final String shareImageUrl;

    /**
     * Each Message in listData supplies one row: what is the icon resource and obj is the label
     * String.
     */
    public GoodsShareMenu(Activity activity, List<Message> listData, View anchorView,
                          GoodDetailBean goodDetail, String shareTitle, String shareUrl, String shareImageUrl) {
        super(activity, listData, anchorView, 2, 176);
        this.activity = activity;
        this.goodDetail = goodDetail;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.shareImageUrl = shareImageUrl;
    }

    @Override
    protected void onItemClick(Message data, int position) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        // Rows are told apart by position only, so listData must be ordered home, news, share;
        // positions past 2 do nothing.
        if (position == 0) {
            // finishAllActivity receives the home activity class, and event 660036 is then posted
            // to EventBus.
            RKAppManager.getAppManager().finishAllActivity(BaseApplication.getInstance().getHomeActivityClass());
            EventBus.getDefault().post(EventCodeUtils.createEvent(660036));
        } else if (position == 1) {
            NewsActivity.start(activity);
        } else if (position == 2) {
            // A user who is not logged in is handed to attachActivity, and no share happens.
            if (!CacheManager.getInstance().isLoggedIn()) {
                BaseApplication.getInstance().attachActivity(activity);
                return;
            }

            // These defaults are used when there is no goods info: empty title and image address,
            // price 0 and a null sku.
            String title = "";
            String url = "";
            long price = 0;
            GoodsSkuBean goodsSku = null;
            if (goodDetail != null && goodDetail.getGoodsInfo() != null) {
                final GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
                title = goodsInfo.getGoodsName();
                goodsSku = goodsInfo.getGoodsSku();
                // The goods name is copied onto the sku so it is carried into the share call.
                goodsSku.setGoodsName(title);
                // Only the first image of the goods is used.
                url = !CollectionUtils.isEmpty(goodsInfo.getGoodsImagesList()) ? ((GoodsImageBean) goodsInfo.getGoodsImagesList().get(0)).getImageUrl() : "";
                price = goodsInfo.getMinPrice();
            }

            // The share channel depends on the app scene
            switch (AppConfig.getAppScene()) {
                case 1:
                case 5:
                    ApiRequests.postGoodsPrice(shareTitle, shareUrl, price, title, url, goodsSku);
                    break;
                case 2:
                    ShareUtils.shareGoods(shareTitle, shareImageUrl, title, url, goodsSku);
                    break;
                default:
                    ToastUtil.show(activity, "暂未开通分享功能");
                    break;
            }
        }
    }

    @Override
    protected void bindItem(Message data, ImageView image, TextView text) {
        image.setImageResource(data.what);
        text.setText((String) data.obj);
    }

}
