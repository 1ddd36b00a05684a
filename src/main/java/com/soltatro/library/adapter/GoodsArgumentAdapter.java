/*
 * Shows goods-detail rows (title, value, optional hint) in a recycler list, with the rows chosen
 * by pageType: 1 builds selection, delivery, carrying and parameter rows; 2 one
 * acceptance-standard row; 3 a store row after a location lookup; and 4 warranty,
 * construction-standard and pricing rows. setData must run first, because it stores the detail and
 * goods info that bindItem, onItemClick and the selection updates read later. Taps dispatch on a
 * row's title text to dialogs or activities. The spec dialog reports choices back through
 * updateSkuSelection, which rewrites the first row.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;
import com.soltatro.framework.network.bean.eshop.TechnologyInfo;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.TrackUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.goods.activity.SeeWorkStandardActivity;
import com.soltatro.library.ui.goods.activity.StoreListActivity;
import com.soltatro.library.ui.goods.widget.GoodsAttributeDialog;
import com.soltatro.library.ui.goods.widget.GoodsAttrsDialog;
import com.soltatro.library.ui.goods.widget.GoodsDetailsDialog;
import com.soltatro.library.ui.goods.widget.WarrantyExplainDialog;
import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.init.AppConfig;
import app.map.location.LocationRequester;
import app.renlavel.EshopApi;
import app.api.goods.GoodsApi;
import app.web.link.FreightLinks;
import com.soltatro.framework.network.request.callback.ResultCallback;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is protected and onDataReady, onSkuSelected and onSkuChanged are empty, so a
 * subclass overrides them to react to loaded rows and SKU choices.
 */
public class GoodsArgumentAdapter extends CommonRecyclerAdapter<GoodsArgumentAdapter.ArgumentItem> {
    /**
     * Fixed at construction; setData builds rows only for values 1 to 4, and bindItem shows the
     * top service label when it is 2.
     */
    private final int pageType;
    /**
     * Null until setData; most click branches and every bind read it.
     */
    private GoodsInfoBean goodsInfo;
    private GoodsExtendBean goodsExtend;

    /**
     * Passes null as the first superclass argument and keeps the last int as the page type; the
     * other values go to the superclass unchanged.
     */
    protected GoodsArgumentAdapter(CommonRecyclerView configuration, ViewGroup view, int index, int type, int integer) {
        super(null, configuration, view, index, type);
        this.pageType = integer;
    }

    /**
     * Both callbacks end in loadStores, so stores are requested whether or not a location fix
     * arrives; without a fix the query uses the coordinates already held, which are 0.0 if never
     * set.
     */
    private void requestLocation() {
        new LocationRequester(context) {
            @Override
            public void onLocation(@NotNull MapLocationBean mapLocationBean) {
                //得到经度纬度，请求门店
                latitude = mapLocationBean.getLatitude();
                // The coordinates are stored before loadStores runs because it reads these fields,
                // and the store branch of onItemClick passes them on later.
                longitude = mapLocationBean.getLongitude();
                loadStores();
            }

            @Override
            public void onLocationUnavailable() {
                super.onLocationUnavailable();
                loadStores();
            }

        };
    }


    /**
     * 请求门店
     */
    @SuppressLint("DefaultLocale")
    private void loadStores() {
        // Filled inside the callback with at most one row and then installed as the whole item
        // list.
        List<ArgumentItem> stores = new ArrayList<>();
        ResultCallback<PageResultBean<StoreListBean>> callback = new ResultCallback<PageResultBean<StoreListBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<StoreListBean>> resultBean) {
                PageResultBean<StoreListBean> beanList = resultBean.getData();
                // A missing page or an empty store list goes to onFailed and returns, so no store
                // row is added and onDataReady is not called.
                if (beanList == null || CollectionUtils.isEmpty(beanList.getList())) {
                    this.onFailed("");
                    return;
                }

                // Only the first store in the page becomes a row: its name plus the distance
                // divided by 1000 and formatted (2500 gives the format of 2.5), with the address
                // as the hint line.
                StoreListBean storeBean = beanList.getList().get(0);
                stores.add(new ArgumentItem(R.string.store, "", storeBean.getName() + " "
                        + NumberFormatUtils.format(storeBean.getDistance() / 1000.0) +
                        "", storeBean.getAddress(), true));
                // Rows are installed before onDataReady so a listener sees the store row when
                // notified.
                setItems(stores);
                onDataReady(pageType);
            }

