/*
 * Shows the goods of one house stage as a checklist with a select-all toggle, using a parcelled
 * bean taken from the fragment arguments. initData reads the bean, builds the adapter and the
 * load-state view, and then loadStageGoods hands the bean's goods list to the adapter. Selection
 * is kept in each goods item's select state (0 unselected, 1 selected, 2 cannot be cancelled).
 * Both the header toggle and the per-row icon change that state in place on the goods objects. A
 * row toggle also stamps the stage id on the item and posts event 1638 over EventBus.
 */
package com.app.djartisan.ui.quick.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.activity.StageLookEventAndAcceptActivity;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.housestage.SelectHouseStageListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SelectHouseStageFragment extends BaseFragment {


    @BindView(R.id.allSelected)
    ImageView mAllSelected;
    @BindView(R.id.house_stage_crv)
    CommonRecyclerView mRecyclerView;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    /**
     * Created in initData with no items; loadStageGoods fills it later from the stage's goods
     * list.
     */
    private StageGoodsAdapter goodsAdapter;
    /**
     * Switches between the loading, failure and ok layouts; its retry runs loadStageGoods again.
     */
    private LoadStateView loadingHelper;
    /**
     * Holds the stage and its goods, and select states are changed directly on the goods in this
     * list. It stays null when the fragment has no arguments, which leads to the failure view.
     */
    private SelectHouseStageListBean.ListBean stageBean;


    @OnClick(R.id.allSelectedLayout)
    public void onViewClicked(View view) {
        // Drops the tap when the throttle refuses it, so a fast double tap cannot flip the whole
        // selection twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }

        // Toggle rule, for example: states [0,1,2] contain an unselected item, so all become
        // [1,1,2]. A second tap finds none unselected and gives [0,0,2]. The icon update must come
        // after the state change because it reads the new states.
        if (view.getId() == R.id.allSelectedLayout) {
            //设置所有选中，或者取消选中
            setAllSelected(hasUnselectedGoods());
            //更新icon
            updateSelectAllIcon();
            //通知刷新
            goodsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The bundle key "listBean" must match the key initData reads. Keeping the bean in the
     * arguments lets it survive fragment re-creation.
     */
    @NonNull
    public static Fragment newInstance(SelectHouseStageListBean.ListBean listBean) {
        Fragment fragment = new SelectHouseStageFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("listBean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * This follows the same order as SkillActivity.loadFrontPage: showLoading before the check,
     * and showContent only once there are goods. A null or empty goods list goes to the failure
     * view with code 00009999, and onRetry calls this method again.
     */
    private void loadStageGoods() {
        loadingHelper.showLoading();
        if (null != stageBean && null != stageBean.getSelectStageGoodsList() && stageBean.getSelectStageGoodsList().size() > 0) {
            loadingHelper.showContent();
            goodsAdapter.setItems(stageBean.getSelectStageGoodsList());
        } else {
            loadingHelper.showFailure("00009999");
        }
    }

    /**
     * 是否有商品未被选中
     */
    private boolean hasUnselectedGoods() {
        // Returns true at the first item in state 0; states 1 and 2 both count as chosen. A null
        // bean or an empty list gives false.
        if (null != stageBean && !CollectionUtils.isEmpty(stageBean.getSelectStageGoodsList())) {
            for (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean goodsBean : stageBean.getSelectStageGoodsList()) {
                if (goodsBean.getSelectState() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 更新切换全选 icon的显示
     */
    private void updateSelectAllIcon() {
        // Shows the selected icon when no item is in state 0, which includes a list where every
        // item is 2 and a list with no goods at all.
        if (hasUnselectedGoods()) {
            mAllSelected.setImageResource(R.mipmap.icon_weixuan);
        } else {
            mAllSelected.setImageResource(R.mipmap.xuanzhong);
        }
    }

    /**
     * @param selected 是否选中
     */
    private void setAllSelected(boolean selected) {
        // Sets every item not in state 2 to 1 when selected is true and to 0 otherwise; items in
        // state 2 keep their state either way. This only changes data, so callers must refresh the
        // icon and the adapter themselves.
        if (null != stageBean && !CollectionUtils.isEmpty(stageBean.getSelectStageGoodsList())) {
            for (SelectHouseStageListBean.ListBean.SelectStageGoodsListBean goodsBean : stageBean.getSelectStageGoodsList()) {
                if (selected) {
                    if (goodsBean.getSelectState() != 2) {
                        goodsBean.setSelectState(1);
                    }
                }
                if (!selected) {
                    if (goodsBean.getSelectState() != 2) {
                        goodsBean.setSelectState(0);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        if (null != getArguments()) {
            stageBean = getArguments().getParcelable("listBean");
        }
        // Safe to call before the adapter exists, because it only reads stageBean; with no goods
        // it shows the selected icon.
        updateSelectAllIcon();
        // Starts with null data and passes 1 and 0 as the constructor's vertical and space values;
        // items arrive in loadStageGoods.
        goodsAdapter = new StageGoodsAdapter(null, mRecyclerView, mRecyclerView, 1, 0);
        goodsAdapter.removeDecoration();
        mRecyclerView.setAdapter(goodsAdapter);


        //加载状态布局
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadStageGoods();
            }
        };


        // Must run after both the adapter and loadingHelper are assigned, since loadStageGoods
        // uses both.
        loadStageGoods();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_artisan_select_house_stage;
    }


    /**
     * Binds one goods row: price, spec, count, select icon, image, name, and a row of action
     * buttons built from the item's button list.
     */
    public class StageGoodsAdapter extends CommonRecyclerAdapter<SelectHouseStageListBean.ListBean.SelectStageGoodsListBean> {

        public StageGoodsAdapter(List<SelectHouseStageListBean.ListBean.SelectStageGoodsListBean> data, CommonRecyclerView mRecyclerView, ViewGroup mGroupView, int vertical, int space) {
            super(data, mRecyclerView, mGroupView, vertical, space);

        }

        @Override
        protected int getLayoutId() {
            return R.layout.adapter_select_house_stage;
        }

        @Override
        protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup mGroupView) {

        }

        @SuppressLint({"SetTextI18n"})
        @Override
        protected void bindItem(CommonViewHolder holder, SelectHouseStageListBean.ListBean.SelectStageGoodsListBean goodsBean, int position) {
            ImageView mSelect = (ImageView) holder.findView(R.id.item_select);
            RKAnimationImageView mImage = (RKAnimationImageView) holder.findView(R.id.item_image);
            TextView mName = (TextView) holder.findView(R.id.item_name);
            View mLine = holder.findView(R.id.line);

            TextView mPrice = (TextView) holder.findView(R.id.item_price);
            TextView mSpecificationsVal = (TextView) holder.findView(R.id.item_spec);
            TextView mNum = (TextView) holder.findView(R.id.item_num);
            AutoLinearLayout mButtonLayout = (AutoLinearLayout) holder.findView(R.id.button_layout);

            // Only the last row shows the line, because position is compared with items.size() -
            // 1; a one-item list shows it on its only row.
            if (position == items.size() - 1) {
                mLine.setVisibility(View.VISIBLE);
            } else {
                mLine.setVisibility(View.GONE);
            }
            //设置价格
            mPrice.setText(PriceSpanUtils.formatPlainPrice(goodsBean.getPrice(), goodsBean.getUnitName()));
            //设置规格
            mSpecificationsVal.setText(TextUtils.isEmpty(goodsBean.getSpecsVal()) ? "" : "规格：" + goodsBean.getSpecsVal());
            //设置数量
            if (goodsBean.getShopCount() > 0) {
                // Shown only for a count above zero, with an x prefix before the formatted count;
                // zero or a negative count hides the view.
                mNum.setVisibility(View.VISIBLE);
                mNum.setText("x" + NumberFormatUtils.format(goodsBean.getShopCount()));
            } else {
                mNum.setVisibility(View.GONE);
            }
            //设置选中状态
            if (goodsBean.getSelectState() == 0) {//未选中
                mSelect.setImageResource(R.mipmap.icon_weixuan);
            } else if (goodsBean.getSelectState() == 1) {//选中
                mSelect.setImageResource(R.mipmap.xuanzhong);
            } else {//不可取消
                mSelect.setImageResource(R.mipmap.dfkmx_icon_weixuan);
            }
            ImageLoadUtils.loadImage(mImage, goodsBean.getImageUrl());
            // 商品名称
            mName.setText(goodsBean.getGoodsName());
            // 选择事件
            mSelect.setOnClickListener(view -> {
                // Throttled like the header toggle, so a double tap does not toggle the item back.
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // Items in state 2 only show the toast and keep their state; nothing is posted and
                // nothing is redrawn.
                if (goodsBean.getSelectState() == 2) {
                    ToastUtil.show(SelectHouseStageFragment.this.getActivity(), "该阶段有人工商品，不可取消");
                    return;
                }
                // Turns 0 into 1 and any other unlocked state into 0.
                if (goodsBean.getSelectState() == 0) {
                    goodsBean.setSelectState(1);
                } else {
                    goodsBean.setSelectState(0);
                }
                //更新全选icon显示
                updateSelectAllIcon();

                goodsBean.setStageId(stageBean.getStageId());
                //发送选中状态变更事件
                EventBus.getDefault().post(EventCodeUtils.createEvent(1638, goodsBean));

                // Rebinds every row so the toggled icon shows its new state.
                notifyDataSetChanged();
            });
            // The view holder is reused across binds, so buttons from an earlier bind are cleared
            // first; without this, buttons would pile up.
            mButtonLayout.removeAllViews();
            if (!CollectionUtils.isEmpty(goodsBean.getButtonList())) {
                for (ButtonBean buttonBean : goodsBean.getButtonList()) {
                    RKAnimationButton rkAnimationButton = buttonBean.createButton(SelectHouseStageFragment.this.activity);
                    // Width grows with the button name at 22 design units per character plus 48.
                    // For example, a four-character name gives 4*22+48 = 136, scaled by AutoUtils'
                    // height ratio. The height is 50 units and the left margin is 24 width units.
                    LinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                            AutoUtils.getPercentHeightSize(buttonBean.getButtonName().length() * 22 + 48), AutoUtils.getPercentHeightSize(50));
                    layoutParams.leftMargin = AutoUtils.getPercentWidthSize(24);
                    rkAnimationButton.setLayoutParams(layoutParams);
                    rkAnimationButton.setTextColor(Color.parseColor("#656566"));
                    rkAnimationButton.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#d8d9da"));
                    rkAnimationButton.getRKViewAnimationBase().setStrokeWidth(1);

                    rkAnimationButton.setOnClickListener(view -> {
                        if (!ClickThrottle.tryAcquire()) {
                            return;
                        }
                        // Codes 1001 and 1010 open StageLookEventAndAcceptActivity for the row's
                        // goods id with 1 as the third argument, and codes 1003 and 1013 pass 2.
                        // Any other code does nothing.
                        switch (buttonBean.getButtonCode()) {
                            case "1001":
                            case "1010":
                                StageLookEventAndAcceptActivity.start(SelectHouseStageFragment.this.activity, goodsBean.getGoodsId(), 1);
                                break;
                            case "1003":
                            case "1013":
                                StageLookEventAndAcceptActivity.start(SelectHouseStageFragment.this.activity, goodsBean.getGoodsId(), 2);
                                break;
                        }
                    });
                    mButtonLayout.addView(rkAnimationButton);
                }
            }
        }

        @Override
        protected void onItemClick(int position) {

        }
    }


}
