/*
 * Shows one product's detail page: price, media carousel, SKU lists, coupons, guarantee tabs and a
 * bottom action bar whose layout depends on fromType. The static starters put the ids and fromType
 * into an Intent, record the launching activity, and start this page for result. initView wires
 * the child bindings, hands the extras to the ViewModel, builds the recycler views and subscribes
 * to its LiveData. The detail and extend-info observers each store their value and call
 * refreshPageIfReady, which draws nothing until the counter shared with the ViewModel reaches 2. A
 * scroll listener drives the title-bar tabs and colours, and a Handler ticks a per-second
 * countdown that reloads the data when it reaches zero.
 */
package com.soltatro.library.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.component.MessageObserverBase;
import com.soltatro.framework.network.bean.eshop.CountDownBean;
import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodVideoBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsImageBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSafeguardMessageBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuActivityBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.CountdownTagUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.framework.utils.TrackUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.adapter.ActivityAdapter;
import com.soltatro.library.adapter.ActivityPromptItem;
import com.soltatro.library.adapter.ArtificialEvaluateAdapter;
import com.soltatro.library.adapter.ComboAdapter;
import com.soltatro.library.adapter.GoodsArgumentAdapter;
import com.soltatro.library.adapter.GoodsImgAdapter;
import com.soltatro.library.adapter.ImagePagerAdapter;
import com.soltatro.library.adapter.TabAdapter;
import com.soltatro.library.ui.factory.ViewFactory;
import com.soltatro.library.refund.GoodDetailViewModel;
import com.soltatro.library.module.coupon.dialog.CouponDialog;
import com.soltatro.library.databinding.ActivityNewGoodsdetailsBinding;
import com.soltatro.library.databinding.IncludeGoodsBottom02LayoutBinding;
import com.soltatro.library.databinding.IncludeGoodsBottomLayoutBinding;
import com.soltatro.library.databinding.IncludeGoodsMiddleLayoutBinding;
import com.soltatro.library.databinding.IncludeGoodsTopLayoutBinding;
import com.soltatro.library.ui.goods.widget.DepthPageTransformer;
import com.soltatro.library.ui.goods.widget.FadeOutCountdownTimer;
import com.soltatro.library.ui.goods.widget.GoodsAttributeDialog;
import com.soltatro.library.ui.goods.widget.GoodsShareMenu;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.TagTextView;
import com.google.gson.Gson;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.init.AppConfig;
import app.init.ListenerRegistry;
import app.chat.UdeskChatLauncher;
import shared.base.core.ui.im.util.ImUtils;
import app.ui.base.VmStoreActivity;
import app.web.url.WebLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity is its own click listener for the views passed to setClickListeners in initView.
 * The binding, viewModel, activity and loadingHelper fields it uses are not declared here, so they
 * come from VmStoreActivity; binding is the root layout built by createBinding.
 */