            @Override
            public void onFailed(String code, String msg, Object o) {

            }
        };
        // App types 1 and 5 query through EshopApi and type 2 through GoodsApi, each for page 1.
        // Any other type sends no request, so this section stays empty.
        switch (AppConfig.getAppType()) {
            case 1:
                EshopApi.searchStorefronts(1, latitude, longitude, callback);
                break;
            case 5:
                EshopApi.searchStorefronts(1, latitude, longitude, callback);
                break;
            case 2:
                GoodsApi.searchStorefrontAppList(1, latitude, longitude, callback);
                break;
            default:
                break;
        }
    }


    /**
     * Set through setMode; the value 5 overrides every other rule when onItemClick picks the
     * dialog mode.
     */
    private int goodsMode;

    public void setMode(int goodsMode){
        this.goodsMode = goodsMode;
    }

    /**
     * The dialog reports live SKU changes to onSkuChanged and its final choice to
     * updateSkuSelection, so the first row reflects what was picked.
     */
    public void showSkuDialog(int mode) {
        GoodsDetailsDialog dialog = new GoodsDetailsDialog(parent.getContext(),mode) {
            @Override
            public void onSkuChanged(Sku sku) {
                GoodsArgumentAdapter.this.onSkuChanged(sku);
            }

            @Override
            public void onSelectionDismissed(String info, Sku sku, int skuId) {
                GoodsArgumentAdapter.this.updateSkuSelection(info, sku,skuId);
            }

        };
        // Seeds the dialog with the last chosen SKU id and quantity so reopening it starts from
        // the previous choice. These are null and 0 before any selection.
        dialog.setOrderParams(skuId, quantity, null, null);
        // specText and specDesc come from setSpecText and setSpecDesc, so those setters must run
        // before the dialog opens for their values to reach it.
        dialog.setUserGroupId(specText);
        dialog.setExtraParam(specDesc);
        dialog.showDetails(this.goodsInfo, false);

    }

    private String specText;
    /**
     * Holds the last chosen SKU id; updateSkuSelection sets it to the literal text "NULL" when the
     * selection is cleared.
     */
    private String skuId;
    private int quantity;
    private String specDesc;
    /**
     * Written by the location callback. Also passed to the store list activity when the store row
     * is tapped.
     */
    private double latitude;
    private double longitude;
    private GoodDetailBean goodDetail;
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_argument_layout;
    }


    /**
     * Called from updateSkuSelection with each GoodsSkuBean whose id matches the chosen SKU, or
     * with null when no SKU was chosen.
     */
    public void onSkuSelected(GoodsSkuBean goodsSkuBean) {

    }

    public void setSpecText(String s) {
        this.specText = s;
    }

    public void setSpecDesc(String s) {
        this.specDesc = s;
    }


    /**
     * Receives each SKU change while the detail dialog is open, before the final choice is
     * reported.
     */
    public void onSkuChanged(Sku sku) {
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    protected void onItemClick(int position) {
        // Drops rapid repeated taps so a dialog or activity is not opened twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        ArgumentItem item = items.get(position);
        // Dispatches on the resolved text of the row's title resource compared with fixed Chinese
        // labels, so a branch fires only when the resource text matches exactly. A title matching
        // no label does nothing.
        switch (context.getResources().getString(item.titleId)) {
            case "已选":
            case "选择":
                // The spec dialog needs goods info with a non-empty SKU list. A shelf status other
                // than 2 shows a not-on-shelf toast instead.
                if (null != goodsInfo && !CollectionUtils.isEmpty(goodsInfo.getGoodsSkuList())) {
                    if(goodsInfo.getShelfStatus()!=2){
                        ToastUtil.show(context,"该商品未上架");
                        return;
                    }else if(goodsMode == 5){
                        showSkuDialog(10);
                    }else if (this.goodsInfo.getGoodsSku() != null && goodsInfo.getGoodsSku().getGoodsSkuActivity() != null
                            && goodsInfo.getGoodsSku().getGoodsSkuActivity().getTypeCode() == 0) {
                        showSkuDialog(5);
                    } else if (goodsExtend != null && goodsExtend.getIsCanShopCart() == 0) {
                        showSkuDialog(12);
                    } else {
                        showSkuDialog(1);
                    }
                } else {
                    ToastUtil.show(context, "未获取到规格数据");
                }
                break;
            case "门店":
                // This branch and the ones below cast the context, so the adapter must be built
                // with an Activity context.
                StoreListActivity.start((Activity) context, latitude, longitude);
                break;
            case "参数":
                if (null != goodsInfo && !CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
                    // The parameter dialog opens only when there is at least one attribute.
                    GoodsAttrsDialog.show(context, "", this.goodsInfo.getGoodsAttrList(),null);
                }
                break;
            case "搬运":
                // The carrying explanation link opens only when the porterage info carries a
                // non-empty explain code.
                if (goodsInfo != null && goodsInfo.getPorterageInfo() != null && !TextUtils.isEmpty(goodsInfo.getPorterageInfo().getExplainCode())) {
                    FreightLinks.openCartageWithCode((Activity) context, goodsInfo.getPorterageInfo().getExplainCode());
                }
                break;
            // The minimum-purchase row has no tap action.
            case "起购":
                break;
            case "交付":
            case "施工标准":
                // The technology list is serialized to JSON with Gson and handed to the standards
                // activity as one string.
                if (goodDetail != null && !CollectionUtils.isEmpty(goodDetail.getTechnologyInfoList()))
                    SeeWorkStandardActivity.start((Activity) context, new Gson().toJson(goodDetail.getTechnologyInfoList()));
                break;
            case "计价说明":
                // Reads goodsInfo directly; the pricing row exists only after page type 4 built it
                // from a non-empty valuation description, so goodsInfo is already set here.
                GoodsAttributeDialog.show(context, "", null, goodsInfo.getValuationDesc());
                break;
            case "质保期":
                // arrowVisible is true only when the warranty description is non-empty, so the
                // dialog opens only when there is text to show.
                if (item.arrowVisible) {
                    new WarrantyExplainDialog((Activity) context, "", goodsInfo.getWarrantyDesc()).show();
                }

                break;
        }
    }


    public void setGoodsExtend(GoodsExtendBean goodsExtend) {
        this.goodsExtend = goodsExtend;
    }


    /**
     * goodDetail must be non-null, and the goods info it returns is read without checks on page
     * types 1 and 4.
     */
    public void setData(GoodDetailBean goodDetail) {
        this.goodDetail = goodDetail;
        this.goodsInfo = goodDetail.getGoodsInfo();
        switch (pageType) {
            case 1:
                List<ArgumentItem> items = new ArrayList<>();

                StringBuilder stringBuilder=new StringBuilder();
                // Keeps the first three slash-separated names and marks any more with an ellipsis.
                // For example, "A/B/C/D/E" becomes "A/B/C/..." and "A/B" stays "A/B".
                if(!TextUtils.isEmpty(goodsInfo.getUnselectedAttrName())) {
                    String[] str=goodsInfo.getUnselectedAttrName().split("/");
                    for (int i = 0; i < str.length; i++) {
                        if(i<3) {
                            if (i == str.length - 1) {
                                stringBuilder.append(str[i]);
                            } else {
                                stringBuilder.append(str[i]);
                                stringBuilder.append("/");
                            }
                        }else if(i == 3){
                            stringBuilder.append("...");
                        }
                    }
                }
                // The selection row is always added first, because updateSpecSelection and
                // updateSkuSelection rewrite index 0.
                items.add(new ArgumentItem(R.string.select, "", stringBuilder.toString(), "", true));
                // Category goods type "2" gets delivery, carrying and parameter rows. Other goods
                // get only a minimum-purchase row, and only when the floating amount is non-null
                // and non-zero.
                if ("2".equals(goodsInfo.getCategoryGoodsType())) {
                    if (goodsInfo.getFreightInfo() != null) {//是否免运费
                        // With free shipping flag 1, the value joins the area, the formatted
                        // free-shipping threshold, a label, and the formatted fee charged below
                        // it. The next-day flag becomes buttonVisible, which shows the next-day
                        // badge when it is 1.
                        if (goodsInfo.getFreightInfo().getFreeShipping() == 1) {
                            items.add(new ArgumentItem(R.string.send, "", goodsInfo.getFreightInfo().getFreightAddressArea() + "" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(goodsInfo.getFreightInfo().getFullMoneyGiveOnce())) + "元免运，不满收" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(goodsInfo.getFreightInfo().getGiveOnceFee())) + "",
                                    "", false, goodsInfo.getIsNextDayArrive()));
                        } else {
                            items.add(new ArgumentItem(R.string.send, "", goodsInfo.getFreightInfo().getFreightAddressArea() + "",
                                    "", false, goodsInfo.getIsNextDayArrive()));
                        }
                    }
                    if (goodsInfo.getPorterageInfo() != null) {
                        // The entry fee is the value and the per-floor fee is the hint under it.
                        items.add(new ArgumentItem(R.string.carry, "", goodsInfo.getPorterageInfo().getEntryFeeStr(),
                                goodsInfo.getPorterageInfo().getEveryFloorFeeStr(), true));
                    }
                    // Summarizes attribute names as the first, a space, the second, then an
                    // ellipsis if a third exists. For example, Color, Size, Weight becomes "Color
                    // Size...".
                    StringBuilder attr = new StringBuilder();
                    if (!CollectionUtils.isEmpty(this.goodsInfo.getGoodsAttrList()))
                        for (int i = 0; i < this.goodsInfo.getGoodsAttrList().size(); i++) {
                            if (i == 0) {
                                attr.append(this.goodsInfo.getGoodsAttrList().get(i).getAttrName());
                                attr.append(" ");
                            } else if (i == 1) {
                                attr.append(this.goodsInfo.getGoodsAttrList().get(i).getAttrName());
                            } else if (i == 2) {
                                attr.append("...");
                            }
                        }
                    items.add(new ArgumentItem(R.string.argument, "", attr.toString(), "", true));
                } else if (LongUtils.isNotNullOrZero(goodsInfo.getFloatingGold())) {
                    items.add(new ArgumentItem(R.string.unsteady, "", "当前商品最低购买金额为" + MoneyUtils.formatMoney(goodsInfo.getFloatingGold()) + "", "", false));
                }
                setItems(items);


                break;
            case 2:
                List<ArgumentItem> items2 = new ArrayList<>();
                // Page type 2 always has exactly this one row. onDataReady is not called for it or
                // for page type 1.
                items2.add(new ArgumentItem(R.string.done, "", "每项施工服务都有验收标准", "", true));
                setItems(items2);
                break;
            case 3:
                // Rows for page type 3 arrive asynchronously through requestLocation and
                // loadStores.
                requestLocation();
                break;
            case 4:
                List<ArgumentItem> items4 = new ArrayList<>();
                if (goodsInfo.getWarrantyDays() > 0 || goodsInfo.getBoughtWarrantyDays() > 0) {
                    // Each period is shown as whole years when it divides evenly by 365, and as
                    // raw days otherwise.
                    long warrantyDay0 = goodsInfo.getWarrantyDays() % 365;//取余
                    long warrantyDay1 = goodsInfo.getWarrantyDays() / 365;
                    long warrantyBuyDay0 = goodsInfo.getBoughtWarrantyDays() % 365;//取余
                    long warrantyBuyDay1 = goodsInfo.getBoughtWarrantyDays() / 365;
                    // When both periods are positive and differ, the bought period sits above the
                    // standard one on two lines. For example, bought 730 and standard 400 give
                    // "2\n400".
                    if (goodsInfo.getWarrantyDays() > 0 && goodsInfo.getBoughtWarrantyDays() > 0 && goodsInfo.getWarrantyDays() != goodsInfo.getBoughtWarrantyDays()) {
                        String buyStr = (warrantyBuyDay0 == 0 ? warrantyBuyDay1 + "" : goodsInfo.getBoughtWarrantyDays() + "") + "";
                        String warrantyStr = (warrantyDay0 == 0 ? warrantyDay1 + "" : goodsInfo.getWarrantyDays() + "") + "";
                        items4.add(new ArgumentItem(R.string.warranty_day, "", buyStr + "\n" + warrantyStr, "", !TextUtils.isEmpty(goodsInfo.getWarrantyDesc())));
                    } else {
                        // Otherwise a single period is shown, and a positive bought period takes
                        // precedence over the standard one. For example, 365 gives "1" and 100
                        // gives "100".
                        long warrantyDay = 0;
                        if (goodsInfo.getWarrantyDays() > 0) {
                            warrantyDay = goodsInfo.getWarrantyDays();
                        }
                        if (goodsInfo.getBoughtWarrantyDays() > 0) {
                            warrantyDay = goodsInfo.getBoughtWarrantyDays();
                        }
                        long warrantyDay0New = warrantyDay % 365;//天数
                        long warrantyDay1New = warrantyDay / 365;//年限
                        String warrantyDayNew = (warrantyDay0New == 0 ? warrantyDay1New : warrantyDay) + "";
                        items4.add(new ArgumentItem(R.string.warranty_day, "", warrantyDayNew + "", "", !TextUtils.isEmpty(goodsInfo.getWarrantyDesc())));
                    }

                }


                // Lists the technology names. Tapping the row is handled by the
                // delivery/construction-standard branch when its title text matches.
                if (!CollectionUtils.isEmpty(goodDetail.getTechnologyInfoList())) {
                    StringBuilder stringBuffer = new StringBuilder();
                    for (TechnologyInfo technologyInfo : goodDetail.getTechnologyInfoList()) {
                        stringBuffer.append(technologyInfo.getName());
                        stringBuffer.append("");
                    }

                    items4.add(new ArgumentItem(R.string.work_standard, "", stringBuffer.substring(0, stringBuffer.toString().length() - 1), "", true));
                }

                if (!TextUtils.isEmpty(goodsInfo.getValuationDesc())) {
                    items4.add(new ArgumentItem(R.string.price_description, "", goodsInfo.getValuationDesc(), "", true));
                }
                // With no rows built, returns before onDataReady and leaves the previous items in
                // place.
                if (CollectionUtils.isEmpty(items4)) {
                    return;
                }
                // Unlike loadStores, this notifies listeners before the rows are installed.
                onDataReady(pageType);
                setItems(items4);
                break;
        }


    }


    /**
     * Empty: the list needs no setup beyond what the superclass does.
     */
    @Override
    protected void initRecyclerView(CommonRecyclerView configuration, ViewGroup view) {
    }

    @Override
    protected void bindItem(CommonViewHolder commonViewHolder, ArgumentItem item, int position) {
        TextView title = (TextView) commonViewHolder.findView(R.id.argument_title);
        TextView topService = (TextView) commonViewHolder.findView(R.id.argument_top_service);
        TextView top = (TextView) commonViewHolder.findView(R.id.argument_top);
        LinearLayout layout = (AutoLinearLayout) commonViewHolder.findView(R.id.bottom_layout);
        RKAnimationButton buttonView = (RKAnimationButton) commonViewHolder.findView(R.id.next_day_arrive);
        TextView bottom = (TextView) commonViewHolder.findView(R.id.argument_bottom);
        ImageView right = (ImageView) commonViewHolder.findView(R.id.argument_right);
        RKAnimationLinearLayout callStraengLayout = (RKAnimationLinearLayout) commonViewHolder.findView(R.id.call_artisan_layout);

        title.setText(item.titleId);
        top.setText(item.value);
        // Holders are recycled, so the optional parts are hidden first and shown again only when
        // this item needs them.
        layout.setVisibility(View.GONE);
        callStraengLayout.setVisibility(View.GONE);
        if ((("").equals(context.getResources().getString(item.titleId)) || ("").equals(context.getResources().getString(item.titleId)))&&
            ("1").equals(goodsInfo.getCategoryGoodsType()) &&
                goodsInfo.getIsTurnOn() ==1 && goodsInfo.getCallSptType() != 3){
            callStraengLayout.setVisibility(View.VISIBLE);
        }
        // The listener is set on every bind. Call type 3 opens the profile notice; any other type
        // opens the order notice with the call id. The click is tracked either way.
        callStraengLayout.setOnClickListener(view -> {
            if(!ClickThrottle.tryAcquire()){
                return;
            }
            if(goodsInfo.getCallSptType() == 3){
                BaseApplication.getInstance().showTrialNoticeForProfile((Activity) context,"");
            }else{
                BaseApplication.getInstance().showTrialNoticeForOrder((Activity) context,goodsInfo.getCallSptId());
            }
            TrackUtils.onEvent((Activity) context,"goods_details_page_click", "");
        });
        // A non-empty hint shows the bottom layout and its text.
        if (!TextUtils.isEmpty(item.hint)) {
            layout.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            bottom.setText(item.hint);
        } else {
            bottom.setVisibility(View.GONE);
        }
        // A buttonVisible of 1 shows the next-day badge, which also makes the bottom layout
        // visible when there is no hint.
        if (item.buttonVisible == 1) {
            layout.setVisibility(View.VISIBLE);
            buttonView.setVisibility(View.VISIBLE);
        } else {
            buttonView.setVisibility(View.GONE);
        }
        if("".equals(context.getResources().getString(item.titleId)) || "".equals(context.getResources().getString(item.titleId)) || "".equals(context.getResources().getString(item.titleId))){
            top.setMaxLines(2);
        }else{
            top.setMaxLines(1);
        }
        if (!TextUtils.isEmpty(item.hint)) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setText(item.hint);
        } else {
            bottom.setVisibility(View.GONE);
        }
        // Only shown, never hidden, because the page type is fixed for the adapter's lifetime.
        if (pageType == 2) {
            topService.setVisibility(View.VISIBLE);
        }
        if (item.arrowVisible) {
            right.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the arrow's space, so values line up across rows with and without an
            // arrow.
            right.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requires at least one row with the selection row at index 0, as page type 1 builds it. It
     * changes that row in place without notifying, so the change appears on the next refresh.
     */
    public void updateSpecSelection(String s1, String id, int num) {
        if (!TextUtils.isEmpty(s1) && s1.contains("")) {
            // Non-empty selection text becomes the row value, and the title switches to the
            // already-selected label, which still dispatches to the spec dialog.
            items.get(0).setValue(s1.replace("", ""));
            items.get(0).setTitleId(R.string.already);
        } else {
            // With no selection, the value is rebuilt from the unselected attribute names with the
            // same three-name truncation as setData.
            StringBuilder stringBuilder=new StringBuilder();
            if(!TextUtils.isEmpty(goodsInfo.getUnselectedAttrName())) {
                String[] str = goodsInfo.getUnselectedAttrName().split("/");
                for (int i = 0; i < str.length; i++) {
                    if (i < 3) {
                        if (i == str.length - 1) {
                            stringBuilder.append(str[i]);
                        } else {
                            stringBuilder.append(str[i]);
                            stringBuilder.append("/");
                        }
                    } else if (i == 3) {
                        stringBuilder.append("...");
                    }
                }
            }
            items.get(0).setValue(stringBuilder.toString());
            items.get(0).setTitleId(R.string.select);
        }
        // The quantity is always replaced, but the SKU id only when a non-empty id is given, so an
        // empty id keeps the previous one.
        this.quantity = num;
        if (!TextUtils.isEmpty(id)) {
            this.skuId = id;
        }
    }

    /**
     * Called when the detail dialog closes. It applies the same first-row rewrite as
     * updateSpecSelection, then updates the stored SKU and refreshes the list.
     */
    public void updateSkuSelection(String s1, Sku sku,int num) {
        if (!TextUtils.isEmpty(s1) && s1.contains("")) {
            items.get(0).setValue(s1.replace("", ""));
            items.get(0).setTitleId(R.string.already);
        } else {
            StringBuilder stringBuilder=new StringBuilder();
            if(!TextUtils.isEmpty(goodsInfo.getUnselectedAttrName())) {
                String[] str=goodsInfo.getUnselectedAttrName().split("/");
                for (int i = 0; i < str.length; i++) {
                    if(i<3) {
                        if (i == str.length - 1) {
                            stringBuilder.append(str[i]);
                        } else {
                            stringBuilder.append(str[i]);
                            stringBuilder.append("/");
                        }
                    }else if(i == 3){
                        stringBuilder.append("...");
                    }
                }
            }
            items.get(0).setValue(stringBuilder.toString());
            items.get(0).setTitleId(R.string.select);
        }
        this.quantity = num;
        if (sku != null) {
            skuId = sku.getId();
            if (null != goodsInfo && !CollectionUtils.isEmpty(goodsInfo.getGoodsSkuList())) {
                // Calls onSkuSelected once for each goods SKU whose id equals the chosen one.
                for (GoodsSkuBean goodsSkuBean : goodsInfo.getGoodsSkuList()) {
                    if (skuId.equals(goodsSkuBean.getGoodsSkuId())) {
                        this.onSkuSelected(goodsSkuBean);
                    }
                }
            }
        }else {
            this.onSkuSelected(null);
            // The literal text "NULL" marks a cleared choice, and showSkuDialog passes it to the
            // next dialog as the SKU id.
            skuId="NULL";
        }

        // Redraws every row so the rewritten selection row shows immediately.
        notifyDataSetChanged();
    }
    /**
     * 静态内部类
     */
    public static class ArgumentItem {
        /**
         * A string resource id. It sets the row's displayed title and is also the key onItemClick
         * dispatches on, so setTitleId changes both.
         */
        int titleId;
        String subtitle;
        String value;
        String hint;
        /**
         * Controls the right arrow, and for warranty rows it also decides whether a tap opens the
         * explanation dialog.
         */
        boolean arrowVisible;
        /**
         * Only 1 shows the next-day badge; the five-argument constructor sets 0.
         */
        int buttonVisible;

        public ArgumentItem(int titleId, String subtitle, String value, String hint, boolean arrowVisible) {
            this(titleId, subtitle, value, hint, arrowVisible, 0);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public ArgumentItem(int titleId, String subtitle, String value, String hint, boolean arrowVisible, int buttonVisible) {
            this.titleId = titleId;
            this.subtitle = subtitle;
            this.value = value;
            this.hint = hint;
            this.arrowVisible = arrowVisible;
            this.buttonVisible = buttonVisible;
        }

        public void setTitleId(int titleId) {
            this.titleId = titleId;
        }
    }


    /**
     * Called with the page type after store rows load and after page type 4 builds rows; empty
     * here.
     */
    public void onDataReady(int index){

    }
}
