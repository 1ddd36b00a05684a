/*
 * Shows evaluation entries in a RecyclerView, each row with an avatar (or a default logo when
 * anonymous), a star rating, a tagged comment, an optional follow-up comment, an image grid and a
 * like button. Data arrives through setData, which replaces the list, or addData, which appends to
 * it, and onBindViewHolder fills the cached views of an EvaluateViewHolder. Tapping the like area
 * runs supportComment, which sends the toggle request and then updates the stored entry, refreshes
 * the list and posts an EventBus event. Tapping an image opens a viewer holding every image URL of
 * that entry.
 */
package com.soltatro.library.ui.user.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.Star;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import evaluate.api.EvaluateApi;
import core.base.app.network.api.merchant.evaluate.MerchantEvaluateApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class WorkerEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Backing list for all rows; setData swaps in the caller's list object itself, while addData
     * appends into whatever list is current.
     */
    private List<EvaluateAppListBean> evaluateList;

    public WorkerEvaluateAdapter(@NonNull Context context) {
        this.context = context;
        this.evaluateList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return evaluateList.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EvaluateViewHolder.
        EvaluateViewHolder viewHolder = (EvaluateViewHolder) holder;
        EvaluateAppListBean evaluateBean = evaluateList.get(position);
        // An anonymity flag of 1 hides the identity: the default logo replaces the avatar and the
        // name is blanked; any other value loads the avatar URL with the same logo as its
        // placeholder.
        if (evaluateBean.getIsAnonymity() == 1) {
            viewHolder.imageView.setImageResource(R.mipmap.icon_dj_logo);
            viewHolder.nameView.setText("");
        } else {
            ImageLoadUtils.loadImage(viewHolder.imageView, evaluateBean.getAvatarUrl(), R.mipmap.icon_dj_logo);
            viewHolder.nameView.setText(evaluateBean.getNickname());
        }
        // A support flag of 0 shows the first like icon; any other value shows the second.
        if (evaluateBean.getIsSupport() == 0) {
            viewHolder.goodsIcon.setImageResource(R.mipmap.house_icon_zan_normal);
        } else {
            viewHolder.goodsIcon.setImageResource(R.mipmap.house_icon_zan_normal2);
        }
        // The tag labels are shown only together with the comment text, so an entry with tags but
        // an empty comment shows neither.
        if (!TextUtils.isEmpty(evaluateBean.getEvaluateComment())) {
            viewHolder.caseShowView.setVisibility(View.VISIBLE);
            viewHolder.caseShowView.setLabelList(evaluateBean.getEvaluateTagList());
            viewHolder.caseShowView.setContent(evaluateBean.getEvaluateComment());
        } else {
            viewHolder.caseShowView.setVisibility(View.GONE);
        }
        viewHolder.timeAgoView.setText(evaluateBean.getRealaseTime());
        viewHolder.supportCountView.setText(String.valueOf(evaluateBean.getSupportCount()));
        // Every visibility branch sets both states explicitly, because recycled holders keep
        // whatever state the previous row left on them.
        if (!TextUtils.isEmpty(evaluateBean.getAddToComment())) {
            viewHolder.commentShowView.setContent(evaluateBean.getAddToComment());
            viewHolder.commentShowView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentShowView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(evaluateBean.getDays())) {
            viewHolder.daysCommentView.setVisibility(View.GONE);
        } else {
            viewHolder.daysCommentView.setVisibility(View.VISIBLE);
            viewHolder.daysCommentView.setText(evaluateBean.getDays());
        }
        // The house name appears only for non-anonymous entries (flag 0) that have one, so an
        // anonymous entry never shows it.
        if ( evaluateBean.getIsAnonymity()==0&&!TextUtils.isEmpty(evaluateBean.getHouseName())) {
            viewHolder.addressLayout.setVisibility(View.VISIBLE);
            viewHolder.addressView.setText(evaluateBean.getHouseName());
        } else {
            viewHolder.addressLayout.setVisibility(View.GONE);
        }
        // The listener is attached even while the layout is GONE; ClickThrottle.tryAcquire drops
        // taps that come too quickly after the previous one.
        viewHolder.addressLayout.setOnClickListener(v -> {
            if(!ClickThrottle.tryAcquire()){
                return;
            }
            // The house id string is parsed to a Long, or null when parsing fails, before it goes
            // to the application-level notice.
            BaseApplication.getInstance().showTrialNoticeForRecord((Activity) context,
                    LongUtils.parseLongOrNull(evaluateBean.getHouseId()));
        });
        if (CollectionUtils.isEmpty(evaluateBean.getEvaluateImagesDtoList())) {
            viewHolder.itemRecyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.itemRecyclerView.setVisibility(View.VISIBLE);
            bindImages(viewHolder.itemRecyclerView, evaluateBean.getEvaluateImagesDtoList());
        }
        // The star level is cast to float because setMark takes a float.
        viewHolder.starView.setMark((float) evaluateBean.getStarLevel());
        viewHolder.goodsLayout.setOnClickListener(v -> {
            if(!ClickThrottle.tryAcquire()){
                return;
            }
            // The position is the one captured when this row was bound.
            supportComment(position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_worker_evaluate, parent, false);
        return new EvaluateViewHolder(view);
    }

    /**
     * A null list is treated as empty. The insert range starts at the old size, so with 10 rows
     * plus 5 new ones the size becomes 15 and the range is (15 - 5, 5) = (10, 5).
     */
    public void addData(List<EvaluateAppListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        evaluateList.addAll(list);
        notifyItemRangeInserted(evaluateList.size() - list.size(), list.size());
    }

    /**
     * Unlike addData this refreshes every row, since the whole list is replaced.
     */
    public void setData(List<EvaluateAppListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        evaluateList = list;
        notifyDataSetChanged();
    }

    /**
     * Builds a new CommonRecyclerAdapter for the grid on every bind, using the
     * adapter_common_img_layout03 layout for each cell.
     */
    private void bindImages(CommonRecyclerView recyclerView, List<FileBean> list) {
        recyclerView.setAdapter(new CommonRecyclerAdapter<FileBean>(list,recyclerView,recyclerView,3,3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_common_img_layout03;
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup layout) {

            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean recordFileBean, int itemPosition) {
                RKAnimationImageView imageView = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtils.loadImage(imageView, recordFileBean.getObjectUrl(), R.mipmap.default_image);
                imageView.setOnClickListener(v -> {
                    if(!ClickThrottle.tryAcquire()){
                        return;
                    }
                    // The viewer gets the URLs of every image in the entry, not just the tapped
                    // one, and starts at the tapped index.
                    List<String> mImgUrlList = new ArrayList<>();
                    for (FileBean bean : list) {
                        mImgUrlList.add(bean.getObjectUrl());
                    }
                    ImagesActivity.start((Activity) context, mImgUrlList, itemPosition);
                });
            }

            @Override
            protected void onItemClick(int itemPosition) {

            }
        }.removeDecoration());
    }

    /**
     * Shows a blocking loading dialog, then sends the support toggle for the entry at position;
     * the callback closes the dialog on both success and failure.
     */
    private void supportComment(int position) {
        LoadingDialog.show(context, R.string.submit);
        ResultCallback<ReturnValueBean> callback = new ResultCallback<ReturnValueBean>() {
            @Override
            public void onSuccess(ResultBean<ReturnValueBean> bean) {
                LoadingDialog.dismiss();
                ReturnValueBean data = bean.getData();
                // A response without data goes down the failure path with an empty string instead
                // of changing the count.
                if (data == null) {
                    onFailed("");
                    return;
                }
                // The local count moves by one in the direction the server reports: with a count
                // of 7, a returned flag of 1 gives 8 and any other value gives 6.
                long supportCount = evaluateList.get(position).getSupportCount();
                if (data.getIsSupport() == 1) {
                    evaluateList.get(position).setSupportCount(supportCount + 1);
                } else {
                    evaluateList.get(position).setSupportCount(supportCount - 1);
                }
                // The stored flag is taken from the server reply, so the icon chosen in
                // onBindViewHolder matches the server state after the refresh below.
                evaluateList.get(position).setIsSupport(data.getIsSupport());
                notifyDataSetChanged();
                // Event code 4423 lets other EventBus subscribers react to the change.
                EventBus.getDefault().post(EventCodeUtils.createEvent(4423));
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }
        };
        // App type 2 uses the merchant API and types 1 and 5 use EvaluateApi; for any other type
        // no request is sent.
        switch (AppConfig.getAppType()) {
            case 2:
                MerchantEvaluateApi.updateEvaluateSupport(evaluateList.get(position).getId(), callback);
                break;
            case 1:
            case 5:
                EvaluateApi.updateEvaluateSupport(evaluateList.get(position).getId(), callback);
                break;
        }

    }


    /**
     * Caches each row's views once, looked up by id, so binding does not search the layout again.
     */
    private static class EvaluateViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationLinearLayout addressLayout;
        private final TextView addressView;
        private final TextView daysCommentView;
        private final ImageView goodsIcon;
        private final AutoLinearLayout goodsLayout;
        private final TextView supportCountView;
        private final RKAnimationImageView imageView; //头像
        private final TextView nameView;
        private final ExpandView caseShowView;
        private final ExpandableTextView commentShowView;
        private final TextView timeAgoView; //评论距离现在的时间
        private final CommonRecyclerView itemRecyclerView;
        private final Star starView;

        @SuppressLint("CutPasteId")
        EvaluateViewHolder(View mView) {
            super(mView);
            addressLayout = (RKAnimationLinearLayout) mView.findViewById(R.id.address_layout);
            addressView = (TextView) mView.findViewById(R.id.address);
            daysCommentView = (TextView) mView.findViewById(R.id.days_comment);
            goodsIcon = (ImageView) mView.findViewById(R.id.click_goods_icon);
            goodsLayout = (AutoLinearLayout) mView.findViewById(R.id.click_good_layout);
            supportCountView = (TextView) mView.findViewById(R.id.num01);
            imageView = (RKAnimationImageView) mView.findViewById(R.id.image);
            nameView = mView.findViewById(R.id.name);
            caseShowView = (ExpandView) mView.findViewById(R.id.case_show);
            commentShowView = (ExpandableTextView) mView.findViewById(R.id.comment_show);
            timeAgoView = (TextView) mView.findViewById(R.id.time_ago);
            itemRecyclerView = (CommonRecyclerView) mView.findViewById(R.id.item_arv);
            starView = (Star) mView.findViewById(R.id.item_stars);
        }

    }
}
