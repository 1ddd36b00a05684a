/*
 * Builds a share card (avatar, name, joined specialty names, a mini QR code and, for type 1, a
 * case title and body), snapshots it as a bitmap, and hands it to a share dialog or saves it
 * locally. initView gives the intent's type and caseId to the view model, shows the block for that
 * type, and registers click listeners and LiveData observers. Both share observers funnel into
 * bindData, which stores shareBean for shareBitmap to read later. For type 0, three checkbox rows
 * toggle boolean fields and redraw their icons.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityBillShareBinding;
import com.app.djartisan.viewmodel.ShareViewModel;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.user.ArtisanCaseBean;
import com.soltatro.framework.network.bean.user.BillShareBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.utils.BitmapCallback;
import com.soltatro.framework.utils.BitmapUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.ImageUtilKt;

import app.ui.base.StoreBindActivity;
import app.share.ShareActions;

import java.util.HashMap;
import java.util.Map;

public class BillShareActivity extends StoreBindActivity<ShareViewModel, ActivityBillShareBinding> implements View.OnClickListener {
    /**
     * From the type extra. 0 shows the update-checkbox block; any other value shows the case
     * block. 1 also fills the case text and the case share parameters.
     */
    private int shareType;
    /**
     * From the caseId extra; passed to the view model as the bill id.
     */
    private String caseId;

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2);
    }

    @Override
    public int getStatusBarColor() {
        return activity.getResources().getColor(R.color.c_gray_f2f2f2);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        shareType = getIntent().getIntExtra("type", 0);
        caseId = getIntent().getStringExtra("caseId");
        // Both values reach the view model before initClickListeners registers the observers
        // below.
        viewModel.setMode(shareType);
        viewModel.setBillId(caseId);


        setTitle("");
        titleBinding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setBackIcon(R.mipmap.icon_back_black);
        titleBinding.getRoot().setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2));
        loadingBinding.getRoot().setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2));


        // The share and save buttons are wired for every type; the checkbox rows are wired only
        // for type 0 below.
        setClickListeners(this, titleBinding.back,
                binding.layoutWeichat,
                binding.layoutFriends,
                binding.layoutLocalSave
        );
        if (shareType == 0) {
            binding.layoutUpdate.setVisibility(View.VISIBLE);
            binding.layoutCase.setVisibility(View.GONE);
            setClickListeners(this,
                    binding.layoutTrendsUpdate,
                    binding.layoutCaseUpdate,
                    binding.layoutEvaluateUpdate
            );
        } else {
            binding.layoutUpdate.setVisibility(View.GONE);
            binding.layoutCase.setVisibility(View.VISIBLE);
        }

        // Registers the LiveData observers that fill the card.
        initClickListeners();
    }

    // 将分享区域绘制为图片
    private Bitmap initViews() {
        // Returns null if drawing throws, in which case share and save are handed null.
        Bitmap bitmap = null;
        try {
            bitmap = drawViewToBitmap(binding.layoutShareRootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps less than 300 ms apart are ignored.
        if (!ClickThrottle.tryAcquireWithInterval(300)) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.layout_weichat:
                // Each tap snapshots the card afresh, so the image includes the QR code only if it
                // has loaded by then. The trailing 1 here, and 0 for friends, is passed through to
                // showShareDialog.
                shareBitmap(initViews(), initBinding(), 1);
                break;
            case R.id.layout_friends:
                shareBitmap(initViews(), initBinding(), 0);
                break;
            case R.id.layout_local_save:
                BitmapUtils.saveBitmap(activity, initViews());
                break;

            case R.id.layout_trends_update:
                // Each checkbox row flips its own field and redraws its icon from the new value.
                trendsChecked = !trendsChecked;
                updateCheckbox(binding.imgTrendsUpdate, trendsChecked);
                break;
            case R.id.layout_case_update:
                caseUpdateChecked = !caseUpdateChecked;
                updateCheckbox(binding.imgCaseUpdate, caseUpdateChecked);
                break;
            case R.id.layout_evaluate_update:
                evaluateChecked = !evaluateChecked;
                updateCheckbox(binding.imgEvaluateUpdate, evaluateChecked);
                break;
        }
    }


    /**
     * Overload for callers without a case; it forwards an empty caseId.
     */
    public static void start(Activity activity, int type) {
        start(activity, type, "");
    }


    public static void start(Activity activity, int type, String caseId) {
        Intent intent = new Intent(activity, BillShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("caseId", caseId);
        activity.startActivity(intent);
    }

    /**
     * Set once the QR download delivers a non-null bitmap; the card's image view shows the same
     * bitmap.
     */
    private Bitmap qrCodeBitmap;

    private void bindData(BillShareBean result) {
        // Stored so shareBitmap can later read the case and the artisan id.
        shareBean = result;
        if (!TextUtils.isEmpty(result.getAvatarUrl())) {
            ImageLoadUtils.loadImage(binding.imgHeard, result.getAvatarUrl(), true);
        }
        binding.tvName.setText(result.getArtisanName());
        if (CollectionUtils.isNotEmpty(result.getSptList())) {
            StringBuilder str = new StringBuilder("");
            for (SptBean spt : result.getSptList()) {
                // The separator is appended before every name except the first, since the builder
                // is empty only until the first name is added.
                if (!TextUtils.isEmpty(str.toString())) {
                    str.append("");
                }
                str.append(spt.getName());
            }
            binding.tvSptNameS.setText(str.toString());
        }

        // The QR image loads asynchronously. A null result leaves both the image view and
        // qrCodeBitmap unchanged.
        ImageUtilKt.BitmapLoader.loadBitmap(result.getMiniQrCode(), new BitmapCallback() {
            @Override
            public void onBitmap(@Nullable Bitmap bitmap) {
                if (bitmap != null) {
                    qrCodeBitmap = bitmap;
                    binding.imgCode.setImageBitmap(bitmap);
                }
            }
        });
        // Case title and content are filled only for type 1, and only when the bean carries a
        // case.
        if (shareType == 1) {
            if (result.getArtisanCase() != null) {
                ArtisanCaseBean artisanCase = result.getArtisanCase();
                binding.tvTitle.setText(artisanCase.getTitle());
                binding.tvContent.setText(artisanCase.getContent());
            }
        }
    }


    /**
     * Checkbox states for the type-0 update rows, all starting unchecked.
     */
    private boolean trendsChecked = false;
    private boolean caseUpdateChecked = false;
    private boolean evaluateChecked = false;


    /**
     * Turns on the drawing cache and copies it with createBitmap. If the cache is null,
     * createBitmap throws, and initViews catches that.
     */
    public Bitmap drawViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private void updateCheckbox(ImageView imageView, boolean isChecked) {
        if (isChecked) {
            imageView.setImageResource(R.mipmap.icon_checkbox_select_share);
        } else {
            imageView.setImageResource(R.mipmap.icon_checkbox_default_share);
        }
    }


    private void initClickListeners() {
        // billShare and defaultShare are handled the same way: show content, then show failure on
        // a null value, otherwise bind the bean.
        viewModel.billShare.observe(this, new Observer<BillShareBean>() {
            @Override
            public void onChanged(BillShareBean result) {
                loadingHelper.showContent();
                if (result == null) {
                    loadingHelper.showFailure("");
                    return;
                }
                bindData(result);
            }
        });
        viewModel.defaultShare.observe(this, new Observer<BillShareBean>() {
            @Override
            public void onChanged(BillShareBean result) {
                loadingHelper.showContent();
                if (result == null) {
                    loadingHelper.showFailure("");
                    return;
                }
                bindData(result);

            }
        });

        // Request errors replace the page with a failure view carrying the error's code and
        // message.
        viewModel.getErrorLiveData().observe(this, new Observer<UIErrorBean>() {
            @Override
            public void onChanged(UIErrorBean responseErrorBean) {
                loadingHelper.showFailureWithHint(responseErrorBean.getCode(), responseErrorBean.getErrorMsg());
            }
        });
    }

    private BillShareBean shareBean;


    /**
     * Picks the share title by shareType: 0, 1 and every other value each have their own branch.
     */
    private String initBinding() {
        if (shareType == 0) {
            return "";
        }
        if (shareType == 1) {
            return "";
        }
        return "";
    }


    /**
     * Type 1 puts the case title in both maps and the case id in the intent parameters when a case
     * is present. Other types send the worker uid. If no bean has been bound yet, both maps go out
     * empty.
     */
    private void shareBitmap(Bitmap bitmap, String shareTitle, int type) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> intentParams = new HashMap<>();
        if (shareType == 1) {
            if (shareBean != null && shareBean.getArtisanCase() != null) {
                String hint = shareBean.getArtisanCase().getTitle();
                params.put("caseTitle", hint);
                intentParams.put("caseTitle", hint);
                intentParams.put("caseId", shareBean.getArtisanCase().getId());
            }
            ShareActions.showShareDialog(0, shareTitle, params, intentParams, 1, bitmap, type);
        } else {
            if (shareBean != null) {
                intentParams.put("workerUid", shareBean.getArtisanId());
            }
            ShareActions.showShareDialog(0, shareTitle, params, intentParams, 1, bitmap, type);
        }
    }


}
