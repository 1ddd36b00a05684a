/*
 * A RecyclerView adapter that lists followed artisans, each with an avatar, a name, colored tag
 * chips and a follow button. Following calls addFavorite directly. Unfollowing first opens
 * UnfollowConfirmDialog, which calls cancelFavorite with this adapter's shared resultCallback.
 * That callback dismisses the loading dialog and posts an EventBus event on success, or toasts the
 * server message on failure. The adapter itself never changes its list or an artisan's follow flag
 * after either call.
 */
package com.soltatro.library.attention;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.mypage.AttentionArtisanBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import app.renlavel.EshopApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AttentionArtisanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so UnfollowConfirmDialog can reuse it; follow and unfollow requests share
     * the same success and failure handling.
     */
    final ResultCallback<Object> resultCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(ResultBean<Object> result) {
            LoadingDialog.dismiss();
            EventBus.getDefault().post(EventCodeUtils.createEvent(660049));
        }

        @Override
        public void onFailed(String code, String msg, Object o) {
            LoadingDialog.dismiss();
            ToastUtil.show(context, msg);
        }
    };

    /**
     * Replaced wholesale by setArtisans and extended in place by appendArtisans.
     */
    private List<AttentionArtisanBean> artisans;
    private final Context context;

    public AttentionArtisanAdapter(@NonNull Context context) {
        this.context = context;
        this.artisans = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return artisans.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ArtisanViewHolder and there
        // is a single view type.
        ArtisanViewHolder artisanViewHolder = (ArtisanViewHolder) holder;
        AttentionArtisanBean artisan = this.artisans.get(position);
        ImageLoadUtils.loadImage(artisanViewHolder.image, artisan.getAvatarUrl(), R.mipmap.mine_icon_weidengl);
        artisanViewHolder.name.setText(artisan.getRealName());
        bindSptList(artisanViewHolder, artisan);
        artisanViewHolder.layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Tapping the row is throttled and opens the notice for the artisan's craftsman uid;
            // the context must be an Activity.
            BaseApplication.getInstance().showTrialNoticeForTarget((Activity) context, artisan.getCraftsmanUid());
        });
        // The top divider shows only on the first row and the bottom divider on every row but the
        // last. With 3 items, row 0 shows both, row 1 shows the bottom one only, and row 2 shows
        // neither. After an append, notifyDataSetChanged rebinds the old last row so it regains
        // its bottom line.
        if (position == 0) {
            artisanViewHolder.topLine.setVisibility(View.VISIBLE);
        } else {
            artisanViewHolder.topLine.setVisibility(View.GONE);
        }

        if (position != artisans.size() - 1) {
            artisanViewHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            artisanViewHolder.bottomLine.setVisibility(View.GONE);
        }

        // A follow flag of 0 gives an orange outlined follow button; any other value gives a grey
        // followed button. Both branches reset colors, text, clickability and listener because
        // holders are recycled between artisans.
        if (artisan.getIsFocus() == 0) {
            artisanViewHolder.button.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#F57341"));
            artisanViewHolder.button.setTextColor(Color.parseColor("#F57341"));
            artisanViewHolder.button.setText("+\t关注");
            artisanViewHolder.button.getRKViewAnimationBase().setOnClickable(true);

            artisanViewHolder.button.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                EshopApi.addFavorite(artisan.getCraftsmanUid(), resultCallback);
            });
        } else {
            artisanViewHolder.button.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#F4F4F4"));
            artisanViewHolder.button.setTextColor(Color.parseColor("#666666"));
            artisanViewHolder.button.setText("已关注");
            artisanViewHolder.button.getRKViewAnimationBase().setOnClickable(true);

            artisanViewHolder.button.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }

                // The sheet gets one option whose obj is its label string;
                // UnfollowConfirmDialog.getText reads it back as a String.
                List<Message> data = new ArrayList<>();
                data.add(EventCodeUtils.createEvent(1, "取消关注"));
                // Passing this adapter lets the dialog reach resultCallback, and passing the
                // artisan tells it whose follow to cancel.
                new UnfollowConfirmDialog(this, (Activity) context,
                        "确认要取消关注吗？",
                        data, Color.parseColor("#FF1A1A"),
                        Color.parseColor("#007AFF"),
                        "放弃", artisan).show();
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_craftsmaninfo01, parent, false);
        return new ArtisanViewHolder(view);
    }

    /**
     * A null list is treated as empty; items are added to the current list in place and the whole
     * list is redrawn.
     */
    public void appendArtisans(List<AttentionArtisanBean> artisans) {
        if (artisans == null) {
            artisans = new ArrayList<>();
        }
        this.artisans.addAll(artisans);
        this.notifyDataSetChanged();
    }

    /**
     * Null becomes a new empty list; otherwise the caller's list reference itself becomes the
     * backing list.
     */
    public void setArtisans(List<AttentionArtisanBean> artisans) {
        if (artisans == null) {
            artisans = new ArrayList<>();
        }
        this.artisans = artisans;
        this.notifyDataSetChanged();
    }

    private static class ArtisanViewHolder extends RecyclerView.ViewHolder {
        private final View topLine;
        private final RKAnimationImageView image;
        private final TextView name;
        private final RKAnimationButton button;
        private final AutoLinearLayout layout;
        private final View bottomLine;
        private final CommonRecyclerView sptRecycler;

        @SuppressLint("CutPasteId")
        ArtisanViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.top_line);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            button = itemView.findViewById(R.id.but);
            layout = itemView.findViewById(R.id.layout);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            sptRecycler = itemView.findViewById(R.id.crv);
        }
    }

    /**
     * Returns early with the chip row hidden when there are no tags; otherwise it builds a fresh
     * chip adapter on every bind.
     */
    private void bindSptList(ArtisanViewHolder holder, AttentionArtisanBean artisan) {
        if (artisan == null || CollectionUtils.isEmpty(artisan.getSptList())) {
            holder.sptRecycler.setVisibility(View.GONE);
            return;
        }
        holder.sptRecycler.setVisibility(View.VISIBLE);
        CommonRecyclerAdapter<SptBean> adapter = new CommonRecyclerAdapter<SptBean>(artisan.getSptList(), holder.sptRecycler, holder.sptRecycler, 2, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_craftsmaninfo01_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, SptBean item, int position) {
                RKAnimationButton button = (RKAnimationButton) holder.findView(R.id.but);
                // An empty text color falls back to white and an empty background to orange.
                // Non-empty values go to Color.parseColor unchanged, which throws
                // IllegalArgumentException for strings it cannot parse.
                button.setTextColor(Color.parseColor(TextUtils.isEmpty(item.getColourValue()) ? "#FFFFFF" : item.getColourValue()));
                button.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(item.getBgColor()) ? "#F57341" : item.getBgColor()));
                button.setText(item.getName());
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void onItemClick(int position) {
            }
        };
        holder.sptRecycler.setAdapter(adapter);
    }
}
