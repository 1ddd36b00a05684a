/*
 * Shows a bottom-sheet dialog for picking one SKU of a goods item, a quantity and optional paid
 * services, then acts according to sceneType: add to cart, check the purchase and go to checkout,
 * edit an existing cart entry, or hand the chosen SKU back through onSkuChanged. Callers set
 * userGroupId, order params and extraParam before showDetails, because bindSkus and createSku read
 * them. showDetails turns each GoodsSkuBean into a Sku, chooses an initial selection and calls
 * updatePriceLayout, which drives price labels, buttons and the combination list. setupListeners
 * then keeps stock text, image, price and quantity limits in step with later picks in skuData. The
 * fields selectedSku, mainImageUrl, quantity and isActivityMode carry state between these steps.
 */
package com.soltatro.library.ui.goods.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.soltatro.framework.cache.CacheManager;
import com.photolibrary.activity.ImagesActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.GoodsCartListBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuActivityBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuAndSpecBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.framework.utils.RecyclerViewUtil;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.framework.utils.TrackUtils;
import com.soltatro.library.R;
import com.soltatro.library.adapter.CombinationGoodAdapter;
import com.soltatro.library.adapter.PaidServiceAdapter;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.databinding.DialogGoodsDetailsBinding;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.sku.bean.SkuAttribute;
import com.soltatro.library.widget.sku.view.SkuSelectListener;
import com.soltatro.library.widget.view.AmountView;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.init.AppConfig;
import app.renlavel.EshopApi;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情弹窗封装类，支持 sceneType 场景切换。
 */
public class GoodsDetailsDialog {

    /**
     * Cast to Activity for login, tracking, loading and checkout calls, so those click paths need
     * an Activity here.
     */
    private final Context context;
    private final Dialog dialog;
    private final DialogGoodsDetailsBinding binding;
    private final PaidServiceAdapter paidServiceAdapter;
    private final CombinationGoodAdapter combinationAdapter;
    /**
     * Chooses buttons and actions: 4 hides the quantity controls, 5 shows two price buttons, and 8
     * ignores activity prices and per-person limits.
     */
    private final int sceneType;

    /**
     * Replaced whenever a SKU or attribute is picked; the enlarge click reads it at click time, so
     * the viewer opens the image now shown.
     */
    private String mainImageUrl;
    /**
     * Set by setOrderParams; a match in bindSkus makes that SKU the initial selection, and the
     * literal "NULL" turns off the fallback to the root goods SKU.
     */
    private String preselectedSkuId;
    /**
     * Holds only the initial selection computed in bindSkus and used by updateStockInfo; later
     * picks are read from skuData instead.
     */
    private Sku selectedSku;
    /**
     * Initial quantity from setOrderParams, clamped in updateStockInfo to the selected SKU's
     * purchase limits.
     */
    private int quantity;
    private String cartSourceId;
    private List<String> selectedServiceIds;
    private String userGroupId;
    private String extraParam;
    /**
     * When true, checkBuy gets a null activity id and checkout carries an activity id only for
     * activity type 1; when false, both the activity id and user group are sent.
     */
    private boolean isActivityMode = true;
    /**
     * Goods-level price bounds, shown as a single price or a range while no full SKU is selected.
     */
    private long minPrice;
    private long maxPrice;

