/*
 * Shows a bottom sheet of brand categories whose brands the user can pick for one task and item,
 * and saves or resets those picks on the server. The constructor wires the adapter, the buttons
 * and the dialog, then calls loadBrands, which shows the sheet only when the server returns a
 * non-empty list. The current selection is held in the isChoose flags of the BrandBean objects
 * inside the adapter. The platform button's style shows whether any flag is 1, and tapping it
 * clears them all. A successful save or reset closes the sheet and then notifies the
 * BrandListener.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogCallBrandLikeBinding;
import com.app.djartisan.ui.call2.adapter.BrandCategoryAdapter;
import com.soltatro.framework.network.bean.renlavel.BrandBean;
import com.soltatro.framework.network.bean.renlavel.CostBrandBean;
import com.soltatro.framework.network.bean.renlavel.SaveCostBrandBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.StringUtils;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.artisan.call.api.GoodsBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌偏好设置弹窗
 */
public class CallBrandDialog {

    private final Activity activity;
    private final RKDialog dialog;
    private final DialogCallBrandLikeBinding binding;
    private final BrandCategoryAdapter brandAdapter;
    /**
     * Optional and may stay null; each callback that uses it checks for null first.
     */
    private BrandListener listener;

    public CallBrandDialog(Activity activity, String taskId, String itemId) {
        this.activity = activity;
        binding = DialogCallBrandLikeBinding.inflate(LayoutInflater.from(activity));
        binding.rvCategoryBrand.setLayoutManager(new LinearLayoutManager(activity));
        brandAdapter = new BrandCategoryAdapter(activity);
        // Fires when the user changes picks in the list, so the platform button's style always
        // matches the adapter's current flags.
        brandAdapter.setListener(() -> {
            //更新平台按钮状态
            updatePlatformButton(brandAdapter.getBrands());
        });
        binding.rvCategoryBrand.setAdapter(brandAdapter);
        binding.imgClose.setOnClickListener(view -> dismiss());
        // ClickThrottle drops taps that come too close together, so a double tap cannot send two
        // reset requests.
        binding.butReset.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            resetBrands(taskId, itemId);
        });
        binding.butSave.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The save list is built from the adapter's flags at the moment of the tap, so it
            // holds exactly what is on screen.
            saveBrands(taskId, itemId, buildSaveList(brandAdapter.getBrands()));
        });
        // The button is set to its highlighted, borderless style before the flags are cleared,
        // matching what updatePlatformButton shows when nothing is chosen.
        binding.rkPlatform.setOnClickListener(view -> {
            binding.rkPlatform.setTextColor(Color.WHITE);
            binding.rkPlatform.setBackgroundColor(Color.parseColor("#ff7031"));
            binding.rkPlatform.getRKViewAnimationBase().setStrokeWidth(0);
            //点击平台后清空所有品牌选择
            clearSelection(brandAdapter.getBrands());
        });
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(R.color.white)
                        .setRoundCornerTopRight(30)
                        .setRoundCornerTopLeft(30))
                .setBottomDisplay(true)
                .setCustomView(binding.getRoot())
                .build();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }
        // Loading starts from the constructor, and the sheet shows itself once data arrives, so
        // callers do not need to call show().
        loadBrands(taskId, itemId);
    }

    public void showToast(String message) {
    }

    /**
     * Both callbacks run only after the server call succeeds and the sheet has been dismissed.
     */
    public interface BrandListener {
        void onSaved();

        void onReset();
    }

    /**
     * Returns true at the first brand whose isChoose is 1 and false for an empty list. For
     * example, categories A{0,0} and B{1} stop at B's first brand and return true.
     */
    private boolean hasSelectedBrand(List<CostBrandBean> brands) {
        for (CostBrandBean brand : brands) {
            for (BrandBean b : brand.getBrandList()) {
                if (b.getIsChoose() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds one entry per chosen brand, carrying its category's id and name, with the brand id
     * turned into text. For example, category C1 with brand 5 chosen and brand 6 not chosen gives
     * one entry, brandId "5" in C1. With no picks the list is empty and is still sent.
     */
    private List<SaveCostBrandBean> buildSaveList(List<CostBrandBean> brands) {
        List<SaveCostBrandBean> list = new ArrayList<>();
        for (CostBrandBean brand : brands) {
            for (BrandBean brandBean : brand.getBrandList()) {
                if (brandBean.getIsChoose() == 1) {
                    list.add(SaveCostBrandBean.builder()
                            .brandId(StringUtils.toStringSafe(brandBean.getBrandId()))
                            .brandCategoryId(brand.getBrandCategoryId())
                            .brandCategoryName(brand.getBrandCategoryName())
                            .build());
                }
            }
        }
        return list;
    }

    public void setListener(BrandListener listener) {
        this.listener = listener;
    }

    /**
     * Changes the beans in place, then hands the same list back to the adapter so the rows redraw
     * unchecked.
     */
    private void clearSelection(List<CostBrandBean> brands) {
        for (CostBrandBean brand : brands) {
            for (BrandBean brandBean : brand.getBrandList()) {
                brandBean.setIsChoose(0);
            }
        }
        brandAdapter.setBrands(brands);
    }

    /**
     * If any brand is chosen, the button gets grey text, a white fill and a 1-width stroke.
     * Otherwise it gets white text on the highlight color with no stroke.
     */
    private void updatePlatformButton(List<CostBrandBean> brands) {
        if (hasSelectedBrand(brands)) {
            binding.rkPlatform.setTextColor(Color.parseColor("#767676"));
            binding.rkPlatform.setBackgroundColor(Color.WHITE);
            binding.rkPlatform.getRKViewAnimationBase().setStrokeWidth(1);
        } else {
            binding.rkPlatform.setTextColor(Color.WHITE);
            binding.rkPlatform.setBackgroundColor(Color.parseColor("#ff7031"));
            binding.rkPlatform.getRKViewAnimationBase().setStrokeWidth(0);
        }
    }

    private void loadBrands(String taskId, String itemId) {
        GoodsBillApi.INSTANCE.getBrandPreference(taskId, itemId, new ResultCallback<ReturnList<CostBrandBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CostBrandBean>> data) {
                LoadingDialog.dismiss();
                ReturnList<CostBrandBean> returnList = data.getData();
                // A null wrapper or an empty list leaves the sheet hidden and only passes a
                // message to showToast.
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    showToast("已为您默认选择使用平台推荐设置");
                    return;
                }
                // The sheet is shown before the adapter is filled. The button style is then synced
                // to the isChoose flags the server returned.
                show();
                brandAdapter.setBrands(data.getData().getList());
                updatePlatformButton(data.getData().getList());
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                LoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }

    private void saveBrands(String taskId, String itemId, List<SaveCostBrandBean> list) {
        // The loading dialog opened here is closed in both callbacks. On failure the sheet stays
        // open, so the user can tap save again.
        LoadingDialog.show(activity, "正在提交");
        GoodsBillApi.INSTANCE.saveBrandPreference(taskId, itemId, list, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "保存成功");
                dismiss();
                if (listener != null) {
                    listener.onSaved();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "保存失败");
            }
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sends no brand list. Otherwise it follows the same loading, dismiss and listener flow as
     * saveBrands, ending in onReset.
     */
    private void resetBrands(String taskId, String itemId) {
        LoadingDialog.show(activity, "正在提交");
        GoodsBillApi.INSTANCE.resetBrandPreference(taskId, itemId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "重置成功");
                dismiss();
                if (listener != null) {
                    listener.onReset();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "重置失败");
            }
        });
    }

    public interface CloseListener {
        void onClose();
    }
}
