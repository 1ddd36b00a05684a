/*
 * Binds a product's user reviews to a recycler list. setGoodDetail pulls the review list out of
 * the product detail and hands it to setItems. bindItem then fills each row with author, stars,
 * highlighted text, platform reply, follow-up text and two nested image grids. Each grid row loads
 * a bitmap with Glide, sizes its view to a screen-derived width at the image's aspect ratio, and
 * shows a scaled copy. The like button sends a toggle request, and CommentSupportCallback edits
 * this adapter's items with the reply and redraws the list.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.ImageUtilKt;
import com.soltatro.library.R;
import com.soltatro.library.ui.factory.LabelHighlighter;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import com.soltatro.framework.dialog.LoadingDialog;
import evaluate.api.EvaluateApi;

import java.util.List;

public class GoodCommentAdapter extends CommonRecyclerAdapter<EvaluateAppListBean> {
    /**
     * Parent view given at construction; its context creates the star images and measures screen
     * width for the nested image grids.
     */
    private final ViewGroup viewGroup;

    public GoodCommentAdapter(CommonRecyclerView recyclerView, ViewGroup viewGroup, int layoutId, int dataFlag) {
        // The base adapter starts with no items; rows appear only after setGoodDetail supplies the
        // review list.
        super(null, recyclerView, viewGroup, layoutId, dataFlag);
        this.viewGroup = viewGroup;
        // initRecyclerView is overridden below with an empty body, so this call sets nothing up.
        initRecyclerView(recyclerView, viewGroup);
    }


    /**
     * Installs a fresh nested adapter for the main review images on each bind, replacing whatever
     * adapter the reused row view held.
     */
    private void setImageList(CommonRecyclerView lv, List<FileBean> fileListBeans) {
        lv.setAdapter(new CommonRecyclerAdapter<FileBean>(fileListBeans, lv, lv, 1, 0) {
            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup viewGroup) {
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_commemt_detail_iamge_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean item, int position) {
                RKAnimationImageView avatar = (RKAnimationImageView) holder.findView(R.id.good_detail_img);
                // The default image shows while loading and on error. The result is requested as a
                // Bitmap so its pixel size can drive the view's layout.
                Glide
                        .with(viewGroup.getContext()).applyDefaultRequestOptions(
                        new RequestOptions()
                                .error(R.mipmap.default_image)
                                .placeholder(R.mipmap.default_image)).asBitmap().load(item.getObjectUrl())
                        .into(new ImageViewTarget<Bitmap>(avatar) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                // Target width is the screen width minus AutoUtils' screen-scaled
                                // size for 56.
                                int tw = RKWindowUtil.getScreenWidth(viewGroup.getContext())
                                        - AutoUtils.getPercentWidthSize(56);
                                double w = resource.getWidth();
                                double h = resource.getHeight();
                                // Height keeps the image's aspect ratio: an 800×600 bitmap with a
                                // target width of 1000 gives a 1000×750 view.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout
                                        .LayoutParams(tw, (int) (tw * h / w));
                                avatar.setLayoutParams(layoutParams);
                                // The scaled bitmap arrives through a callback, and a null result
                                // leaves the placeholder in place. The adapter's context must be
                                // an AppCompatActivity, or the cast throws.
                                ImageUtilKt.INSTANCE.scaleBitmap(resource, tw, bitmap -> {
                                    if (bitmap == null) return;
                                    avatar.setImageBitmap(bitmap);
                                }, (AppCompatActivity) context);
                            }

                            // Left empty so Glide never sets the unscaled bitmap itself; the view
                            // receives only the scaled copy from the callback above.
                            @Override
                            protected void setResource(@Nullable Bitmap resource) {
                            }
                        });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * 设置商品详情数据
     */
    public void setGoodDetail(GoodDetailBean goodDetail) {
        // goodDetail itself must be non-null. A missing goods info or evaluation block returns
        // early and leaves the current items untouched.
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        if (goodsInfo == null) return;
        GoodsEvaluateBean goodsEvaluateBean = goodsInfo.getGoodsEvaluate();
        if (goodsEvaluateBean == null) return;
        setItems(goodsEvaluateBean.getEvaluateAppList());
    }

    /**
     * 获取列表项布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_comment_layout;
    }

    /**
     * 初始化列表
     */
    @Override
    protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup viewGroup) {
    }

    /**
     * 绑定列表数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(CommonViewHolder holder, EvaluateAppListBean item, int position) {
        RKAnimationImageView headImg = (RKAnimationImageView) holder.findView(R.id.comment_head);
        TextView nameTxt = (TextView) holder.findView(R.id.comment_person);
        CommonRecyclerView listView = (CommonRecyclerView) holder.findView(R.id.comment_bg);
        LinearLayout starLayout = (AutoLinearLayout) holder.findView(R.id.comment_start_box);
        TextView timeTxt = (TextView) holder.findView(R.id.comment_time1);
        TextView specTxt = (TextView) holder.findView(R.id.comment_detail);
        ExpandView showContentTxt1 = (ExpandView) holder.findView(R.id.comment_show);
        TextView showContentTxt = (TextView) holder.findView(R.id.user_comment_show_tv);
        // 点赞
        TextView supportCountTxt = (TextView) holder.findView(R.id.comment_click_good_num);
        LinearLayout backCommentLayout = (AutoLinearLayout) holder.findView(R.id.back_comment_layout);
        ExpandableTextView backCommentTxt = (ExpandableTextView) holder.findView(R.id.back_comment_content);
        TextView addCommentTitleTxt = (TextView) holder.findView(R.id.add_comment);
        ExpandableTextView addCommentTxt = (ExpandableTextView) holder.findView(R.id.add_comment_content);
        CommonRecyclerView commentRecyclerView = (CommonRecyclerView) holder.findView(R.id.add_comment_bg);
        View topLineView = holder.findView(R.id.top_line);
        View topGrayLineView = holder.findView(R.id.top_gray_line);
        ImageView clickImg = (ImageView) holder.findView(R.id.click_good_img);
        View commentBottomLine = holder.findView(R.id.bottom_line);
        // The first row hides both top divider lines.
        if (position == 0) {
            topLineView.setVisibility(View.GONE);
            topGrayLineView.setVisibility(View.GONE);
        }
        // The last row, at index items.size() - 1, hides its bottom divider.
        if (position == items.size() - 1) {
            commentBottomLine.setVisibility(View.GONE);
        }
        // The gray top line is hidden on every row, whatever the position.
        topGrayLineView.setVisibility(View.GONE);
        //平台回复
        if (TextUtils.isEmpty(item.getReplyComment())) {
            backCommentLayout.setVisibility(View.GONE);
        } else {
            backCommentLayout.setVisibility(View.VISIBLE);
            backCommentTxt.setContent(item.getReplyComment());
        }
        // An empty follow-up hides both the follow-up text and its title. The title text below is
        // still set either way.
        if (TextUtils.isEmpty(item.getAddToComment())) {
            addCommentTxt.setVisibility(View.GONE);
            addCommentTitleTxt.setVisibility(View.GONE);
        } else {
            //追加
            addCommentTxt.setVisibility(View.VISIBLE);
            addCommentTxt.setContent(item.getAddToComment());
            addCommentTitleTxt.setVisibility(View.VISIBLE);
        }
        // A time of 3 gives 用户3天后追评; a time of 0 or less gives 用户当天追评.
        if (item.getTime() > 0) {
            addCommentTitleTxt.setText("用户" + item.getTime() + "天后追评");
        } else {
            addCommentTitleTxt.setText("用户当天追评");
        }
        supportCountTxt.setText(String.valueOf(item.getSupportCount()));
        // A getIsSupport of 0 shows the normal like icon; any other value shows the second icon.
        if (item.getIsSupport() == 0) {
            clickImg.setImageResource(R.mipmap.house_icon_zan_normal);
        } else {
            clickImg.setImageResource(R.mipmap.house_icon_zan_normal2);
        }
        // The id, position and count are captured at this bind, so a reply works from these
        // values. The redraw after a reply rebinds the row and captures fresh ones.
        setLikeClickListener(clickImg, item.getId(), position, item.getSupportCount());
        //追加评论图片
        if (CollectionUtils.isEmpty(item.getEvaluateImagesDtoAddToList())) {
            commentRecyclerView.setVisibility(View.GONE);
        } else {
            commentRecyclerView.setVisibility(View.VISIBLE);
            // Follow-up images use setImageAdapter, which repeats the loading and sizing of
            // setImageList.
            setImageAdapter(commentRecyclerView, item.getEvaluateImagesDtoAddToList());
        }
        // An anonymity flag of 1 replaces the avatar and nickname with the app logo and a fixed
        // anonymous label. Any other value shows the user's own avatar and nickname.
        if (item.getIsAnonymity() == 1) {
            headImg.setImageResource(R.mipmap.icon_dj_logo);
            nameTxt.setText("用户已匿名");
        } else {
            ImageLoadUtils.loadImage(headImg, item.getAvatarUrl(), R.mipmap.icon_dj_logo);
            nameTxt.setText(item.getNickname());
        }
        timeTxt.setText(item.getCreateDate());
        specTxt.setText(item.getSpecsValName());
        // The ExpandView is always hidden; the review text goes to the plain TextView instead.
        showContentTxt1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getEvaluateComment())) {
            showContentTxt.setVisibility(View.VISIBLE);
            // LabelHighlighter highlights the review's tags inside its text.
            showContentTxt.setText(LabelHighlighter.buildHighlightedText(item.getEvaluateTagList(), item.getEvaluateComment()));
            // The 100-line limit lets long reviews show in full up to that length.
            showContentTxt.setMaxLines(100);
        } else {
            showContentTxt.setVisibility(View.GONE);
        }
        // A getIsDefEvaluate of 1 hides the star row; any other value rebuilds five stars.
        if (item.getIsDefEvaluate() == 1) {
            starLayout.setVisibility(View.GONE);
        } else {
            starLayout.setVisibility(View.VISIBLE);
            // Row views are reused, so without this clear each rebind would append five more
            // stars.
            starLayout.removeAllViews();
            // The loop adds exactly five stars, whatever the level.
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(viewGroup.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin is in raw pixels, not scaled by AutoUtils.
                params.rightMargin = 4;
                imageView.setLayoutParams(params);
                // Stars at indexes below starLevel are filled. A level of 3 gives three filled and
                // two transparent stars. A level of 0 or less leaves all five transparent, and a
                // level above 5 fills all five.
                if (i < item.getStarLevel()) {
                    imageView.setImageResource(R.drawable.shigong_icon_star);
                } else {
                    imageView.setImageResource(R.drawable.icon_star_touming);
                }
                starLayout.addView(imageView);
            }
        }
        // An empty list of main review images hides the grid; otherwise setImageList fills it.
        if (CollectionUtils.isEmpty(item.getEvaluateImagesDtoList())) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            this.setImageList(listView, item.getEvaluateImagesDtoList());
        }
    }

    /**
     * Wires the like button. If the throttle allows a tap, it opens a loading dialog and sends a
     * toggle request for this review id. CommentSupportCallback closes the dialog and applies the
     * reply to items at the captured position.
     */
    private void setLikeClickListener(ImageView img, String id, int position, long supportCount) {
        img.setOnClickListener(v -> {
            // Taps refused by ClickThrottle are ignored, so quick repeats do not stack requests.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            LoadingDialog.show(context, R.string.submit);
            // The callback holds this adapter so it can reach items, context and
            // notifyDataSetChanged.
            EvaluateApi.updateEvaluateSupport(id, new CommentSupportCallback(this, position, supportCount));
        });
    }


    /**
     * Does the same as setImageList, but for follow-up images; each bind replaces the row's nested
     * adapter.
     */
    private void setImageAdapter(CommonRecyclerView commentRecyclerView, List<FileBean> items) {
        commentRecyclerView.setAdapter(new CommonRecyclerAdapter<FileBean>(items, commentRecyclerView, commentRecyclerView, 1, 0) {
            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup viewGroup) {
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_commemt_detail_iamge_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean item, int position) {
                RKAnimationImageView avatar = (RKAnimationImageView) holder.findView(R.id.good_detail_img);

                Glide
                        .with(viewGroup.getContext()).applyDefaultRequestOptions(
                        new RequestOptions()
                                .error(R.mipmap.default_image)
                                .placeholder(R.mipmap.default_image)).asBitmap().load(item.getObjectUrl())
                        .into(new ImageViewTarget<Bitmap>(avatar) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                // Sizing follows the same rule as setImageList: full target width,
                                // with height scaled by the image's height-to-width ratio.
                                int tw = RKWindowUtil.getScreenWidth(viewGroup.getContext())
                                        - AutoUtils.getPercentWidthSize(56);
                                double w = resource.getWidth();
                                double h = resource.getHeight();
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tw, (int) (tw * h / w));
                                avatar.setLayoutParams(layoutParams);
                                // Null results from scaling are skipped, so the placeholder stays.
                                ImageUtilKt.INSTANCE.scaleBitmap(resource, tw, bitmap -> {
                                    if (bitmap == null) return;
                                    avatar.setImageBitmap(bitmap);
                                }, (AppCompatActivity) context);
                            }

                            // Left empty so only the scaled bitmap reaches the view.
                            @Override
                            protected void setResource(@Nullable Bitmap resource) {
                            }

                        });
            }

            // Taps on a follow-up image do nothing.
            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * Nothing is recomputed when the item list changes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onDataChanged() {
    }

    /**
     * Tapping a whole row does nothing; only the like button reacts.
     */
    @Override
    protected void onItemClick(int position) {
    }
}