    public GoodsDetailsDialog(Context context, int sceneType) {
        this.context = context;
        this.sceneType = sceneType;

        // Inflated without a parent because the root view is passed to the dialog builder as its
        // custom view.
        this.binding = DialogGoodsDetailsBinding.inflate(LayoutInflater.from(context));
        paidServiceAdapter = new PaidServiceAdapter(context);
        RecyclerViewUtil.setupVerticalList(binding.paidArv, paidServiceAdapter, false);
        combinationAdapter = new CombinationGoodAdapter(context);
        // The combination adapter gets the same scene value so its rows can follow the scene.
        combinationAdapter.setOpenType(sceneType);
        RecyclerViewUtil.setupVerticalList(binding.combinationList, combinationAdapter, false);

        // Builds the dialog shown from the bottom with rounded top corners around the inflated
        // layout.
        dialog = new RKDialog.Builder(context)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(30)
                        .setRoundCornerTopRight(30))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.getRoot())
                .build();
        // getWindow can return null, so the white background is applied only when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }
    }

    /**
     * 显示商品详情弹窗（默认 withCombination=true）
     */
    public void show(GoodsInfoBean data) {
        // Shortcut that always includes combination handling and default SKU selection.
        showDetails(data, true);
    }

    /**
     * 显示商品详情弹窗
     */
    @SuppressLint("")
    public void showDetails(GoodsInfoBean data, boolean withCombination) {
        // Returns without showing anything when the goods has no SKUs, so every later step can
        // assume a non-empty SKU list.
        if (data == null || CollectionUtils.isEmpty(data.getGoodsSkuList())) {
            return;
        }
        // Stored before bindSkus because updatePriceLayout reads them when no SKU ends up
        // selected.
        minPrice = data.getMinPrice();
        maxPrice = data.getMaxPrice();

        // Visibility is set first, then SKUs are bound, which also wires all listeners, and the
        // dialog is shown only after everything is filled.
        updateCallArtisanLayout(data);
        bindSkus(data, withCombination);
        bindPaidServices(data);
        dialog.show();
    }

    private void updateCallArtisanLayout(GoodsInfoBean data) {
        // The call layout appears only for category type "1" with the switch on and call type not
        // 3; in every other case it is hidden.
        if ("1".equals(data.getCategoryGoodsType()) && data.getIsTurnOn() == 1 && data.getCallSptType() != 3) {
            binding.callArtisanLayout.setVisibility(View.VISIBLE);
        } else {
            binding.callArtisanLayout.setVisibility(View.GONE);
        }
        // Scene 4 hides the quantity row, but submitOrderWithServices still reads amountView, so
        // the quantity loaded by updateStockInfo is what gets submitted.
        if (sceneType == 4) {
            binding.numLayout.setVisibility(View.GONE);
            binding.amountView.setVisibility(View.GONE);
        } else {
            binding.numLayout.setVisibility(View.VISIBLE);
            binding.amountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty or null paid-service list hides the list instead of binding it.
     */
    private void bindPaidServices(GoodsInfoBean data) {
        if (CollectionUtils.isEmpty(data.getPaidServiceList())) {
            binding.paidArv.setVisibility(View.GONE);
        } else {
            binding.paidArv.setVisibility(View.VISIBLE);
            paidServiceAdapter.setServiceList(data.getPaidServiceList());
        }
    }

    /**
     * Shows the bundled items of a combination SKU, or hides the section when the SKU has none.
     */
    private void bindCombination(Sku sku) {
        if (CollectionUtils.isEmpty(sku.getCombinationSkuList())) {
            binding.combinationLayout.setVisibility(View.GONE);
        } else {
            binding.combinationLayout.setVisibility(View.VISIBLE);
            combinationAdapter.setData(sku.getCombinationSkuList());
        }
    }

    // ========== 价格 + 活动标签 ==========

    @SuppressLint("")
    private void bindPrice(Sku sku) {
        // Every optional price decoration is hidden first so that labels from a previously
        // selected SKU do not remain when the new one lacks them.
        binding.activityTag.setVisibility(View.GONE);
        binding.activityOldPrice.setVisibility(View.GONE);
        binding.limitBuy.setVisibility(View.GONE);
        binding.svipBg.setVisibility(View.GONE);

        binding.subsidyContent.setVisibility(View.GONE);
        // The rebate line appears only when the SKU has a rebate amount.
        if (MoneyUtils.hasAmount(sku.getBillRebateMoney())) {
            binding.subsidyContent.setVisibility(View.VISIBLE);
            String subsidyContent = "" + MoneyUtils.formatMoney(sku.getBillRebateMoney());
            String content = "" + subsidyContent;
            binding.subsidyContent.setText(SpanUtils.enlargeText(content, 10, content.length(), Color.parseColor("")));
        }
        // The plain price path is taken when there is no activity price or type, and always in
        // scene 8. Because this check rules out a null activity type, the getActivityType()
        // comparisons in the else branch can safely unbox it.
        if (TextUtils.isEmpty(sku.getActivityPrice()) || sku.getActivityType() == null || sceneType == 8) {
            // 无活动
            binding.price.setText(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(sku.getOriginPrice())));
            // 有会员价时显示会员价，原价另行展示
            if (!TextUtils.isEmpty(sku.getSellingPrice()) && BigDecimalUtils.compareStrings(sku.getSellingPrice(), "0") == 1) {
                // Price type label 2 also shows the member badge next to the member price.
                if (sku.getPriceTypeLabel() == 2) {
                    binding.svipBg.setVisibility(View.VISIBLE);
                }
                // With a member price set, the member price becomes the main price and the origin
                // price is shown as the old price; for example origin 1000 and selling 800 show
                // 800 with 1000 as the old price.
                binding.activityOldPrice.setVisibility(View.VISIBLE);
                binding.price.setText(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(sku.getSellingPrice())));
                binding.activityOldPrice.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getOriginPrice())));
            }
            // Combination pricing overrides both earlier choices: with combination price 700, the
            // main price becomes 700 and the badge and old price are hidden again.
            if (sku.getIsCombinationGoods() == 1 && MoneyUtils.hasAmount(sku.getCombinationPrice())) {
                binding.svipBg.setVisibility(View.GONE);
                binding.activityOldPrice.setVisibility(View.GONE);
                binding.price.setText(PriceSpanUtils.formatPrice(LongUtils.toPrimitive(sku.getCombinationPrice())));
            }
        } else {
            // In the activity path the main price is always the activity price and an old price is
            // shown beside it.
            binding.activityOldPrice.setVisibility(View.VISIBLE);
            binding.price.setText(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(sku.getActivityPrice())));
            // Type 0 shows a tag with the activity number, and picks the old price from
            // combination price, then member price if above "0", then origin price.
            if (sku.getActivityType() == 0) {
                binding.activityTag.setVisibility(View.VISIBLE);
                binding.activityTag.setText(sku.getNum() + "");
                if (sku.getIsCombinationGoods() == 1) {
                    binding.activityOldPrice.setText(PriceSpanUtils.formatPlainPrice("", sku.getCombinationPrice()));
                } else if (!TextUtils.isEmpty(sku.getSellingPrice()) && BigDecimalUtils.compareStrings(sku.getSellingPrice(), "0") == 1) {
                    binding.activityOldPrice.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getSellingPrice())));
                } else {
                    binding.activityOldPrice.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getOriginPrice())));
                }
            } else if (sku.getActivityType() == 1) {
                binding.limitBuy.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(sku.getOriginPrice()) && BigDecimalUtils.compareStrings(sku.getOriginPrice(), "0") == 1) {
                    binding.activityOldPrice.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getOriginPrice())));
                }
            }
        }
    }

    // ========== 选择提示刷新 ==========

    @SuppressLint("")
    private void refreshSelectHint() {
        // Builds the hint from the keys of attributes that still have no value, joined by "/",
        // with the trailing slash removed; for example, with Color chosen and Size and Edition
        // open, it reads "Size/Edition".
        List<SkuAttribute> list = binding.skuData.getSelectedAttributeList();
        StringBuilder versionText = new StringBuilder();
        for (SkuAttribute attribute : list) {
            if (TextUtils.isEmpty(attribute.getValue())) {
                versionText.append(attribute.getKey()).append("/");
            }
        }
        versionText.deleteCharAt(versionText.length() - 1);
        binding.pleaseSelect.setText("" + versionText.toString());
    }

    // ========== 操作按钮 ==========

    private void confirmSelection() {
        // Proceeds to the purchase check only when skuData reports a selected SKU and the hint
        // check passes; otherwise the hint is toasted with its separators turned into tabs.
        Sku sku = binding.skuData.getSelectedSku();
        if (binding.pleaseSelect.getText().toString().contains("") && sku != null) {
            submitBuyNow(sku);
        } else {
            String selectText = binding.pleaseSelect.getText().toString().replace("", "\t").replace("/", "\t");
            ToastUtil.show(context, selectText);
        }
    }

    @SuppressLint("")
    private void bindActionButtons(Sku sku) {
        // App types 2, 3 and 4 hide all three buttons. In that branch no click listeners are set
        // either, including the enlarge-image one.
        if (AppConfig.getAppType() == 2 || AppConfig.getAppType() == 3 || AppConfig.getAppType() == 4) {
            // 特定应用类型下隐藏所有按钮
            binding.but01.setVisibility(View.GONE);
            binding.but02.setVisibility(View.GONE);
            binding.but03.setVisibility(View.GONE);
        } else {

            // Scenes other than 1 and 5 use the single third button, whose label depends on the
            // scene; scenes 1 and 5 keep the layout's own visibility for these buttons.
            if (sceneType != 1 && sceneType != 5) {
                binding.but01.setVisibility(View.GONE);
                binding.but02.setVisibility(View.GONE);
                binding.but03.setVisibility(View.VISIBLE);
                if (sceneType == 2) {
                    binding.but03.setText("");
                } else if (sceneType == 3 || sceneType == 8 || sceneType == 9 || sceneType == 10 || sceneType == 12) {
                    binding.but03.setText("");
                } else if (sceneType == 4) {
                    binding.but03.setText("");
                } else if (sceneType == 6) {
                    binding.but03.setText("");
                } else if (sceneType == 7) {
                    binding.but03.setText("");
                } else if (sceneType == 11) {
                    binding.but03.setText("");
                }
            }
            // 场景5：but01 显示原价，but02 显示活动价
            if (sceneType == 5) {
                // Without a SKU both scene-5 buttons are cleared, so prices from an earlier
                // selection do not remain.
                if (sku == null) {
                    binding.but01.setText("");
                    binding.but02.setText("");
                } else {
                    // The first button shows the normal price, using member price over origin
                    // price, and a combination price overrides both. It changes only when an
                    // origin price exists.
                    if (!TextUtils.isEmpty(sku.getOriginPrice())) {
                        if (!TextUtils.isEmpty(sku.getSellingPrice()) && BigDecimalUtils.compareStrings(sku.getSellingPrice(), "0") == 1) {
                            binding.but01.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getSellingPrice())));
                        } else {
                            binding.but01.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getOriginPrice())));
                        }
                        if (sku.getIsCombinationGoods() == 1 && MoneyUtils.hasAmount(sku.getCombinationPrice())) {
                            binding.but01.setText(PriceSpanUtils.formatPlainPrice("", sku.getCombinationPrice()));
                        }
                    }
                    // The second button shows the activity price and keeps its old text if the SKU
                    // has none.
                    if (!TextUtils.isEmpty(sku.getActivityPrice())) {
                        binding.but02.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(sku.getActivityPrice())));
                    }
                }
                binding.but01.setBackgroundColor(Color.parseColor(""));
                binding.but02.setBackgroundColor(Color.parseColor(""));
            }

            // Listeners are replaced on every call. Each button checks the app type again, and
            // when the user is not logged in it passes its action to LoginActivity as the callback
            // instead of running it directly.
            binding.but01.setOnClickListener(v -> {
                if (AppConfig.getAppType() == 2 || AppConfig.getAppType() == 3 || AppConfig.getAppType() == 4) {
                    ToastUtil.show(context, "此功能需前往示例APP体验");
                } else {
                    if (!CacheManager.getInstance().isLogin()) {
                        LoginActivity.startWithCallback((Activity) context, v1 -> onBuyClick());
                    } else {
                        onBuyClick();
                    }
                }
            });
            binding.but02.setOnClickListener(v -> {
                if (AppConfig.getAppType() == 2 || AppConfig.getAppType() == 3 || AppConfig.getAppType() == 4) {
                    ToastUtil.show(context, "此功能需前往示例APP体验");
                } else {
                    if (!CacheManager.getInstance().isLogin()) {
                        LoginActivity.startWithCallback((Activity) context, v1 -> onSecondaryAction());
                    } else {
                        onSecondaryAction();
                    }
                }
            });
            binding.but03.setOnClickListener(v -> {
                if (AppConfig.getAppType() == 2 || AppConfig.getAppType() == 3 || AppConfig.getAppType() == 4) {
                    ToastUtil.show(context, "此功能需前往示例APP体验");
                } else {
                    if (!CacheManager.getInstance().isLogin()) {
                        LoginActivity.startWithCallback((Activity) context, v1 -> onPrimaryAction());
                    } else {
                        onPrimaryAction();
                    }

                }
            });

            // Opens the image viewer on the main image view with the URL current at click time.
            binding.beBig.setOnClickListener(v -> ImagesActivity.start(BaseApplication.getInstance().getDelegate(),
                    binding.mainImage, mainImageUrl));
        }
    }
    // ========== 规格 SKU ==========

    private void bindSkus(GoodsInfoBean data, boolean withCombination) {
        // Non-empty because showDetails returns early otherwise.
        List<GoodsSkuBean> goodsSkuList = data.getGoodsSkuList();
        // Defaults the image to the first goods image; with no goods images, mainImageUrl keeps
        // whatever value it already had.
        if (CollectionUtils.isNotEmpty(data.getGoodsImagesList())) {
            mainImageUrl = data.getGoodsImagesList().get(0).getImageUrl();
        }
        ImageLoadUtils.loadImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
        List<Sku> skuList = new ArrayList<>();
        long sumStockQuantity = 0L;
        // SKUs without spec values are skipped entirely, so they are neither selectable nor
        // counted in the total stock.
        for (GoodsSkuBean bean : goodsSkuList) {
            if (CollectionUtils.isEmpty(bean.getGoodsSkuMmSpecsValList())) {
                continue;
            }
            Sku sku = createSku(data,bean);
            // The total uses each Sku's stock after createSku, which is the activity stock when an
            // activity exists outside scene 8.
            sumStockQuantity = sumStockQuantity + sku.getStockQuantity();

            // A preselected-id match is assigned unconditionally, so it wins even if the root-SKU
            // fallback below matched an earlier SKU in the list.
            if (!TextUtils.isEmpty(preselectedSkuId)) {
                if (preselectedSkuId.equals(sku.getId())) {
                    selectedSku = sku;
                }
            }
            // Fallback to the goods' own SKU only when nothing is chosen yet, that SKU has stock,
            // the preselection is not "NULL", and combination mode is on.
            if (selectedSku == null && data.getGoodsSku() != null && data.getGoodsSku().getStockNum() > 0 && !"NULL".equals(preselectedSkuId) && withCombination) {
                if (!TextUtils.isEmpty(data.getGoodsSku().getGoodsSkuId())) {
                    if (data.getGoodsSku().getGoodsSkuId().equals(sku.getId())) {
                        selectedSku = sku;
                    }
                }
            }
            skuList.add(sku);
        }
        // Whatever selection skuData reports after receiving the list takes precedence over the
        // one chosen in the loop.
        binding.skuData.setSkuList(skuList, withCombination);
        if (binding.skuData.getSelectedSku()!= null){
            selectedSku = binding.skuData.getSelectedSku();
        }
        // As a last resort, the first SKU with stock is picked; if every SKU is out of stock,
        // nothing is selected.
        if (selectedSku == null&& !CollectionUtils.isEmpty(skuList) && withCombination) {
            selectedSku = pickDefaultSku(skuList);
        }
        long finalSumStockQuantity = sumStockQuantity;
        // updateStockInfo runs first because it pushes selectedSku into skuData and clamps
        // quantity before prices are drawn and listeners are attached.
        updateStockInfo(data, finalSumStockQuantity);
        binding.amountView.setGoodsStorage(finalSumStockQuantity);
        updatePriceLayout(data.getGoodsSku(), selectedSku);
        setupListeners(finalSumStockQuantity, data);
    }

    @SuppressLint("")
    private void updateStockInfo(GoodsInfoBean data, long finalSumStockQuantity) {
        // With nothing selected, quantity starts at 1 if any stock exists and at 0 otherwise;
        // stock text appears only for category type "2".
        if (selectedSku == null) {
            binding.pleaseSelect.setText("" + data.getUnselectedAttrName());
            if (finalSumStockQuantity > 0) {
                binding.amountView.setText(1.0);
            } else {
                binding.amountView.setText(0.0);
            }
            if ("2".equals(data.getCategoryGoodsType())) {
                binding.stockQuantity.setText("" + finalSumStockQuantity + data.getUnitName());
            } else {
                binding.stockQuantity.setText("");
            }
        } else {
            // Pushes the initial selection into the SKU view so it shows as chosen.
            binding.skuData.setSelectedSku(selectedSku);
            StringBuilder versionText = new StringBuilder();
            if (!CollectionUtils.isEmpty(this.selectedSku.getAttributes())) {
                for (SkuAttribute attribute : this.selectedSku.getAttributes()) {
                    versionText.append(attribute.getValue());
                    versionText.append("");
                }
            }

            versionText.deleteCharAt(versionText.length() - 1);
            binding.pleaseSelect.setText("" + versionText.toString());
            // Clamps first to the per-person limit, then to the per-order limit; for example,
            // quantity 5 with limits 3 and 10 ends at 3.
            binding.amountView.setText(quantity);
            if (quantity > selectedSku.getSingleQuantity()) {
                quantity = selectedSku.getSingleQuantity();
                binding.amountView.setText(selectedSku.getSingleQuantity());
            }
            if (quantity > selectedSku.getOutSideSingleQuantity()) {
                quantity = selectedSku.getOutSideSingleQuantity();
                binding.amountView.setText(selectedSku.getOutSideSingleQuantity());
            }
            mainImageUrl = this.selectedSku.getMainImage();
            ImageLoadUtils.loadImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
            String singleQuantity = "";
            // The per-person limit text is left out in scene 8, which ignores activity limits.
            if (selectedSku.getSingleQuantity() > 0 && sceneType != 8) {
                singleQuantity = "" + selectedSku.getSingleQuantity() + selectedSku.getUnitName() + "";
            }
            if ("2".equals(data.getCategoryGoodsType())) {
                binding.stockQuantity.setText("" + selectedSku.getStockQuantity() + data.getUnitName() + singleQuantity);
            } else {
                binding.stockQuantity.setText(singleQuantity);
            }
        }
    }

    /**
     * Builds a one-item cart list from the current amount, SKU id and chosen paid-service price
     * ids, then serializes it with Gson for the checkout call.
     */
    private void goToCheckout(Sku sku) {
        List<GoodsCartListBean> datas = new ArrayList<>();
        GoodsCartListBean cartListBean = new GoodsCartListBean();
        cartListBean.setShopCount(binding.amountView.getIntAmount());
        cartListBean.setGoodsSkuId(sku.getId());
        if (paidServiceAdapter != null) {
            cartListBean.setGoodsPaidServicePriceIds(paidServiceAdapter.getSelectedPriceIds());
        }
        // Activity mode off sends the SKU's user group and activity id; activity mode on attaches
        // the activity id only for activity type 1.
        if (!isActivityMode) {
            cartListBean.setUserGroupId(sku.getUserGroupId());
            cartListBean.setActivityId(sku.getActivityId());
            TrackUtils.onEvent((Activity) context,
                    "goods_details_page_click", "");
        } else {
            if (sku.getActivityType() != null && sku.getActivityType() == 1) {
                cartListBean.setActivityId(sku.getActivityId());
            }
            TrackUtils.onEvent((Activity) context,
                    "goods_details_page_click", "");
        }
        datas.add(cartListBean);
        // Scene 10 passes code -2 and every other scene passes 2, together with extraParam. The
        // dialog is dismissed right after.
        BaseApplication.getInstance().showTrialNoticeWithFieldsAndCode((Activity) context,
                new Gson().toJson(datas), extraParam, sceneType == 10 ? -2 : 2);
        dialog.dismiss();
    }

    /**
     * Copies goods-level fields from the info and per-SKU fields from the bean. userGroupId must
     * already be set, because it is copied into every Sku here.
     */
    private Sku createSku(GoodsInfoBean info, GoodsSkuBean skuBean) {
        Sku sku = new Sku();
        sku.setGoodsNum(1);
        sku.setUnitName(info.getUnitName());
        sku.setGoodsName(info.getGoodsName());
        sku.setGoodsId(info.getGoodsId());
        sku.setId(skuBean.getGoodsSkuId());
        sku.setInStock(true);
        sku.setMainImage(skuBean.getImageUrl());
        sku.setSellingPrice(skuBean.getSvipPrice());
        sku.setOriginPrice(skuBean.getMarketingPrice());
        sku.setStockQuantity(skuBean.getStockNum());
        sku.setUserGroupId(userGroupId);
        sku.setPriceTypeLabel(skuBean.getPriceTypeLabel());
        sku.setBillRebateMoney(skuBean.getBillRebateMoney());
        sku.setCombinationSkuList(skuBean.getCombinationSkuList());
        sku.setIsCombinationGoods(info.getIsCombinationGoods());
        sku.setCombinationPrice(skuBean.getCombinationPrice());
        // The bean's single number becomes the per-order limit, and only when it holds an amount;
        // otherwise the Sku default is kept.
        if (MoneyUtils.hasAmount(skuBean.getSingleNum())) {
            sku.setOutSideSingleQuantity(skuBean.getSingleNum());
        }
        // An activity supplies type, price, tag number, id and per-person limit, and replaces the
        // stock with the activity stock except in scene 8.
        GoodsSkuActivityBean activityBean = skuBean.getGoodsSkuActivity();
        if (activityBean != null) {
            sku.setActivityType(activityBean.getTypeCode());
            sku.setActivityPrice(activityBean.getActivityPrice());
            sku.setNum(activityBean.getNumber());
            sku.setActivityId(activityBean.getActivityId());
            if (sceneType != 8) {
                sku.setStockQuantity(activityBean.getStockNum());
            }
            sku.setSingleQuantity(activityBean.getSingleNum());
        }
        List<SkuAttribute> skuAttributes = new ArrayList<>();
        // One attribute per spec value, in the bean's order, pairing the spec name as key with the
        // chosen value.
        for (GoodsSkuAndSpecBean specBean : skuBean.getGoodsSkuMmSpecsValList()) {
            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey(specBean.getSpecsName());
            attribute.setValue(specBean.getSpecsValName());
            skuAttributes.add(attribute);
        }
        sku.setAttributes(skuAttributes);
        return sku;
    }

    // ========== 操作按钮 ==========

    private void onBuyClick() {
        // In scene 5 the first button buys at the normal price, so activity mode is set before the
        // check; every other scene treats this button as add-to-cart.
        if (sceneType == 5) {
            isActivityMode = true;
            confirmSelection();
        } else {
            addToCart();
        }
    }

    private void submitBuyNow(Sku sku) {
        LoadingDialogUtil.show((Activity) context);
        // The activity id is sent only when activity mode is off. The loading dialog is dismissed
        // on both outcomes, and checkout opens only on success.
        EshopApi.checkBuy(binding.amountView.getIntAmount(), sku.getId(), isActivityMode ? null : sku.getActivityId(),
                new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> data) {
                        LoadingDialogUtil.dismiss();
                        goToCheckout(sku);
                    }

                    @Override
                    public void onFailed(String code, String msg, Object bean) {
                        LoadingDialogUtil.dismiss();
                        ToastUtil.show(context, msg);
                    }
                });
    }

    /**
     * Empty here; scenes 7 and 11 call it with the chosen SKU after storing the quantity on it, so
     * an override receives the result.
     */
    public void onSkuChanged(Sku sku) {
    }

    /**
     * Empty here; the dismiss listener calls it with the hint text, the selected SKU or null, and
     * the amount or 0.
     */
    public void onSelectionDismissed(String selectedAttrText, Sku selectedSku, int quantity) {
    }

    /**
     * In scene 5 the second button buys at the activity price, so activity mode is turned off;
     * other scenes keep the current mode.
     */
    private void onSecondaryAction() {
        if (sceneType == 5) {
            isActivityMode = false;
        }
        confirmSelection();
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Must be called before showDetails, since bindSkus reads the SKU id and updateStockInfo reads
     * the quantity.
     */
    public void setOrderParams(String initSkuId, int quantity, String cartSourceId,
                               List<String> selectedServiceIds) {
        this.preselectedSkuId = initSkuId;
        this.quantity = quantity;
        this.cartSourceId = cartSourceId;
        this.selectedServiceIds = selectedServiceIds;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    /**
     * Maps the third button to an action per scene: 3, 10 and 12 purchase, 2 adds to cart, 4 edits
     * the cart, 7 and 11 return the SKU, 8 buys in activity mode, and 6 and 9 buy with activity
     * mode off.
     */
    private void onPrimaryAction() {
        if (sceneType == 3 || sceneType == 10 || sceneType == 12) {
            confirmSelection();
        } else if (sceneType == 2) {
            addToCart();
        } else if (sceneType == 4) {
            submitOrderWithServices();
        } else if (sceneType == 7 || sceneType == 11) {
            // Scenes 7 and 11 make no request; they store the amount on the SKU, report it and
            // close.
            Sku sku = binding.skuData.getSelectedSku();
            if (binding.pleaseSelect.getText().toString().contains("") && sku != null) {
                sku.setSelectShopCount(binding.amountView.getIntAmount());
                onSkuChanged(sku);
                dialog.dismiss();
            } else {
                String selectText = binding.pleaseSelect.getText().toString().replace("", "\t").replace("/", "\t");
                ToastUtil.show(context, selectText);
            }
        } else if (sceneType == 8) {
            isActivityMode = true;
            confirmSelection();
        } else if (sceneType == 9 || sceneType == 6) {
            isActivityMode = false;
            confirmSelection();
        }
    }

    /**
     * Updates an existing cart entry identified by cartSourceId, sending the service ids given
     * through setOrderParams rather than the adapter's current selection.
     */
    private void submitOrderWithServices() {
        Sku sku = binding.skuData.getSelectedSku();
        if (binding.pleaseSelect.getText().toString().contains("") && sku != null) {
            EshopApi.editCartGoods(sku.getId(), cartSourceId, binding.amountView.getIntAmount(), selectedServiceIds,
                    new ResultCallback<Object>() {
                        @Override
                        public void onSuccess(ResultBean<Object> data) {
                            // The dialog closes on both outcomes; only success posts event 1.
                            dialog.dismiss();
                            ToastUtil.show(context, "");
                            EventBus.getDefault().post(EventCodeUtils.createEvent(1));
                        }

                        @Override
                        public void onFailed(String code, String msg, Object bean) {
                            dialog.dismiss();
                            ToastUtil.show(context, msg);
                        }
                    });
        } else {
            String selectText = binding.pleaseSelect.getText().toString().replace("", "\t").replace("/", "\t");
            ToastUtil.show(context, selectText);
        }
    }

    /**
     * Returns the first non-null SKU with positive stock, or null for an empty list or when all
     * are out of stock.
     */
    private Sku pickDefaultSku(List<Sku> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return null;
        }
        for (Sku sku : skuList) {
            if (sku != null && sku.getStockQuantity() > 0) {
                return sku;
            }
        }
        return null;
    }

    @SuppressLint("")
    private void setupListeners(long sumStockQuantity, GoodsInfoBean data) {
        binding.skuData.setListener(new SkuSelectListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                // A null pick is ignored, so the display keeps its previous state.
                if (sku == null) {
                    return;
                }
                String singleQuantity = "";
                if (sku.getSingleQuantity() > 0 && sceneType != 8) {
                    singleQuantity = "" + sku.getSingleQuantity() + sku.getUnitName() + "";
                }
                if ("2".equals(data.getCategoryGoodsType())) {
                    binding.stockQuantity.setText("" + sku.getStockQuantity() + data.getUnitName() + singleQuantity);
                } else {
                    binding.stockQuantity.setText(singleQuantity);
                }
                // Storage follows the picked SKU, and an amount above its stock drops back to 1;
                // for example, amount 4 with stock 2 becomes 1.
                binding.amountView.setGoodsStorage(sku.getStockQuantity());
                if (binding.amountView.getIntAmount() > sku.getStockQuantity()) {
                    binding.amountView.setText(1.0);
                }
                // Redraws price and buttons, then the hint from the SKU's attribute values and its
                // image.
                updatePriceLayout(data.getGoodsSku(), sku);
                StringBuilder versionText = new StringBuilder();
                if (!CollectionUtils.isEmpty(sku.getAttributes())) {
                    for (SkuAttribute attribute : sku.getAttributes()) {
                        versionText.append(attribute.getValue());
                        versionText.append("");
                    }
                }
                versionText.deleteCharAt(versionText.length() - 1);
                binding.pleaseSelect.setText("" + versionText.toString());
                mainImageUrl = sku.getMainImage();
                ImageLoadUtils.loadImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
            }

            @Override
            public void onAttributeSelected(SkuAttribute attribute) {
                // Picking a single attribute returns the display to goods level: first goods
                // image, total stock, the price range via a null SKU, and the list of attributes
                // still open.
                if (!CollectionUtils.isEmpty(data.getGoodsImagesList())) {
                    mainImageUrl = data.getGoodsImagesList().get(0).getImageUrl();
                }
                ImageLoadUtils.loadImage(binding.mainImage, mainImageUrl, R.mipmap.default_image);
                if ("2".equals(data.getCategoryGoodsType())) {
                    binding.stockQuantity.setText("" + sumStockQuantity + data.getUnitName());
                } else {
                    binding.stockQuantity.setText("");
                }
                binding.amountView.setGoodsStorage(sumStockQuantity);
                updatePriceLayout(data.getGoodsSku(), null);
                refreshSelectHint();
            }

            @Override
            public void onAttributeDeselected(SkuAttribute attribute) {
                refreshSelectHint();
            }
        });
        // On every dismissal, the listener reports the selection through onSelectionDismissed.
        // When the hint check passes, it sends the rebuilt text, skuData's SKU and the amount;
        // otherwise it sends the raw hint, null and 0.
        dialog.setOnDismissListener(dialog1 -> {
            int quantity1 = 0;
            String selectText = binding.pleaseSelect.getText().toString();
            if (selectText.contains("")) {
                String[] split = selectText.split("");
                StringBuilder selectedAttrValues = new StringBuilder();
                selectedAttrValues.append("");
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        selectedAttrValues.append(split[i]);
                    } else {
                        selectedAttrValues.append(split[i]).append("");
                    }
                }
                onSelectionDismissed(selectedAttrValues.toString(), binding.skuData.getSelectedSku(),
                        binding.amountView.getIntAmount());
            } else {
                onSelectionDismissed(selectText, null,quantity1);
            }
        });
        binding.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, double amount) {
                // Limits are read from skuData's current SKU; with none selected, no limit is
                // enforced.
                Sku selectedSku = binding.skuData.getSelectedSku();
                if (selectedSku == null) {
                    return;
                }
                // Both checks compare the original amount, so the stricter limit wins; for
                // example, amount 6 with a per-order limit of 5 and a per-person limit of 3 is set
                // to 5 and then to 3.
                int max = Double.valueOf(amount).intValue();
                if (selectedSku.getOutSideSingleQuantity() > 0 &&
                        max > selectedSku.getOutSideSingleQuantity()) {
                    ToastUtil.show(context, "当前商品单次限购" + selectedSku.getOutSideSingleQuantity() + selectedSku.getUnitName());
                    binding.amountView.setText(selectedSku.getOutSideSingleQuantity());
                }
                // The per-person limit is skipped in scene 8, as elsewhere.
                if (selectedSku.getSingleQuantity() > 0 && sceneType != 8 && max > selectedSku.getSingleQuantity()) {
                    ToastUtil.show(context, "当前商品每人限购" + selectedSku.getSingleQuantity() + selectedSku.getUnitName());
                    binding.amountView.setText(selectedSku.getSingleQuantity());
                }
                // Stores the amount after clamping on the SKU.
                selectedSku.setGoodsNum(binding.amountView.getIntAmount());
            }

            @Override
            public void onOutOfRange(double amount) {
                // A positive amount means the upper bound was passed; zero or below means the
                // lower one.
                if (amount > 0) {
                    ToastUtil.show(context, "数量超出范围");
                } else {
                    ToastUtil.show(context, "数量低于范围");
                }
            }
        });
        binding.callArtisanLayout.setOnClickListener(v -> {
            // Drops taps that come too fast after an earlier one, so the notice cannot open twice.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dialog.dismiss();

            // Call type 3 opens the profile notice, and any other type opens the order notice with
            // the call id.
            if (data.getCallSptType() == 3) {
                BaseApplication.getInstance().showTrialNoticeForProfile(
                        (Activity) context, "");
            } else {
                BaseApplication.getInstance().showTrialNoticeForOrder(
                        (Activity) context, data.getCallSptId());
            }
            TrackUtils.onEvent(
                    (Activity) context, "goods_details_page_click", "");
        });
    }

    @SuppressLint("")
    private void updatePriceLayout(GoodsSkuBean rootSkuBean, Sku sku) {
        // With no full SKU, decorations are hidden and only the root SKU's activity is hinted,
        // except in scene 8. The price shows minPrice when both bounds are equal, otherwise
        // "min-max"; for example, 1000 and 2500 give the formatted 1000, a dash, then the
        // formatted 2500.
        if (sku == null) {
            binding.activityTag.setVisibility(View.GONE);
            binding.limitBuy.setVisibility(View.GONE);
            binding.activityOldPrice.setVisibility(View.GONE);
            binding.svipBg.setVisibility(View.GONE);
            binding.subsidyContent.setVisibility(View.GONE);
            if (rootSkuBean != null && rootSkuBean.getGoodsSkuActivity() != null) {
                GoodsSkuActivityBean activityBean = rootSkuBean.getGoodsSkuActivity();
                if (sceneType != 8) {
                    if (activityBean.getTypeCode() == 0) {
                        binding.activityTag.setVisibility(View.VISIBLE);
                        binding.activityTag.setText(activityBean.getNumber() + "");
                    } else {
                        binding.limitBuy.setVisibility(View.VISIBLE);
                    }
                }
            }
            String contentTV = "";
            if (minPrice == maxPrice) {
                contentTV = contentTV + MoneyUtils.formatMoney(minPrice);
            } else {
                contentTV = contentTV + MoneyUtils.formatMoney(minPrice) + "-" + MoneyUtils.formatMoney(maxPrice);
            }
            binding.price.setText(SpanUtils.setRelativeSize(contentTV, 0, 1, 0.6f));
            // Passing null clears the scene-5 button prices; the combination list is hidden
            // because no SKU owns one yet.
            bindActionButtons((Sku) null);
            binding.combinationLayout.setVisibility(View.GONE);
        } else {
            // A full SKU redraws price, buttons and its combination list together.
            bindPrice(sku);
            bindActionButtons(sku);
            bindCombination(sku);
        }
    }

    private void addToCart() {
        Sku sku = binding.skuData.getSelectedSku();
        // Requires a selected SKU from skuData and a passing hint check; otherwise the hint is
        // toasted with separators turned into tabs.
        if (binding.pleaseSelect.getText().toString().contains("")
                && sku != null) {
            TrackUtils.onEvent((Activity) context, "goods_details_page_click", "");
            // Sends the service price ids currently chosen in the adapter with the SKU and amount.
            List<String> servicePriceId = paidServiceAdapter != null ? paidServiceAdapter.getSelectedPriceIds() : null;
            EshopApi.addCartGoods(sku.getId(), binding.amountView.getIntAmount(), servicePriceId,
                    new ResultCallback<Object>() {
                        @Override
                        public void onSuccess(ResultBean<Object> data) {
                            // Success closes the dialog and posts event 1 before the toast;
                            // failure also closes it and shows the server message.
                            dialog.dismiss();
                            EventBus.getDefault().post(EventCodeUtils.createEvent(1));
                            ToastUtil.show(context, "成功加入购物车");
                        }

                        @Override
                        public void onFailed(String code, String msg, Object bean) {
                            dialog.dismiss();
                            ToastUtil.show(context, msg);
                            if ("".equals(code)) {
                                EventBus.getDefault().post(EventCodeUtils.createEvent(4416));
                            }
                        }
                    });
        } else {
            String selectText = binding.pleaseSelect.getText().toString().replace("", "\t").replace("/", "\t");
            ToastUtil.show(context, selectText);
        }
    }
}