@SuppressLint("StaticFieldLeak")
public class GoodsDetailsNewActivity extends VmStoreActivity<GoodDetailViewModel, ActivityNewGoodsdetailsBinding> implements
        View.OnClickListener {

    /**
     * 开启商品详情页，fromType 由应用类型决定（1 或 2）。
     */
    public static void startGoodsDetails(Activity activity, String goodsId) {
        // App type 1 or 5 gives fromType 1, and any other app type gives 2. For example, app type
        // 3 opens the page with fromType 2 and no match ids.
        int fromType = (AppConfig.getAppType() == 1 || AppConfig.getAppType() == 5) ? 1 : 2;
        // The match-result id, virtual goods id and address id are passed as empty strings, and
        // launchGoodsDetails adds an empty matchGoodsId.
        launchGoodsDetails(activity, goodsId, "", "", "", fromType);
    }

    /**
     * 开启商品详情页，携带算量结果id与虚拟商品id（fromType 为 4 或 2）。
     */
    public static void startGoodsDetailsWithIds(Activity activity, String goodsId, String renlavelMatchResultId, String virtualGoodsId) {
        // Same app-type test as startGoodsDetails, but the match case yields 4 instead of 1, so
        // updateBottomByFromType shows the match bar for it.
        int fromType = (AppConfig.getAppType() == 1 || AppConfig.getAppType() == 5) ? 4 : 2;
        launchGoodsDetails(activity, goodsId, renlavelMatchResultId, virtualGoodsId, "", fromType);
    }

    /**
     * 以指定 fromType 开启商品详情页，携带地址id。
     */
    public static void startGoodsDetailsWithType(Activity activity, String goodsId, String addressId, int fromType) {
        launchGoodsDetails(activity, goodsId, "", "", addressId, fromType);
    }

    /**
     * 开启商品详情页，携带算量结果id与虚拟商品id（fromType 为 3 或 2）。
     */
    public static void startGoodsDetailsWithMatch(Activity activity, String goodsId, String renlavelMatchResultId, String virtualGoodsId) {
        // Identical to startGoodsDetailsWithIds except that the match case yields fromType 3. Both
        // 3 and 4 fall into the same switch branch in updateBottomByFromType.
        int fromType = (AppConfig.getAppType() == 1 || AppConfig.getAppType() == 5) ? 3 : 2;
        launchGoodsDetails(activity, goodsId, renlavelMatchResultId, virtualGoodsId, "", fromType);
    }

    /**
     * 开启商品详情页，携带 matchGoodsId（fromType 为 7 或 2）。
     */
    public static void startGoodsDetailsWithRenlavel(Activity activity, String goodId, String matchGoodsId) {
        // These starters carry a matchGoodsId instead of the match-result ids. readIntentExtras
        // later passes that value to the ViewModel through setMatchGoodsId.
        int fromType = (AppConfig.getAppType() == 1 || AppConfig.getAppType() == 5) ? 7 : 2;
        // Every starter uses request code 4403, so the caller's onActivityResult sees the same
        // code whichever starter opened the page.
        activity.startActivityForResult(buildGoodsDetailsIntent(activity, goodId, "", "", "", fromType,
                matchGoodsId), 4403);
    }

    /**
     * 开启商品详情页，携带 matchGoodsId（fromType 为 6 或 2）。
     */
    public static void startGoodsDetailsForMatch(Activity activity, String goodId, String matchGoodsId) {
        // Same as startGoodsDetailsWithRenlavel except that the match case yields fromType 6.
        int fromType = (AppConfig.getAppType() == 1 || AppConfig.getAppType() == 5) ? 6 : 2;
        activity.startActivityForResult(buildGoodsDetailsIntent(activity, goodId, "", "", "", fromType,
                matchGoodsId), 4403);
    }

    /**
     * 以指定 fromType 开启商品详情页，携带 matchGoodsId。
     */
    public static void startGoodsDetailsForResult(Activity activity, String goodsId, String matchGoodsId, int fromType) {
        // The caller's fromType is used as given. There is no app-type check, so any value,
        // including 202201, can reach the switch in updateBottomByFromType.
        activity.startActivityForResult(buildGoodsDetailsIntent(activity, goodsId, "", "", "", fromType,
                matchGoodsId), 4403);
    }

    /**
     * Common route for the starters that have no matchGoodsId. It always passes an empty string
     * for that extra.
     */
    private static void launchGoodsDetails(Activity activity, String goodsId, String renlavelMatchResultId,
                                           String virtualGoodsId, String addressId, int fromType) {
        activity.startActivityForResult(buildGoodsDetailsIntent(activity, goodsId, renlavelMatchResultId,
                virtualGoodsId, addressId, fromType, ""), 4403);
    }

    /**
     * Besides building the Intent, this records the launcher in the static currentActivity field.
     * Every starter calls it just before startActivityForResult.
     */
    private static Intent buildGoodsDetailsIntent(Context context, String goodsId, String renlavelMatchResultId,
                                                  String virtualGoodsId, String addressId, int fromType,
                                                  String matchGoodsId) {
        // The cast needs an Activity. Each caller here passes one. Each new launch overwrites the
        // field, so it holds the most recent launcher for all instances of this page.
        currentActivity = (Activity) context;

        Intent intent = new Intent(context, GoodsDetailsNewActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("renlavelMatchResultId", renlavelMatchResultId);
        intent.putExtra("virtualGoodsId", virtualGoodsId);
        // A null or empty address becomes an empty string, so readIntentExtras never reads a
        // missing addressId extra.
        intent.putExtra("addressId", TextUtils.isEmpty(addressId) ? "" : addressId);
        intent.putExtra("fromType", fromType);
        intent.putExtra("matchGoodsId", matchGoodsId);
        return intent;
    }

    /**
     * Static, so every instance of the page shares it. bindGoodsInfo passes it to
     * trackGoodsDetailView instead of this activity.
     */
    private static Activity currentActivity; //启动详情页的 Activity
    private String goodsId;//商品id
    private int fromType;//页面来源类型
    /**
     * The three collection observers set this flag. onClick reads it to choose add or delete, and
     * updateTitleAlpha reads it to decide whether to tint the top collect icon.
     */
    public boolean isCollected;//是否已收藏
    // top/middle/bottom/bottom02 子布局的 binding
    private IncludeGoodsTopLayoutBinding topBinding;
    /**
     * These bindings are null until bindIncludeLayouts runs, which is the first step of initView.
     */
    private IncludeGoodsMiddleLayoutBinding middleBinding;
    private IncludeGoodsBottomLayoutBinding bottomBinding;
    private IncludeGoodsBottom02LayoutBinding bottom02Binding;

    /**
     * Raw scrollY divided by 400 scaled pixels. It is stored without a cap; updateCollectionView
     * caps it at 1 before reusing it.
     */
    private float scrollRatio;// 滑动比
    /**
     * The goods-image list's on-screen distance below the title area. It is captured once by the
     * scroll listener, and title02's click scrolls to this value plus a 40-pixel scaled margin.
     */
    private int detailOffset;//商品详情偏移量
    /**
     * The spec list's counterpart to detailOffset. It is captured at the same moment and used as
     * the scroll target of title03.
     */
    private int recommendOffset;
    private ComboAdapter comboAdapter;
    /**
     * Replaced on every render for fromType 1, 2 or 5, with the previous timer cancelled first,
     * and cancelled again in onDestroy.
     */
    private FadeOutCountdownTimer keFuTimer;//客服弹框定时器
    /**
     * Set to false when the extras are read. Once the scroll listener sets it to true it stays
     * true, and onStop reports the detail-image module view each time the page stops after that.
     */
    private boolean scrolledToBottom;//是否滑动过底线
    /**
     * Set only by bindActivityPrice, to the group-buy or limited-time text, and passed to
     * GoodsShareMenu. It stays null for goods without an activity.
     */
    private String activityTypeText;//活动类型文案
    /**
     * bindSku resets this to the regular sale label on every render. bindNormalPrice or
     * bindActivityPrice may then replace it before it reaches the share menu.
     */
    private String priceLabel;//价格标签
    /**
     * readIntentExtras hands the same instance to the ViewModel through setDoneInteger. This class
     * only reads it.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);//两个接口都成功才渲染页面
    /**
     * Created in initRecyclerViews. Every SKU dialog opener still checks it for null before
     * calling showSkuDialog.
     */
    public GoodsArgumentAdapter skuAdapter;
    private GoodsArgumentAdapter secondarySkuAdapter;
    private ArtificialEvaluateAdapter specAdapter;
    private ActivityAdapter activityAdapter;
    private GoodsImgAdapter goodsImgAdapter;
    /**
     * Taken from the current SKU in bindSku and passed to openBill when the invite-bill button is
     * pressed.
     */
    private String goodsSkuId;
    /**
     * This list and activityHeader1 are removed from the box when the goods has no group activity.
     * No later render adds them back.
     */
    private CommonRecyclerView activityRecyclerView;
    private LinearLayout activityHeader1;
    /**
     * Removed together with activityHeader3 when the category type is "2". Otherwise it is filled
     * by secondarySkuAdapter.
     */
    private CommonRecyclerView secondarySkuRecyclerView;
    /**
     * Created without an adapter. bindSkuLists attaches a ComboAdapter or an
     * ArtificialEvaluateAdapter the first time data arrives. Its screen position feeds
     * recommendOffset.
     */
    private CommonRecyclerView specRecyclerView;
    private LinearLayout activityHeader3;
    /**
     * Lives in its own box below the parameter lists. Its screen position feeds detailOffset and
     * the tab highlight.
     */
    private CommonRecyclerView goodsImgRecyclerView;
    private TabAdapter tabAdapter;
    private String addressId;//地址id
    /**
     * Latest value from the detail LiveData. refreshPageIfReady calls methods on it without a null
     * check, so it must already be set once the counter reaches 2.
     */
    private GoodDetailBean goodDetail;
    /**
     * Latest value from the extend LiveData. May be null: buildMenuItems, bindBuyButtons and
     * refreshPageIfReady all treat null as "no restriction".
     */
    private GoodsExtendBean goodsExtend;
    private static final int DEFAULT_FROM_TYPE = 2;

    /**
     * 接口是异步的，需要两个接口都成功了，再去渲染页面
     */
    private void refreshPageIfReady() {
        // Both data observers call here. When the first response arrives and the counter still
        // reads 1, nothing is drawn; the second observer's call then finds 2 and renders the page.
        if (loadCount.get() < 2) return;
        loadingHelper.showContent();
        binding.refreshLayout.finishRefresh();
        // Goods flagged for editing force fromType to 5 before bindGoodsInfo runs. bindBuyButtons,
        // startKeFuTimer and the but02 click then all take the edit path, even if the page was
        // opened with another fromType.
        if (goodDetail.getGoodsInfo() != null && goodDetail.getGoodsInfo().getIsEditGoods() == 1) {
            fromType = 5;
            bottomBinding.getRoot().setVisibility(View.VISIBLE);
            topBinding.cart.setVisibility(View.GONE);
            bottomBinding.collection.setVisibility(View.GONE);
            bottomBinding.but01.setVisibility(View.GONE);
        }
        // This runs before bindGoodsInfo. bindBuyButtons can therefore show but01 and otherAdd
        // again for a group-buy SKU with type code 0.
        if (goodsExtend != null && goodsExtend.getIsCanShopCart() == 0) {
            //该商品不支持加入购物车
            bottomBinding.but01.setVisibility(View.GONE);
            bottom02Binding.otherAdd.setVisibility(View.GONE);
        }
        // Restores cart and menu after an error, because the error observer hides them.
        setTopBarVisible(true);
        // bindGoodsInfo runs before updateBottomByGoodsInfo, so for fromType 1 the final choice
        // between the two bottom bars is made after the buttons inside them are set.
        bindGoodsInfo();
        updateBottomByGoodsInfo();
    }

    /**
     * The listener added here must be removed in onDestroy. A missing fromType extra reads as 0,
     * which matches no case in updateBottomByFromType and leaves every bottom bar hidden.
     */
    private void readIntentExtras() {
        ListenerRegistry.getInstance().addListener(messageListener);
        // Despite the local name, this is the matchGoodsId extra, forwarded to setMatchGoodsId.
        String billId = getIntent().getStringExtra("matchGoodsId");
        String renlavelMatchResultId = getIntent().getStringExtra("renlavelMatchResultId");
        String virtualGoodsId = getIntent().getStringExtra("virtualGoodsId");
        goodsId = getIntent().getStringExtra("goodsId");
        fromType = getIntent().getIntExtra("fromType", 0);
        addressId = getIntent().getStringExtra("addressId");
        // Cleared here, before any scrolling, so the module-view report in onStop fires only after
        // this page has been scrolled near its end.
        scrolledToBottom = false;
        viewModel.setRenlavelMatchResultId(renlavelMatchResultId);
        viewModel.setGoodsId(goodsId);
        viewModel.setMatchGoodsId(billId);
        viewModel.setFromType(fromType);
        viewModel.setVirtualGoodsId(virtualGoodsId);
        // After this call the ViewModel shares the render counter that refreshPageIfReady checks.
        viewModel.setDoneInteger(loadCount);
    }

    /**
     * fromType 为 1 时，根据商品信息切换底部操作区的两种布局。
     */
    private void updateBottomByGoodsInfo() {
        // Only fromType 1 switches between the two bottom bars. Every other type keeps the layout
        // chosen by updateBottomByFromType.
        if (fromType != 1) return;
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        // Stops early when there is no goods info, and also for a group-buy SKU, meaning an
        // activity with type code 0, which keeps the standard bar.
        if (goodsInfo == null) return;
        // 拼团活动不切换
        if (goodsInfo.getGoodsSku() != null && goodsInfo.getGoodsSku().getGoodsSkuActivity() != null
                && goodsInfo.getGoodsSku().getGoodsSkuActivity().getTypeCode() == 0) {
            return;
        }
        // Uses the same two conditions as bindBillButtons, which shows the bill button for either
        // a call-foreman setup or invite-bill goods.
        boolean isInviteBill = (goodsInfo.getIsTurnOn() == 1 && goodsInfo.getCallSptType() == 3) ||
                goodsInfo.getIsInviteBill() == 1;
        // Example: isTurnOn 1, callSptType 3 and shelf status 2 show the alternate bar and top
        // collect icon. The same goods with shelf status 1 keep the standard bar.
        if (isInviteBill && goodsInfo.getShelfStatus() == 2) {
            bottomBinding.getRoot().setVisibility(View.GONE);
            bottom02Binding.getRoot().setVisibility(View.VISIBLE);
            topBinding.otherCollection.setVisibility(View.VISIBLE);
        } else {
            bottomBinding.getRoot().setVisibility(View.VISIBLE);
            bottom02Binding.getRoot().setVisibility(View.GONE);
            topBinding.otherCollection.setVisibility(View.GONE);
        }
    }

    /**
     * 拿到商品主体信息后渲染各个子模块。
     */
    @SuppressLint("SetTextI18n")
    private void bindGoodsInfo() {
        // A response without goods info draws nothing here: the old views, timer and collection
        // state stay as they were.
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        if (goodsInfo == null) return;
        // Each render queries the collection state again. The answer arrives through the
        // getCollectionLD observer, which sets isCollected and the icons.
        viewModel.loadCollection();
        viewModel.trackGoodsDetailView(currentActivity, goodsInfo);
        startKeFuTimer();
        // bindSku must run before bindSkuLists so goodsSkuId and the bottom buttons are set from
        // the same SKU that the lists show.
        bindSku(goodsInfo);
        middleBinding.productName.setText(goodsInfo.getGoodsName());
        bindImages(goodsInfo);
        bindSkuLists(goodsInfo);
        bindCoupons(goodsInfo);
        bindActivityPrompt(goodsInfo);
        bindSuperCoupon(goodsInfo);
        bindGoodsTab(goodsInfo.getGoodsSafeguardMessageDto());
    }

    /**
     * 根据fromType更新底部操作区的展示状态
     */
    private void updateBottomByFromType() {
        // Everything is hidden first, so only the chosen branch is visible. initView calls this
        // once, before any data arrives.
        topBinding.cart.setVisibility(View.GONE);
        topBinding.otherCollection.setVisibility(View.GONE);
        bottomBinding.getRoot().setVisibility(View.GONE);
        bottom02Binding.getRoot().setVisibility(View.GONE);
        binding.renlavelButLayout.setVisibility(View.GONE);
        switch (fromType) {
            case 3:
            case 4:
            case 6:
            case 7:
            // 202201 shows the same renlavel bar as the other match-result entry types.
            case 202201:
                //算量结果进入商品详情
                binding.renlavelButLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                bottomBinding.getRoot().setVisibility(View.VISIBLE);
                topBinding.cart.setVisibility(View.VISIBLE);
                break;
            case 5:
                //编辑商品进入商品详情
                bottomBinding.getRoot().setVisibility(View.VISIBLE);
                bottomBinding.collection.setVisibility(View.GONE);
                bottomBinding.but01.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 订阅 ViewModel 事件：商品详情、错误、收藏状态、商品扩展信息。
     */
    private void observeViewModel() {
        // Stores the detail and tries to render. The page appears only when the extend response
        // has also been counted.
        viewModel.getGoodDetailLD().observe(this, success -> {
            goodDetail = success;
            refreshPageIfReady();
        });

        // On failure the refresh spinner stops and cart, menu and the top collect icon are hidden.
        // The code is compared with equals, so it must not be null.
        viewModel.getErrorData().observe(this, error -> {
            binding.refreshLayout.finishRefresh();
            setTopBarVisible(false);
            topBinding.otherCollection.setVisibility(View.GONE);
            // Only this exact server code is replaced by a fixed failure code without the server's
            // message. Any other code is shown with its own message.
            if (error.getCode().equals("99903001")) {
                loadingHelper.showFailure("00009999");
            } else {
                loadingHelper.showFailureWithHint(error.getCode(), error.getErrorMsg());
            }
        });

        // ========== 收藏状态：查询结果、收藏成功、取消收藏成功 ==========
        viewModel.getCollectionLD().observe(this, data -> {
            // Only the string "1" counts as collected. Null data or any other value shows the
            // uncollected icons.
            if (data != null && "1".equals(data.getValue())) {
                isCollected = true;
                updateCollectionView();
            } else {
                isCollected = false;
                updateCollectionView();
            }
        });
        // A successful add or delete flips the flag directly, without asking for the state again.
        viewModel.getAddCollectionLD().observe(this, event -> {
            isCollected = true;
            updateCollectionView();
        });

        viewModel.getDeleteCollectionLD().observe(this, event -> {
            isCollected = false;
            updateCollectionView();
        });

        viewModel.getGoodsExtentLD().observe(this, success -> {
            goodsExtend = success;
            refreshPageIfReady();
        });
    }

    /**
     * 初始化滚动监听器，驱动顶部 Tab 高亮和标题栏样式变化，以及顶部 Tab 的点击定位。
     */
    private void initScrollListeners() {
        // Fires on every scroll of the middle layout. It updates the near-end flag, the title
        // colours and the highlighted title tab.
        middleBinding.getRoot().setOnCustomScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!scrolledToBottom) {
                // Near the end means visible height plus scrollY, minus paddings, is at least the
                // content height minus 200 scaled pixels. Example: height 1600, scrollY 3000, no
                // padding and content 4700 give 4600 ≥ 4500, so the flag becomes true.
                scrolledToBottom = middleBinding.getRoot().getHeight() + middleBinding.getRoot().getScrollY() -
                        middleBinding.getRoot().getPaddingTop() - middleBinding.getRoot().getPaddingBottom() >=
                        middleBinding.getRoot().getChildAt(0).getHeight() -
                        AutoUtils.getPercentHeightSize(200);
            }
            float ratioY = middleBinding.getRoot().getScrollY();
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            goodsImgRecyclerView.getHeight();
            goodsImgRecyclerView.getBottom();
            goodsImgRecyclerView.getLocationOnScreen(location1);
            specRecyclerView.getLocationOnScreen(location2);
            // Screen Y of each list minus the status bar and a 165-pixel scaled header. A value of
            // 0 or less means the list top has passed under the title bar.
            int dis1 = location1[1] - RKWindowUtil.getStatusBarHeight(activity) - AutoUtils.getPercentHeightSize(165);
            int dis2 = location2[1] - RKWindowUtil.getStatusBarHeight(activity) - AutoUtils.getPercentHeightSize(165);
            // The offsets are recorded only while either is still 0, so normally on the first
            // scroll event. They are screen distances measured at that moment, not later ones.
            if (detailOffset == 0 || recommendOffset == 0) {
                detailOffset = dis1;
                recommendOffset = dis2;
            }
            // Example: scrollY 320 with a 400-pixel limit gives 0.8, which still hides the tabs;
            // scrollY 400 gives 1.0 and shows them. Ratios above 1 are passed on as 1.
            float limitRatio = AutoUtils.getPercentHeightSize(400);
            float ratio = ratioY / limitRatio;
            scrollRatio = ratio;
            updateTitleAlpha(ratio > 1.0f ? 1.0f : ratio);
            // The goods-image test comes first. When both lists have passed the top, title02 is
            // highlighted, and title03 is highlighted only when just the spec list has passed.
            if (dis1 <= 0) {
                topBinding.title03.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title01.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title02.setBackgroundResource(R.drawable.tab_selected);
                topBinding.title02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                topBinding.title01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                topBinding.title03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (dis2 <= 0) {
                topBinding.title01.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title02.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title03.setBackgroundResource(R.drawable.tab_selected);
                topBinding.title03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                topBinding.title01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                topBinding.title02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                topBinding.title03.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title02.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title01.setBackgroundResource(R.drawable.tab_selected);
                topBinding.title01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                topBinding.title02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                topBinding.title03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

        // Tab clicks go through the same throttle as onClick. title01 scrolls back to the very
        // top.
        topBinding.title01.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            middleBinding.getRoot().smoothScrollTo(0, 0);
        });

        topBinding.title02.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            int marginTop = AutoUtils.getPercentHeightSize(40);
            // Scrolls to the recorded image-list offset plus a 40-pixel scaled margin. While
            // detailOffset is still 0, before any scroll, the target is just the margin.
            middleBinding.getRoot().smoothScrollTo(0, detailOffset + marginTop);
        });

        topBinding.title03.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            int marginTop = AutoUtils.getPercentHeightSize(40);
            middleBinding.getRoot().smoothScrollTo(0, recommendOffset + marginTop);
        });
    }

    /**
     * Must run first in initView: every later step reaches the child views through these four
     * bindings.
     */
    private void bindIncludeLayouts() {
        bottom02Binding = binding.bottom02Layout;
        bottomBinding = binding.bottomLayout;
        topBinding = binding.topLayout;
        middleBinding = binding.middleLayout;
    }

    /**
     * Pulling down reloads through the ViewModel. The header GIF switches to the animated image on
     * release and back to the still image when the header finishes. Load-more is disabled, so
     * onLoadMore stays empty.
     */
    private void initRefreshLayout() {
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean fixed) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.loadData();
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, int offset, int fraction) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
    }

    private void initLayoutParams() {
        // Makes the carousel container square: its height equals the screen width.
        middleBinding.imageLayout.setLayoutParams(new AutoLinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getScreenWidth(activity)));
        // One LayoutParams object sized to the status bar height is shared by the placeholder
        // views in the middle and top layouts.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(this));
        middleBinding.flStateView02.setLayoutParams(layoutParams);
        topBinding.flStateView01.setLayoutParams(layoutParams);
    }

    private void startKeFuTimer() {
        // Only fromType 1, 2 or 5 get the customer-service prompt timer. Any older timer is
        // cancelled first, so a pull-to-refresh does not leave two timers running.
        if (fromType == 1 || fromType == 2 || fromType == 5) {
            cancelKeFuTimer();
            keFuTimer = new FadeOutCountdownTimer(binding.tanChuangKeFu, activity);
            keFuTimer.start();
        }
    }

    private void cancelKeFuTimer() {
        if (keFuTimer != null) {
            keFuTimer.cancel();
            keFuTimer = null;
        }
    }

    @Override
    public void initView() {
        // The order matters. The bindings come first, extras before updateBottomByFromType (which
        // reads fromType), recycler views before the scroll listener (which measures them), and
        // observers last, so callbacks find every view ready.
        bindIncludeLayouts();
        readIntentExtras();
        initRecyclerViews();
        initLayoutParams();
        updateBottomByFromType();
        initRefreshLayout();
        // Starts in the unscrolled style: tabs hidden, bar transparent and icons white.
        updateTitleAlpha(0);
        initScrollListeners();
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);

        setClickListeners(this,
                topBinding.back, topBinding.menu, bottomBinding.collection,
                topBinding.otherCollection, bottomBinding.storefront02, bottom02Binding.otherStore,
                bottomBinding.customer, bottom02Binding.otherCustomer, topBinding.cart,
                middleBinding.couponLayout, binding.changeRenlavel, bottom02Binding.otherAdd,
                bottom02Binding.otherBuy, bottom02Binding.otherBill);

        observeViewModel();
    }

    @Override
    public void onBackPressed() {
        //视频播放器已处理返回键时不关闭页面
        if (Jzvd.backPress()) {
            return;
        }
        TrackUtils.trackClick(activity, "goods_details_page_click", "返回");
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // One throttle covers every registered view. The checks are separate ifs, but each view
        // has its own id, so at most one branch runs.
        if (!ClickThrottle.tryAcquire()) return;
        int i = view.getId();
        if (i == R.id.back) {
            onBackPressed();
        }
        if (i == R.id.menu) {
            // The share menu is built on every click, so its items reflect the current goodsExtend
            // through buildMenuItems.
            new GoodsShareMenu(activity, buildMenuItems(), topBinding.menu, goodDetail, goodsId, priceLabel, activityTypeText);
        }
        if (i == R.id.collection || i == R.id.other_collection) {
            // Collecting needs a login. Without one the click is handed to
            // BaseApplication.attachActivity and nothing else happens.
            if (!CacheManager.getInstance().isLogin()) {
                BaseApplication.getInstance().attachActivity(activity);
                return;
            }
            // Ignored until the detail with goods info has loaded, because the ViewModel's add and
            // delete act on that goods.
            if (goodDetail == null || goodDetail.getGoodsInfo() == null) return;
            if (isCollected) {
                viewModel.deleteCollection(activity);
            } else {
                viewModel.addCollection(activity);
            }
        }
        if (i == R.id.storefront02 || i == R.id.other_store) {
            if (goodDetail == null || goodDetail.getGoodsInfo() == null) return;
            MerchantHomeActivity.start(activity, goodDetail.getGoodsInfo().getStoreId());
        }
        if (i == R.id.customer || i == R.id.other_customer) {
            if (!CacheManager.getInstance().isLogin()) {
                BaseApplication.getInstance().attachActivity(activity);
                return;
            }
            if (goodDetail == null) return;
            GoodsInfoBean info = goodDetail.getGoodsInfo();
            if (info == null) return;
            // Category type "2" opens an IM chat with the goods' IM account and sends the current
            // SKU as JSON. Any other type opens the general online customer service.
            if ("2".equals(info.getCategoryGoodsType())) {
                // IM 聊天，发送当前 SKU 信息
                GoodsSkuBean newSkuBean = goodDetail.getGoodsInfo().getGoodsSku();
                if (newSkuBean == null) return;
                if (TextUtils.isEmpty(info.getImAccount())) return;
                // Writes the goods name into the SKU bean held by goodDetail before serialising
                // it, so the JSON carries the name.
                newSkuBean.setGoodsName(goodDetail.getGoodsInfo().getGoodsName());
                ImUtils.openChat(activity, goodDetail.getGoodsInfo().getImAccount(), new Gson().toJson(newSkuBean), 0);
            } else {
                // 在线客服
                UdeskChatLauncher.INSTANCE.openChat(activity, "goods_details_page");
            }
        }
        if (i == R.id.cart) {
            if (!CacheManager.getInstance().isLogin()) {
                BaseApplication.getInstance().attachActivity(activity);
                return;
            }
            BaseApplication.getInstance().openShoppingCart(activity);
        }
        // The coupon dialog gets a fixed type 3 and the goods id; it needs no loaded detail.
        if (i == R.id.coupon_layout) {
            new CouponDialog(activity, 3, goodsId).show();
        }
        // Each button opens the same SKU dialog with its own mode: 7 here, 2 for other_add and 3
        // for other_buy. These match the modes but01 and but02 use in bindBottomClicks.
        if (i == R.id.change_renlavel) {
            if (skuAdapter == null) return;
            skuAdapter.showSkuDialog(7);
        }
        if (i == R.id.other_add) {
            if (skuAdapter == null) return;
            skuAdapter.showSkuDialog(2);
        }
        if (i == R.id.other_buy) {
            if (skuAdapter == null) return;
            skuAdapter.showSkuDialog(3);
        }
        if (i == R.id.other_bill) {
            if (goodDetail == null || goodDetail.getGoodsInfo() == null) return;
            GoodsInfoBean goodsInfoBean = goodDetail.getGoodsInfo();
            // Uses the same precedence as bindBillButtons: a call-foreman setup wins over
            // invite-bill, so a goods that has both calls the foreman.
            if (goodsInfoBean.getIsTurnOn() == 1 && goodsInfoBean.getCallSptType() == 3) {
                //呼叫工长
                BaseApplication.getInstance().callForeman(activity, "");
                return;
            }
            if (goodsInfoBean.getIsInviteBill() == 1) {
                //开单购买
                int billDetailType = goodsInfoBean.getProductLabel() == 1 ? 1 : 2;
                BaseApplication.getInstance().openBill(activity, billDetailType, 4,
                        goodsInfoBean.getBillSptId(), goodsInfoBean.getBillSptName(),
                        goodsInfoBean.getCallTitle(),goodsSkuId);
                TrackUtils.trackClick(activity, "goods_details_page_click", "开单购买");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup undoes initView's work: it cancels the prompt timer, removes the registry
        // listener and drops any queued countdown tick, so the Handler stops calling loadData.
        super.onDestroy();
        cancelKeFuTimer();
        ListenerRegistry.getInstance().removeListener(messageListener);
        countDownHandler.removeMessages(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume forward to the player's own pause and resume handling.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every video stops when the page is no longer visible. The module-view report is sent on
        // each stop once the page has been scrolled near its end.
        Jzvd.releaseAllVideos();
        if (scrolledToBottom) {
            TrackUtils.trackView(activity, "goods_details_page_module_view", "商品详情图");
        }
    }

    /**
     * 绑定商品保障标签区域
     * @param goodsSafeguardMessageDto
     */
    private void bindGoodsTab(GoodsSafeguardMessageBean goodsSafeguardMessageDto) {
        // The previous tab adapter is released before any new one is made, so a refresh never
        // leaves two adapters on the same container.
        if (tabAdapter != null) {
            tabAdapter.release();
            tabAdapter = null;
        }
        if (goodsSafeguardMessageDto == null || CollectionUtils.isEmpty(goodsSafeguardMessageDto.getGoodsIconConfigList())) {
            middleBinding.goodsTabLayout.setVisibility(View.GONE);
            return;
        }
        middleBinding.goodsTabLayout.setVisibility(View.VISIBLE);
        String defaultTitle;
        // Category type 1 keeps the default style. Any other type swaps in the alternate icon, an
        // orange content colour and the TabAdapter constructor with the extra 1 argument.
        if (goodsSafeguardMessageDto.getCategoryGoodsType() == 1) {
            defaultTitle = "品质服务保障";
            tabAdapter = new TabAdapter(activity, middleBinding.tabFl) {
                @Override
                protected void onTabSelected(String content) {
                    middleBinding.tabContent.setText(content);
                }
            };
        } else {
            defaultTitle = "放心购";
            middleBinding.imgGoodsTabTop.setImageResource(R.mipmap.icon_let_buy);
            middleBinding.tabContent.setTextColor(Color.parseColor("#fff57341"));
            tabAdapter = new TabAdapter(activity, middleBinding.tabFl, 1) {
                @Override
                protected void onTabSelected(String content) {
                    middleBinding.tabContent.setText(content);
                }
            };
        }
        tabAdapter.setData(goodsSafeguardMessageDto.getGoodsIconConfigList());
        // Selecting the first tab calls onTabSelected, which fills the content text right away
        // instead of leaving it blank.
        tabAdapter.selectTab(0);
        String finalDefaultTitle = defaultTitle;
        // The dialog title is the guarantee message's own title when present, otherwise the
        // category default chosen above.
        middleBinding.seeMoreLayout.setOnClickListener(v -> {
            GoodsAttributeDialog.show(activity,
                    goodsSafeguardMessageDto.getTitle() != null ? goodsSafeguardMessageDto.getTitle() : finalDefaultTitle,
                    goodsSafeguardMessageDto.getGoodsIconConfigList(), "");
            TrackUtils.trackClick(activity, "goods_details_page_click", "放心购");
        });
    }

    /**
     * 展示后台配置的活动横幅，点击打开活动页面
     */
    private void bindSuperCoupon(GoodsInfoBean goodsInfoBean) {
        // The banner appears only when its activity URL is non-empty. The click reads the URL from
        // the bean again when it fires.
        if (goodsInfoBean.getBannerDto() != null && !TextUtils.isEmpty(goodsInfoBean.getBannerDto().getActivityUrl())) {
            middleBinding.superCouponLayout.setVisibility(View.VISIBLE);
            middleBinding.superCouponName.setText(goodsInfoBean.getBannerDto().getGuideText());
            middleBinding.superCouponLayout.setOnClickListener(view -> {
                if (!ClickThrottle.tryAcquire()) return;
                WebLauncher.openActivityUrlWithParams(
                        activity,
                        goodsInfoBean.getBannerDto().getActivityUrl(),
                        null
                );
            });
        } else {
            middleBinding.superCouponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 价格区域（普通/活动）展示 及 底部按钮设置
     */
    @SuppressLint("SetTextI18n")
    private void bindSku(GoodsInfoBean goodsInfoBean) {
        // A goods without a SKU returns here, leaving the price views, buttons and goodsSkuId from
        // any earlier render unchanged.
        GoodsSkuBean skuBean = goodsInfoBean.getGoodsSku();
        if (skuBean == null) return;
        goodsSkuId = skuBean.getGoodsSkuId();
        // Bill and buy buttons are set first. bindNormalPrice or bindActivityPrice may then
        // replace the bottom buttons' texts and click handlers.
        bindBillButtons(goodsInfoBean, skuBean);
        bindBuyButtons(goodsInfoBean, skuBean);
        // 先隐藏价格相关视图，再按是否参与活动展示
        middleBinding.activityTag.setVisibility(View.GONE);//拼团标签
        middleBinding.svipPriceImg.setVisibility(View.GONE);
        middleBinding.activityXianShi.setVisibility(View.GONE);//限时标签
        middleBinding.activityLogo.setVisibility(View.GONE);//拼团角标
        middleBinding.djPriceNoActivity.setVisibility(View.GONE);//普通价格

        middleBinding.subsidyLayout.setVisibility(View.GONE);
        middleBinding.statueShowLayout.setVisibility(View.GONE);
        middleBinding.priceLayout.setVisibility(View.GONE);
        middleBinding.lowPrice.setVisibility(View.GONE);//单买价
        String djPriceDiscountStr = skuBean.getMarketingPrice();
        String svipPriceStr = skuBean.getSvipPrice();
        priceLabel = "销售价";
        // A SKU with no activity object takes the normal price path. Any activity object, whatever
        // its type code, takes the activity path.
        if (skuBean.getGoodsSkuActivity() == null) {
            bindNormalPrice(goodsInfoBean, skuBean, djPriceDiscountStr, svipPriceStr);
        } else {
            bindActivityPrice(goodsInfoBean, skuBean, djPriceDiscountStr, svipPriceStr);
        }
    }

    /**
     * 底部购买按钮的显示状态
     */
    private void bindBuyButtons(GoodsInfoBean goodsInfoBean, GoodsSkuBean skuBean) {
        // Any shelf status other than 2 shows only but03. With status 2, but02 is shown and but01
        // depends on the edit mode and cart rules.
        if (goodsInfoBean.getShelfStatus() != 2) {
            bottomBinding.but03.setVisibility(View.VISIBLE);
            bottomBinding.but01.setVisibility(View.GONE);
            bottomBinding.but02.setVisibility(View.GONE);
        } else {
            //非编辑商品
            if (fromType != 5) {
                //不能加入购物车且未参与拼团时不显示加入购物车按钮
                if (goodsExtend != null && goodsExtend.getIsCanShopCart() == 0
                        && (skuBean.getGoodsSkuActivity() == null
                        || skuBean.getGoodsSkuActivity().getTypeCode() == 1)) {
                    bottomBinding.but01.setVisibility(View.GONE);
                    bottom02Binding.otherAdd.setVisibility(View.GONE);
                } else {
                    bottomBinding.but01.setVisibility(View.VISIBLE);
                    bottom02Binding.otherAdd.setVisibility(View.VISIBLE);
                }
            } else {
                bottomBinding.but01.setVisibility(View.GONE);
                bottom02Binding.otherAdd.setVisibility(View.GONE);
            }
            bottomBinding.but03.setVisibility(View.GONE);
            bottomBinding.but02.setVisibility(View.VISIBLE);
        }
    }

    /** 无活动时的价格展示 */
    @SuppressLint("SetTextI18n")
    private void bindNormalPrice(GoodsInfoBean goodsInfoBean, GoodsSkuBean skuBean,
                                 String djPriceDiscountStr, String svipPriceStr) {
        String displayMinPrice = djPriceDiscountStr;
        // With an SVIP price, the marketing price is struck through in both price fields and the
        // SVIP price becomes the main price. Without one, the marketing price is the main price.
        if (!TextUtils.isEmpty(svipPriceStr)) {
            //SVIP划线价
            middleBinding.statueShowLayout.setVisibility(View.VISIBLE);
            middleBinding.djPriceDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            middleBinding.djPriceDiscount.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(djPriceDiscountStr)));
            middleBinding.djPriceNoDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            middleBinding.djPriceNoDiscount.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(djPriceDiscountStr)));
            displayMinPrice = svipPriceStr;
        }
        middleBinding.djPrice.setText(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(displayMinPrice), true));
        // Equal minimum and maximum show one amount. Otherwise a range is shown, and the
        // struck-through field set above is emptied.
        if (goodsInfoBean.getMinPrice() == goodsInfoBean.getMaxPrice()) {
            middleBinding.djPriceNo.setText(MoneyUtils.formatMoney(goodsInfoBean.getMinPrice()));
        } else {
            middleBinding.djPriceNoDiscount.setText("");
            middleBinding.djPriceNo.setText(MoneyUtils.formatMoney(goodsInfoBean.getMinPrice()) + "-" +
                    MoneyUtils.formatMoney(goodsInfoBean.getMaxPrice()));
        }
        // Price type 2 or the rebate flag shows the price banner. The banner switches to its
        // subsidy background only when the rebate amount is non-zero, and price type 2 also
        // changes the share label.
        if (skuBean.getPriceTypeLabel() == 2 || skuBean.getIsShowGoodsRebateLabel() == 1) {
            middleBinding.priceLayout.setVisibility(View.VISIBLE);
            middleBinding.priceLayout.setBackgroundResource(R.mipmap.bg_qianwanbutie_wu);
            if (skuBean.getPriceTypeLabel() == 2) {
                priceLabel = "平台补贴价";
                middleBinding.svipPriceImg.setVisibility(View.VISIBLE);
            }
            if (skuBean.getIsShowGoodsRebateLabel() == 1 && MoneyUtils.hasAmount(skuBean.getBillRebateMoney())) {
                middleBinding.priceLayout.setBackgroundResource(R.mipmap.bg_qianwanbutie);
                middleBinding.subsidyLayout.setVisibility(View.VISIBLE);
                middleBinding.subsidyPrice.setText(MoneyUtils.formatMoney(skuBean.getBillRebateMoney()));
            }
        } else {
            middleBinding.djPriceNoActivity.setVisibility(View.VISIBLE);
            // Without the banner, the plain price row appears. The recent-buyer text is set only
            // for a positive count; otherwise the text already in the view stays.
            if (goodsInfoBean.getOrderNumber() > 0) {
                middleBinding.activityIsOrder.setText("最近" + goodsInfoBean.getOrderNumber() + "人付款");
            }
        }
        // Installs the default handlers for but01 and but02, replacing any set in an earlier
        // render.
        bindBottomClicks();
    }

    private void setTopBarVisible(boolean visible) {
        // Shown after a successful render and hidden by the error observer. cart's visibility here
        // can override what updateBottomByFromType chose.
        topBinding.cart.setVisibility(visible ? View.VISIBLE : View.GONE);
        topBinding.menu.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void bindCoupons(GoodsInfoBean goodsInfoBean) {
        // An empty or missing coupon list hides the whole coupon row.
        if (CollectionUtils.isEmpty(goodsInfoBean.getCouponBatchList())) {
            middleBinding.couponLayout.setVisibility(View.GONE);
            return;
        }
        middleBinding.couponLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps a refresh from stacking buttons. At most the first two coupons get
        // a button.
        middleBinding.addCoupon.removeAllViews();
        List<CouponBean> coupons = goodsInfoBean.getCouponBatchList();
        middleBinding.addCoupon.addView(ViewFactory.createCouponButton(activity, coupons.get(0)));
        if (coupons.size() > 1) {
            middleBinding.addCoupon.addView(ViewFactory.createCouponButton(activity, coupons.get(1)));
        }
    }

    private void bindActivityPrompt(GoodsInfoBean goodsInfoBean) {
        if (CollectionUtils.isEmpty(goodsInfoBean.getActivityBarrageList())) {
            middleBinding.activityPrompt.setVisibility(View.GONE);
        } else {
            middleBinding.activityPrompt.setVisibility(View.VISIBLE);
            // The prompts turn every 3000 ms, with no page dots and no manual swiping.
            middleBinding.activityPrompt.setPages(ActivityPromptItem::new,
                            goodsInfoBean.getActivityBarrageList())
                    .startTurning(3000L)
                    .setPointViewVisible(false)
                    .setPageTransformer(new DepthPageTransformer())
                    .setManualPageable(false);
        }
    }

    /**
     * 顶部轮播：先放视频，再放图片
     */
    @SuppressLint("SetTextI18n")
    private void bindImages(GoodsInfoBean goodsInfoBean) {
        // Pages are built with videos first, then images. The counter stays hidden unless at least
        // one of the two lists is non-empty.
        middleBinding.imagesTv.setVisibility(View.GONE);
        List<View> pageViews = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goodsInfoBean.getVideoAndImageList())) {
            middleBinding.imagesTv.setVisibility(View.VISIBLE);
            for (GoodVideoBean videoBean : goodsInfoBean.getVideoAndImageList()) {
                // Entries without a video URL are skipped. A missing cover image becomes an empty
                // string.
                if (videoBean.getVideo() != null && !TextUtils.isEmpty(videoBean.getVideo().getObjectUrl())) {
                    String videoUrl = videoBean.getVideo().getObjectUrl();
                    String coverUrl = videoBean.getVideoImage() != null && !TextUtils.isEmpty(videoBean.getVideoImage().getObjectUrl())
                            ? videoBean.getVideoImage().getObjectUrl() : "";
                    pageViews.add(ViewFactory.createVideoPlayer(activity, videoUrl, coverUrl, pageViews));
                }
            }
        }
        List<GoodsImageBean> goodsImagesList = goodsInfoBean.getGoodsImagesList();
        if (!CollectionUtils.isEmpty(goodsImagesList)) {
            middleBinding.imagesTv.setVisibility(View.VISIBLE);
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < goodsImagesList.size(); i++) {
                GoodsImageBean imageBean = goodsImagesList.get(i);
                // Null images or images with empty URLs are skipped. i is the position in the
                // source list, while imageUrls holds only the added URLs.
                if (imageBean != null && !TextUtils.isEmpty(imageBean.getImageUrl())) {
                    imageUrls.add(imageBean.getImageUrl());
                    pageViews.add(ViewFactory.createClickableImage(activity, imageBean.getImageUrl(), imageUrls, i));
                }
            }
        }
        // Old listeners are cleared so a refresh does not add a second counter updater. Example:
        // one video and three images show "1/4", and selecting position 2 shows "3/4".
        middleBinding.images.clearOnPageChangeListeners();
        middleBinding.imagesTv.setText("1/" + pageViews.size());
        middleBinding.images.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                middleBinding.imagesTv.setText(position + 1 + "/" + pageViews.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(pageViews);
        middleBinding.images.setAdapter(pagerAdapter);
    }

    private void bindSkuLists(GoodsInfoBean goodsInfoBean) {
        // Only a group-buy activity (type code 0) with group details fills the activity list.
        // Otherwise the list and its divider are removed. Removing a view that is already gone
        // does nothing.
        if (goodsInfoBean.getActivityTypeCode() != null && goodsInfoBean.getActivityTypeCode() == 0 && goodsInfoBean.getActivityGroupDetails() != null) {
            activityAdapter.setSkuAdapter(skuAdapter);
            activityAdapter.setData(goodDetail);
        } else {
            middleBinding.activityRecyclerviewBox.removeView(activityRecyclerView);
            middleBinding.activityRecyclerviewBox.removeView(activityHeader1);
        }
        // Category type "2" drops the second parameter list and fills the spec list with a
        // ComboAdapter. Other types fill the second parameter list and use an
        // ArtificialEvaluateAdapter. Either adapter is created once and then reused.
        if ("2".equals(goodsInfoBean.getCategoryGoodsType())) {
            middleBinding.activityRecyclerviewBox.removeView(secondarySkuRecyclerView);
            middleBinding.activityRecyclerviewBox.removeView(activityHeader3);
            if (comboAdapter == null) {
                comboAdapter = new ComboAdapter(specRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 1);
                comboAdapter.init();
                specRecyclerView.setAdapter(comboAdapter);
            }
            comboAdapter.setData(goodDetail);
        } else {
            secondarySkuAdapter.setData(goodDetail);
            if (specAdapter == null) {
                specAdapter = new ArtificialEvaluateAdapter(specRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 1);
                specAdapter.init();
                specRecyclerView.setAdapter(specAdapter);
            }
            specAdapter.setData(goodDetail);
        }
        // The mode, address id and extend info are set before setData, so the data is bound with
        // them. The mode is the fromType in effect at render time, including the forced 5.
        skuAdapter.setMode(fromType);
        skuAdapter.setSpecDesc(addressId);
        skuAdapter.setGoodsExtend(goodsExtend);
        skuAdapter.setData(goodDetail);
        goodsImgAdapter.setData(goodDetail);
    }

    @SuppressLint("SetTextI18n")
    private void bindBillButtons(GoodsInfoBean goodsInfoBean, GoodsSkuBean skuBean) {
        // 默认按钮不显示，根据不同条件显示
        bottom02Binding.otherBill.setVisibility(View.GONE);
        if (goodsInfoBean.getIsTurnOn() == 1 && goodsInfoBean.getCallSptType() == 3) {
            //1.呼叫工长
            bottom02Binding.otherBill.setVisibility(View.VISIBLE);
            bottom02Binding.otherSubsidy.setVisibility(View.VISIBLE);
            bottom02Binding.otherDo.setText("呼叫工长");
            bottom02Binding.otherSubsidy.setText("免费");
        } else if (goodsInfoBean.getIsInviteBill() == 1) {
            //2.显示开单按钮
            bottom02Binding.otherBill.setVisibility(View.VISIBLE);
            bottom02Binding.otherDo.setText("开单购买");
            // 3、有补贴时展示 补贴后 XXX元
            if (MoneyUtils.hasAmount(skuBean.getRebatePrice())) {
                bottom02Binding.otherSubsidy.setVisibility(View.VISIBLE);
                bottom02Binding.otherSubsidy.setText("补贴后 " + MoneyUtils.formatMoney(skuBean.getRebatePrice()) + "元");
            } else {
                bottom02Binding.otherSubsidy.setVisibility(View.GONE);
            }
        }
    }

    /** 商品参与活动（拼团/限时购）时的价格与底部按钮展示 */
    @SuppressLint("SetTextI18n")
    private void bindActivityPrice(GoodsInfoBean goodsInfoBean, GoodsSkuBean skuBean,
                                   String djPriceDiscountStr, String svipPriceStr) {
        // The activity path always shows the red price banner and sets the share label to the
        // activity price label.
        middleBinding.priceLayout.setVisibility(View.VISIBLE);
        priceLabel = "活动价";
        GoodsSkuActivityBean sku = skuBean.getGoodsSkuActivity();
        String activityPrice = sku.getActivityPrice();
        //活动价
        if (!TextUtils.isEmpty(activityPrice)) {
            middleBinding.djPrice.setText(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(activityPrice), true));
            // A group-buy (type code 0) with an activity price turns but02 into the red
            // start-group button with the price, opening the SKU dialog in mode 9.
            if (sku.getTypeCode() == 0) {
                bottomBinding.but02.setText(PriceSpanUtils.formatPlainPrice("发起拼团\n", LongUtils.parseLongOrNull(activityPrice)));
                bottomBinding.but02.setBackgroundColor(Color.parseColor("#FF1A1A"));
                bottomBinding.but02.setOnClickListener(view -> {
                    if (!ClickThrottle.tryAcquire()) return;
                    if (skuAdapter == null) return;
                    skuAdapter.showSkuDialog(9);
                });
            }
        }
        //单独购买
        if (!TextUtils.isEmpty(djPriceDiscountStr) && sku.getTypeCode() == 0) {
            if (!TextUtils.isEmpty(svipPriceStr) && BigDecimalUtils.compareStrings(svipPriceStr, "0") == 1) {
                bottomBinding.but01.setText(PriceSpanUtils.formatPlainPrice("单独购买\n", LongUtils.parseLongOrNull(svipPriceStr)));
            } else {
                bottomBinding.but01.setText(PriceSpanUtils.formatPlainPrice("单独购买\n", LongUtils.parseLongOrNull(djPriceDiscountStr)));
            }
            if (goodsInfoBean.getIsCombinationGoods() == 1 && MoneyUtils.hasAmount(skuBean.getCombinationPrice())) {
                // 是组合商品 展示组合商品金额
                bottomBinding.but01.setText(PriceSpanUtils.formatPlainPrice("单独购买\n",  skuBean.getCombinationPrice()));
            }
            bottomBinding.but01.setBackgroundColor(Color.parseColor("#3B444D"));
            bottomBinding.but01.setOnClickListener(view -> {
                if (!ClickThrottle.tryAcquire()) return;
                if (skuAdapter == null) return;
                skuAdapter.showSkuDialog(8);
            });
        }
        //划线价
        if (sku.getTypeCode() == 0) {
            if (goodsInfoBean.getIsCombinationGoods() == 1) {
                // 是组合商品 展示组合商品金额
                middleBinding.djPriceDiscount.setText(PriceSpanUtils.formatPlainPrice(skuBean.getCombinationPrice()));
            } else if (!TextUtils.isEmpty(svipPriceStr) && BigDecimalUtils.compareStrings(svipPriceStr, "0") == 1) {
                middleBinding.djPriceDiscount.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(svipPriceStr)));
            } else {
                middleBinding.djPriceDiscount.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(djPriceDiscountStr)));
            }
        } else {
            middleBinding.djPriceDiscount.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(djPriceDiscountStr)));
        }
        middleBinding.djPriceDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        middleBinding.statueShowLayout.setVisibility(View.VISIBLE);
        middleBinding.priceLayout.setBackgroundColor(Color.parseColor("#FF1A1A"));
        // A group-buy shows the logo, the "N人团" tag and the single-price label, keeping the
        // handlers set above. Other types install the default handlers, show the limited-time tag
        // and start the countdown from the remaining time.
        if (sku.getTypeCode() == 0) {
            middleBinding.activityLogo.setVisibility(View.VISIBLE);
            middleBinding.lowPrice.setVisibility(View.VISIBLE);
            middleBinding.activityTag.setVisibility(View.VISIBLE);
            middleBinding.lowPrice.setText("单买价");
            middleBinding.activityTag.setText(sku.getNumber() + "人团");
            activityTypeText = "拼团";
        } else {
            bindBottomClicks();
            middleBinding.activityXianShi.setVisibility(View.VISIBLE);
            middleBinding.lowPrice.setVisibility(View.GONE);
            startBuyCountDown(sku.getResidueDate());
            activityTypeText = "限时购";
        }
    }

    /** 底部按钮默认点击监听：打开 SKU 弹框 */
    private void bindBottomClicks() {
        // but01 opens the SKU dialog in mode 2. but02 reads fromType at click time, so edit goods
        // (5) open mode 10 and all others mode 3.
        bottomBinding.but01.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            if (skuAdapter == null) return;
            skuAdapter.showSkuDialog(2);
        });
        bottomBinding.but02.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            if (skuAdapter == null) return;
            if (fromType == 5) {
                //编辑商品
                skuAdapter.showSkuDialog(10);
            } else {
                skuAdapter.showSkuDialog(3);
            }
        });
    }

    private void initRecyclerViews() {
        // The two lists are filled in parallel: index i pairs each recycler view with the divider
        // added right after it. The box therefore holds activity, SKU, second SKU and spec lists,
        // each followed by its divider.
        List<View> recyclerViewList = new ArrayList<>();
        List<View> headerViewList = new ArrayList<>();
        //活动
        activityRecyclerView = new CommonRecyclerView(activity);
        activityAdapter = new ActivityAdapter(activityRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 1);
        activityAdapter.init();
        activityRecyclerView.setAdapter(activityAdapter);
        recyclerViewList.add(activityRecyclerView);
        activityHeader1 = ViewFactory.createDividerView(activity);
        headerViewList.add(activityHeader1);

        //参数
        CommonRecyclerView skuRecyclerView = new CommonRecyclerView(activity);
        // Both parameter adapters send a changed SKU to the ViewModel through confirmChangeGoods
        // with this activity.
        skuAdapter = new GoodsArgumentAdapter(skuRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 1) {
            @Override
            public void onSkuSelected(GoodsSkuBean value) {
            }

            @Override
            public void onSkuChanged(Sku sku) {
                viewModel.confirmChangeGoods(GoodsDetailsNewActivity.this.activity, sku);
            }
        };
        skuAdapter.init();
        skuRecyclerView.setAdapter(skuAdapter);
        recyclerViewList.add(skuRecyclerView);
        View skuDivider = ViewFactory.createDividerView(activity);
        headerViewList.add(skuDivider);

        //第二个参数列表，有数据时才显示分割线
        secondarySkuRecyclerView = new CommonRecyclerView(activity);
        secondarySkuAdapter = new GoodsArgumentAdapter(secondarySkuRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 4) {
            @Override
            public void onSkuChanged(Sku sku) {
                viewModel.confirmChangeGoods(GoodsDetailsNewActivity.this.activity, sku);
            }

            @Override
            public void onDataReady(int skuCount) {
                // The divider after the second parameter list stays hidden until that adapter
                // reports data through onDataReady.
                activityHeader3.setVisibility(View.VISIBLE);
            }
        };
        secondarySkuAdapter.init();
        secondarySkuRecyclerView.setAdapter(secondarySkuAdapter);
        recyclerViewList.add(secondarySkuRecyclerView);
        activityHeader3 = ViewFactory.createDividerView(activity);
        activityHeader3.setVisibility(View.GONE);
        headerViewList.add(activityHeader3);

        //规格列表，适配器在拿到商品信息后设置
        specRecyclerView = new CommonRecyclerView(activity);
        // Unlike the others, the spec list gets no adapter here. bindSkuLists attaches it on first
        // render.
        View itemHeader = ViewFactory.createDividerView(activity);
        recyclerViewList.add(specRecyclerView);
        headerViewList.add(itemHeader);

        goodsImgRecyclerView = new CommonRecyclerView(activity);
        // The goods-image list goes into its own box and is not part of the paired loop below.
        goodsImgAdapter = new GoodsImgAdapter(goodsImgRecyclerView, middleBinding.activityGoodsImgRecyclerviewBox, 1, 0);
        goodsImgAdapter.init();
        goodsImgRecyclerView.setAdapter(goodsImgAdapter);

        for (int i = 0; i < recyclerViewList.size(); i++) {
            recyclerViewList.get(i).setBackgroundResource(R.drawable.round_5_bg);
            middleBinding.activityRecyclerviewBox.addView(recyclerViewList.get(i));
            middleBinding.activityRecyclerviewBox.addView(headerViewList.get(i));
        }
        middleBinding.activityGoodsImgRecyclerviewBox.addView(goodsImgRecyclerView);
    }

    //倒计时
    private void startBuyCountDown(long downTime) {
        // Removing pending ticks first keeps at most one countdown chain running, even when the
        // page renders again.
        countDownHandler.removeMessages(1);
        CountDownBean messageBean = new CountDownBean();
        messageBean.setDownTime(downTime);
        messageBean.setTimeTextView(middleBinding.buySurplusTime);
        Message message = new Message();
        message.what = 1;
        message.obj = messageBean;
        countDownHandler.sendMessage(message);
    }

    /**
     * 根据滑动比切换标题栏样式：超过 0.8 显示 Tab，背景变白、图标变黑
     */
    private void updateTitleAlpha(float ratio) {
        float colorValue;
        // Above 0.8 the bar turns opaque white with black icons and clear button backgrounds.
        // Otherwise the bar is transparent with white icons on dark backgrounds at alpha 76 (255 ×
        // 0.3). Exactly 0.8 keeps the transparent style.
        if (ratio > 0.8) {
            topBinding.title01.setVisibility(View.VISIBLE);
            topBinding.title02.setVisibility(View.VISIBLE);
            topBinding.title03.setVisibility(View.VISIBLE);
            colorValue = 0.0F;
        } else {
            topBinding.title01.setVisibility(View.GONE);
            topBinding.title02.setVisibility(View.GONE);
            topBinding.title03.setVisibility(View.GONE);
            colorValue = 255.0F;
        }
        topBinding.getRoot().setBackgroundColor(Color.argb(colorValue == 0.0F ? 255 : 0, 255, 255, 255));
        int backgroundAlpha = (int) (colorValue * 0.3);
        topBinding.back.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
        int gray = (int) colorValue;
        topBinding.back.setColorFilter(Color.argb(255, gray, gray, gray));
        topBinding.menu.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
        topBinding.menu.setColorFilter(Color.argb(255, gray, gray, gray));
        topBinding.cartImage.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
        topBinding.cartImage.setColorFilter(Color.argb(255, gray, gray, gray));
        topBinding.otherCollection.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0));
        // A collected icon keeps its own colours, because updateCollectionView clears its filter.
        // Only the uncollected icon follows the scroll tint.
        if (!isCollected) {
            topBinding.otherCollection.setColorFilter(Color.argb(255, gray, gray, gray));
        }
    }

    /**
     * 接受通知
     */
    private final MessageObserverBase.MessageListener messageListener = message -> {
        // Any message code other than 4416 is ignored. 4416 reloads through the ViewModel, and the
        // data observers then render the page again.
        if (message.what == 4416) {
            //刷新
            viewModel.loadData();
        }
    };

    /**
     * Collected state sets the filled icons and removes the tint. Uncollected state sets the
     * outline icons and reapplies the title style for the current scroll, capped at 1, so the top
     * icon matches the bar.
     */
    public void updateCollectionView() {
        if (isCollected) {
            bottomBinding.collectionTV.setText("已收藏");
            bottomBinding.collectionIV.setImageResource(R.mipmap.home_icon_scf_selected2);
            topBinding.otherCollection.setImageResource(R.mipmap.spxqy_icon_shoucang_sel);
            topBinding.otherCollection.clearColorFilter();
        } else {
            bottomBinding.collectionTV.setText("收藏");
            bottomBinding.collectionIV.setImageResource(R.mipmap.spxq_icon_love);
            topBinding.otherCollection.setImageResource(R.mipmap.spxqy_icon_shoucang_nor);
            float ratio = scrollRatio > 1.0f ? 1.0f : scrollRatio;
            updateTitleAlpha(ratio);
        }
    }

    /**
     * Home and messages are always listed. Share is dropped only when the extend info has loaded
     * and reports sharing as disabled.
     */
    public List<Message> buildMenuItems() {
        List<Message> menuItems = new ArrayList<>();
        menuItems.add(EventCodeUtils.createEvent(R.mipmap.spxqy_icon_shouye, "首页"));
        menuItems.add(EventCodeUtils.createEvent(R.mipmap.spxqy_icon_xiaoxi, "消息"));
        if (goodsExtend == null || goodsExtend.getIsCanShare() != 0) {
            menuItems.add(EventCodeUtils.createEvent(R.mipmap.spxqy_icon_fenxiang, "分享"));
        }
        return menuItems;
    }

    @SuppressLint("HandlerLeak")
    private final Handler countDownHandler = new Handler() {
        @Override
        @SuppressLint("CheckResult")
        public void handleMessage(Message msg) {
            try {
                CountDownBean messageBean = (CountDownBean) msg.obj;
                TagTextView view = messageBean.getTimeTextView();
                long mTime = messageBean.getDownTime();
                if (mTime <= 0) {
                    viewModel.loadData();
                } else {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        view.setTagText("", CountdownTagUtils.buildDarkCountdownTags(mTime), true);//倒计时
                        removeMessages(1);
                        messageBean.setDownTime(mTime - 1000);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = messageBean;
                        sendMessageDelayed(message, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public ActivityNewGoodsdetailsBinding createBinding() {
        // The inflated root layout becomes binding. bindIncludeLayouts then takes its four
        // included layouts from it.
        return ActivityNewGoodsdetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<GoodDetailViewModel> getViewModelClass() {
        // Tells the base activity which ViewModel class to supply as viewModel.
        return GoodDetailViewModel.class;
    }
}
