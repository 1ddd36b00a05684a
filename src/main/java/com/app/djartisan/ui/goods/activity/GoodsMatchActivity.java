/*
 * Shows how one virtual goods item matches real goods. The id from the launch intent goes to the
 * view model, which loads through the activity's loading helper. Each match result then fills a
 * header with the virtual item's image, name and pack text, and a list with the matched real
 * goods.
 */
package com.app.djartisan.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityGoodsMatchBinding;
import com.app.djartisan.goods.viewmodel.GoodsMatchViewModel;
import com.app.djartisan.ui.goods.adapter.GoodsMatchAdapter;
import com.soltatro.framework.utils.ImageLoadUtils;

import app.ui.base.VmStoreActivity;

public class GoodsMatchActivity extends VmStoreActivity<GoodsMatchViewModel, ActivityGoodsMatchBinding> {
    private GoodsMatchAdapter adapter;


    /**
     * The id travels as the "virtualGoodId" extra, and initView reads the same key, so the two
     * strings must stay identical.
     */
    public static void start(Activity activity, Long goodsId) {
        Intent intent = new Intent(activity, GoodsMatchActivity.class);
        intent.putExtra("virtualGoodId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    public Class<GoodsMatchViewModel> getViewModelClass() {
        return GoodsMatchViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("商品匹配");
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());

        // A missing extra yields 0L, and that 0 is still handed to the view model rather than
        // stopping the screen.
        Long goodsId = getIntent().getLongExtra("virtualGoodId", 0L);
        viewModel.setGoodsId(goodsId);
        // The loading, failure and content views are registered before setLoader so the helper
        // passed next has views to switch between.
        setLayouts(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.okLayout);
        viewModel.setLoader(loadingHelper);
        // Every emission builds a fresh adapter and layout manager, then fills the list and the
        // header from that same result.
        viewModel.getMatchResult().observe(this, bean -> {
            adapter = new GoodsMatchAdapter(this);
            binding.autorvMatchGoods.setLayoutManager(new LinearLayoutManager(GoodsMatchActivity.this));
            binding.autorvMatchGoods.setAdapter(adapter);

            adapter.setData(bean.getRealGoodeList());
            ImageLoadUtils.loadImage(binding.imgVir, bean.getVirtualGoods().getImage().getObjectUrl());
            binding.goodsName.setText(bean.getVirtualGoods().getGoodsName());
            binding.packingUnit.setText(bean.getVirtualGoods().getPackQuantityText());
        });
        // Errors are observed with an empty handler, so an error emission changes nothing on
        // screen here.
        viewModel.getUiError().observe(this, bean -> {});

    }

    @Override
    public ActivityGoodsMatchBinding createBinding() {
        return ActivityGoodsMatchBinding.inflate(getLayoutInflater());

    }
}
