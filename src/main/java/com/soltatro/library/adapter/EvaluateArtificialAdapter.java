/*
 * Binds a list of delivery evaluation rows, filled by bindGoodDetail from a goods detail. Each row
 * shows the worker's avatar, name, completion time and duration, plus a user block with comment,
 * stars, follow-up, images, house and like icon when the row has an evaluate. Nested
 * CommonRecyclerView adapters show the acceptance forms and image lists. A like tap sends
 * EvaluateApi.updateEvaluateSupport, and ArtificialSupportCallback writes the reply back by row
 * position. updateSupport applies like changes from elsewhere by evaluate id. Click handlers cast
 * context to Activity, so the adapter must run inside an Activity.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.ImageUtilKt;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.SptButtonBinder;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.acceptance.AcceptanceEvaluateDialog;
import com.soltatro.library.ui.factory.LabelHighlighter;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import evaluate.api.EvaluateApi;

import java.util.ArrayList;
import java.util.List;

public class EvaluateArtificialAdapter extends CommonRecyclerAdapter<EvaluateArtificialBean> {

    /**
     * Starts with no items; rows only arrive later through bindGoodDetail, and the two width
     * arguments go straight to the base constructor.
     */
    public EvaluateArtificialAdapter(CommonRecyclerView recyclerView, ViewGroup parent, int decorationWidth, int divideWidth) {
        super(null, recyclerView, parent, decorationWidth, divideWidth);
        initRecyclerView(recyclerView, parent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onDataChanged() {

    }

    /**
     * Gives a row's nested list one entry per acceptance form: the technology name, the remark
     * only when it is non-empty, and an image grid built by setupPreviewImages only when the form
     * has images.
     */
    private void setupAcceptFormList(CommonRecyclerView commonRecyclerView, List<AppAcceptFromListBean> list) {
        commonRecyclerView.setAdapter(new CommonRecyclerAdapter<AppAcceptFromListBean>(list, commonRecyclerView, commonRecyclerView, 1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_comment_list_crv_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, AppAcceptFromListBean appAcceptFromListBean, int position) {
                TextView imageType = (TextView) holder.findView(R.id.image_type);
                ExpandableTextView expandableTextView = (ExpandableTextView) holder.findView(R.id.comment_show);
                CommonRecyclerView commentBg = (CommonRecyclerView) holder.findView(R.id.comment_bg);
                imageType.setText(appAcceptFromListBean.getTechnologyName());
                // Visibility is set in both branches because recycled item views keep whatever
                // state the entry they showed last left behind.
                if (TextUtils.isEmpty(appAcceptFromListBean.getRemark())) {
                    expandableTextView.setVisibility(View.GONE);
                } else {
                    expandableTextView.setVisibility(View.VISIBLE);
                    expandableTextView.setContent(appAcceptFromListBean.getRemark());
                }

                if (CollectionUtils.isEmpty(appAcceptFromListBean.getImageList())) {
                    commentBg.setVisibility(View.GONE);
                } else {
                    commentBg.setVisibility(View.VISIBLE);
                    setupPreviewImages(commentBg, appAcceptFromListBean.getImageList());
                }

            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }


    /**
     * Shows form images as thumbnails. Tapping one opens ImagesActivity with every URL of this
     * same list, in list order, starting at the tapped index, so the viewer can page through the
     * whole set.
     */
    private void setupPreviewImages(CommonRecyclerView commonRecyclerView, List<FileBean> parentName) {
        commonRecyclerView.setAdapter(new CommonRecyclerAdapter<FileBean>(parentName, commonRecyclerView, commonRecyclerView, 3, 3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_common_img_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean fileBean, int position) {
                RKAnimationImageView rkAnimationImageView = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                ImageLoadUtils.loadImage(rkAnimationImageView, fileBean.getObjectUrl(), R.mipmap.default_image);
                rkAnimationImageView.setOnClickListener(view -> {
                    // When the throttle refuses, the tap is dropped, so quick repeat taps do not
                    // launch the viewer twice.
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    // The URL list is rebuilt on every tap from the list passed to this method,
                    // not taken from the single bound item.
                    List<String> imgList = new ArrayList<>();
                    for (FileBean object : parentName) {
                        imgList.add(object.getObjectUrl());
                    }
                    // The index is the position inside this nested list; for example, tapping the
                    // third of four thumbnails opens the viewer at index 2.
                    ImagesActivity.launch((Activity) context, imgList, position);
                });

            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }

    /**
     * Shows the user's evaluation images stacked one per entry, each stretched to the usable row
     * width with its height kept in proportion.
     */
    private void setupEvaluateImages(CommonRecyclerView commentBg, List<FileBean> note) {
        commentBg.setAdapter(new CommonRecyclerAdapter<FileBean>(note, commentBg, commentBg, 1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_commemt_detail_iamge_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean fileBean, int position) {
                RKAnimationImageView iv = (RKAnimationImageView) holder.findView(R.id.good_detail_img);
                Glide.with(parent.getContext())
                        .applyDefaultRequestOptions(new RequestOptions().error(com.soltatro.library.R.mipmap.default_image)
                                .placeholder(com.soltatro.library.R.mipmap.default_image)).asBitmap().load(fileBean.getObjectUrl()).into(new ImageViewTarget<Bitmap>(iv) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Usable width is the screen width minus 88 scaled layout units. The
                        // height follows the bitmap's aspect ratio: a width of 1000 with an
                        // 800x600 bitmap gives 1000*600/800 = 750.
                        int screenWidth = RKWindowUtil.getScreenWidth(parent.getContext()) - AutoUtils.getPercentWidthSize(88);
                        // Using doubles keeps the ratio from being cut down by integer division
                        // before the final cast to int.
                        double imgHeight = bitmap.getHeight();
                        double bitmapWidth = bitmap.getWidth();
                        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * imgHeight / bitmapWidth));
                        iv.setLayoutParams(para);
                        // The view receives only the bitmap that scaleBitmap returns through its
                        // callback, scaled to the computed width; a null result leaves the view as
                        // it was.
                        ImageUtilKt.INSTANCE.scaleBitmap(bitmap, screenWidth, imgUrl -> {
                            if (imgUrl != null) {
                                iv.setImageBitmap(imgUrl);
                            }
                        }, (AppCompatActivity) context);
                    }

                    // Left empty so that Glide's own writes of the resource into the view do
                    // nothing; the image appears only through the scaleBitmap callback above.
                    @Override
                    protected void setResource(@Nullable Bitmap placeholder) {

                    }
                });

            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }


    /**
     * Replaces the rows with the form evaluate list of the goods info. If goods info or its
     * deliver evaluate is null, the current rows stay as they are.
     */
    public void bindGoodDetail(GoodDetailBean goodDetailBean) {

        GoodsInfoBean goodsInfo = goodDetailBean.getGoodsInfo();
        if (goodsInfo != null) {
            GoodsEvaluateArtificialBean goodsDeliverEvaluate = goodsInfo.getGoodsDeliverEvaluate();
            if (goodsDeliverEvaluate != null) {
                setItems(goodsDeliverEvaluate.getFormEvaluateList());
            }

        }
    }

    /**
     * Finds every view of the row, then fills the user evaluate block when bean.getEvaluate() is
     * non-null. The worker block, spt button and acceptance forms are filled for every row.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(CommonViewHolder holder, EvaluateArtificialBean bean, int position) {
        RKAnimationImageView head = (RKAnimationImageView) holder.findView(R.id.comment_head);
        RKAnimationImageView userHead = (RKAnimationImageView) holder.findView(R.id.user_comment_head);
        RKAnimationButton sptBtn = (RKAnimationButton) holder.findView(R.id.comment_work);
        TextView person = (TextView) holder.findView(R.id.comment_person);
        TextView userPerson = (TextView) holder.findView(R.id.user_comment_person);
        TextView now = (TextView) holder.findView(R.id.comment_now);
        TextView userNow = (TextView) holder.findView(R.id.user_comment_time1);
        TextView day = (TextView) holder.findView(R.id.comment_day);
        CommonRecyclerView cvEvaluateList = (CommonRecyclerView) holder.findView(R.id.evaluate_list_crv);
        ExpandView userShow = (ExpandView) holder.findView(R.id.user_comment_show);
        TextView userShow1 = (TextView) holder.findView(R.id.user_comment_show_tv);
        CommonRecyclerView cvUserImages = (CommonRecyclerView) holder.findView(R.id.user_comment_bg);
        LinearLayout seeAll = (AutoLinearLayout) holder.findView(R.id.see_all);
        LinearLayout starLayout = (AutoLinearLayout) holder.findView(R.id.user_comment_start_box);
        TextView commentDetail = (TextView) holder.findView(R.id.user_comment_detail);
        TextView commentGoodNum = (TextView) holder.findView(R.id.comment_click_good_num);
        TextView addCommentTime = (TextView) holder.findView(R.id.add_comment);
        ExpandableTextView addCommentContent = (ExpandableTextView) holder.findView(R.id.add_comment_content);

        CommonRecyclerView commonRecyclerView = (CommonRecyclerView) holder.findView(R.id.add_comment_crv);
        View topLineView = holder.findView(R.id.top_line);
        View topGrayLine = holder.findView(R.id.top_gray_line);
        View bottomLineView = holder.findView(R.id.bottom_line);
        LinearLayout userCommentLayout = (AutoLinearLayout) holder.findView(R.id.user_evaluate_layout);

        ImageView imgView = (ImageView) holder.findView(R.id.click_good_img);
        LinearLayout houseLayout = (RKAnimationLinearLayout) holder.findView(R.id.house_layout);
        TextView houseName = (TextView) holder.findView(R.id.user_comment_address);
        LinearLayout commentGood = (AutoLinearLayout) holder.findView(R.id.comment_click_good);
        LinearLayout addCommentLayout = (AutoLinearLayout) holder.findView(R.id.add_comment_layout);


        // The first row hides both top separators and the last row hides its bottom line; with
        // four items, position 3 is the last.
        if (position == 0) {
            topLineView.setVisibility(View.GONE);
            topGrayLine.setVisibility(View.GONE);
        }
        if (position == items.size() - 1) {
            bottomLineView.setVisibility(View.GONE);
        }
        // The see-all entry is shown on every row and opens AcceptanceEvaluateDialog for the whole
        // row bean, not just its evaluate.
        seeAll.setVisibility(View.VISIBLE);
        seeAll.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            new AcceptanceEvaluateDialog((Activity) context, bean);
        });
        EvaluateAppListBean evaluateAppListBean = bean.getEvaluate();
        if (evaluateAppListBean != null) {
            // With an evaluate present, the user block is shown and the gray line, like area,
            // follow-up layout and follow-up image list start hidden. The follow-up image list is
            // shown again further down when it has images.
            userCommentLayout.setVisibility(View.VISIBLE);
            topGrayLine.setVisibility(View.GONE);
            commentGood.setVisibility(View.GONE);
            addCommentLayout.setVisibility(View.GONE);
            commonRecyclerView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(evaluateAppListBean.getAddToComment())) {
                addCommentContent.setVisibility(View.GONE);
                addCommentTime.setVisibility(View.GONE);
            } else {
                addCommentContent.setVisibility(View.VISIBLE);
                addCommentContent.setContent(evaluateAppListBean.getAddToComment());
                addCommentTime.setVisibility(View.VISIBLE);
            }

            // A time of 3 gives the label 用户3天后追评, while 0 or less gives 用户当天追评. The text is set
            // even when the label was hidden just above.
            if (evaluateAppListBean.getTime() > 0) {
                addCommentTime.setText("用户" + evaluateAppListBean.getTime() + "天后追评");
            } else {
                addCommentTime.setText("用户当天追评");
            }
            commentGoodNum.setText(String.valueOf(evaluateAppListBean.getSupportCount()));
            // Only a flag of exactly 0 shows the plain icon; any other value shows the second
            // icon.
            if (evaluateAppListBean.getIsSupport() == 0) {
                imgView.setImageResource(com.soltatro.library.R.mipmap.house_icon_zan_normal);
            } else {
                imgView.setImageResource(com.soltatro.library.R.mipmap.house_icon_zan_normal2);
            }

            //点赞
            bindSupportClick(imgView, evaluateAppListBean.getId(), position, evaluateAppListBean.getSupportCount());
            // Follow-up images use setupInnerCommentImages, while the original evaluation images
            // below use setupEvaluateImages.
            if (CollectionUtils.isEmpty(evaluateAppListBean.getEvaluateImagesDtoAddToList())) {
                commonRecyclerView.setVisibility(View.GONE);
            } else {
                commonRecyclerView.setVisibility(View.VISIBLE);
                setupInnerCommentImages(commonRecyclerView, evaluateAppListBean.getEvaluateImagesDtoAddToList());
            }

            if (CollectionUtils.isEmpty(evaluateAppListBean.getEvaluateImagesDtoList())) {
                cvUserImages.setVisibility(View.GONE);
            } else {
                cvUserImages.setVisibility(View.VISIBLE);
                setupEvaluateImages(cvUserImages, evaluateAppListBean.getEvaluateImagesDtoList());
            }

            // An anonymity flag of 1 swaps in the default logo and the anonymous label instead of
            // the avatar URL and nickname. The same flag also hides the house link further down.
            if (evaluateAppListBean.getIsAnonymity() == 1) {
                userHead.setImageResource(R.mipmap.icon_dj_logo);
                userPerson.setText("用户已匿名");
            } else {
                ImageLoadUtils.loadImage(userHead, evaluateAppListBean.getAvatarUrl(), R.mipmap.icon_dj_logo);
                userPerson.setText(evaluateAppListBean.getNickname());
            }

            userNow.setText(evaluateAppListBean.getCreateDate());
            commentDetail.setText(evaluateAppListBean.getSpecsValName());
            // The expandable view is never shown in this adapter. The comment goes into the plain
            // TextView, with tags highlighted by LabelHighlighter and up to 100 lines.
            userShow.setVisibility(View.GONE);
            userShow1.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(evaluateAppListBean.getEvaluateComment())) {
                userShow1.setVisibility(View.VISIBLE);
                //评价标签处理
                userShow1.setText(LabelHighlighter.buildHighlightedText(evaluateAppListBean.getEvaluateTagList(), evaluateAppListBean.getEvaluateComment()));
                userShow1.setMaxLines(100);
            } else {
                userShow1.setVisibility(View.GONE);
            }

            // A default evaluate shows no stars. Otherwise all five star views are rebuilt on
            // every bind, with removeAllViews first so a recycled row does not gain extra stars.
            if (evaluateAppListBean.getIsDefEvaluate() == 1) {
                starLayout.setVisibility(View.GONE);
            } else {
                starLayout.setVisibility(View.VISIBLE);
                starLayout.removeAllViews();
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(parent.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The right margin is a raw pixel value and is not scaled through AutoUtils
                    // like the image widths are.
                    layoutParams.rightMargin = 4;
                    imageView.setLayoutParams(layoutParams);
                    // Stars before the star level are filled: level 3 gives three filled and two
                    // transparent stars, level 0 or less gives none, and 5 or more fills all five.
                    if (i < evaluateAppListBean.getStarLevel()) {
                        imageView.setImageResource(com.soltatro.library.R.drawable.shigong_icon_star);
                    } else {
                        imageView.setImageResource(com.soltatro.library.R.drawable.icon_star_touming);
                    }
                    starLayout.addView(imageView);
                }
            }
            // The house link shows only for users who are not anonymous and have a non-empty house
            // name. Its click passes the house id as parsed by parseLongOrNull.
            if (evaluateAppListBean.getIsAnonymity() == 1 || TextUtils.isEmpty(evaluateAppListBean.getHouseName())) {
                houseLayout.setVisibility(View.GONE);
            } else {
                houseLayout.setVisibility(View.VISIBLE);
                houseName.setText(evaluateAppListBean.getHouseName());
                houseName.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    BaseApplication.getInstance().showTrialNoticeForRecord((Activity) context, LongUtils.parseLongOrNull(evaluateAppListBean.getHouseId()));
                });
            }


        } else {
            // Rows without an evaluate hide the whole user block, including the like icon.
            userCommentLayout.setVisibility(View.GONE);
        }
        ImageLoadUtils.loadImage(head, bean.getAvatarUrl(), com.soltatro.library.R.mipmap.img_head3x);
        head.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The avatar click opens the target notice only when the user type is 1; for any other
            // type, the tap does nothing past the throttle.
            if (AppConfig.getUserType() == 1) {
                BaseApplication.getInstance().showTrialNoticeForTarget((Activity) context, bean.getWorkerId());
            }
        });
        person.setText(bean.getRealName());

        now.setText(bean.getCompleteOrderTime());
        // The duration line reads 完成时长： followed by the value, and it is hidden when the value is
        // empty.
        if (!TextUtils.isEmpty(bean.getCompleteDuration())) {
            day.setVisibility(View.VISIBLE);
            day.setText("完成时长：" + bean.getCompleteDuration());
        } else {
            day.setVisibility(View.GONE);
        }
        SptButtonBinder.bindSptButton(sptBtn, bean.getSpt());

        // Acceptance forms get their own nested list via setupAcceptFormList, which is hidden when
        // the row has none.
        if (CollectionUtils.isEmpty(bean.getAcceptFormList())) {
            cvEvaluateList.setVisibility(View.GONE);
        } else {
            cvEvaluateList.setVisibility(View.VISIBLE);
            setupAcceptFormList(cvEvaluateList, bean.getAcceptFormList());
        }
    }

    /**
     * Uses the same sizing as setupEvaluateImages, but for follow-up images. The width is reduced
     * by 56 scaled units instead of 88, and the image is looked up by the inner comment image id.
     */
    private void setupInnerCommentImages(CommonRecyclerView cvUserImages, List<FileBean> note) {
        cvUserImages.setAdapter(new CommonRecyclerAdapter<FileBean>(note, cvUserImages, cvUserImages, 1, 0) {
            @Override
            protected int getLayoutId() {
                return com.soltatro.library.R.layout.adapter_commemt_detail_iamge_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder holder, FileBean fileBean, int position) {
                RKAnimationImageView iv = (RKAnimationImageView) holder.findView(com.soltatro.library.R.id.inner_comment_bg);
                Glide.with(parent.getContext())
                        .applyDefaultRequestOptions(new RequestOptions().error(com.soltatro.library.R.mipmap.default_image)
                                .placeholder(com.soltatro.library.R.mipmap.default_image)).asBitmap().load(fileBean.getObjectUrl()).into(new ImageViewTarget<Bitmap>(iv) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        int screenWidth = RKWindowUtil.getScreenWidth(parent.getContext()) - AutoUtils.getPercentWidthSize(56);
                        double imgHeight = bitmap.getHeight();
                        double bitmapWidth = bitmap.getWidth();
                        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * imgHeight / bitmapWidth));
                        iv.setLayoutParams(para);
                        ImageUtilKt.INSTANCE.scaleBitmap(bitmap, screenWidth, imgUrl -> {
                            if (imgUrl != null) {
                                iv.setImageBitmap(imgUrl);
                            }
                        }, (AppCompatActivity) context);
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap placeholder) {

                    }
                });
            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }

    /**
     * The count passed in is the one shown at bind time. ArtificialSupportCallback adds or
     * subtracts one from it depending on the flag in the server's reply, not on the icon currently
     * shown.
     */
    private void bindSupportClick(ImageView imgView, String evaluateId, int position, long supportCount) {
        imgView.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // This loading dialog is dismissed by ArtificialSupportCallback on both success and
            // failure.
            LoadingDialog.show(context, R.string.submit);
            // The position captured here is what the callback later uses to find the row in items
            // when the reply arrives.
            EvaluateApi.updateEvaluateSupport(evaluateId, new ArtificialSupportCallback(this, position, supportCount));
        });
    }

    /**
     * Applies a like state sent from another page. Every row whose evaluate id equals the given
     * one takes its flag and count, and rows without an evaluate are skipped. A null bean, a null
     * evaluate or an empty list returns without redrawing.
     */
    public void updateSupport(EvaluateArtificialBean bean) {
        if (bean == null || bean.getEvaluate() == null || CollectionUtils.isEmpty(items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getEvaluate() == null) {
                continue;
            }
            if (bean.getEvaluate().getId().equals(items.get(i).getEvaluate().getId())) {
                items.get(i).getEvaluate().setIsSupport(bean.getEvaluate().getIsSupport());
                items.get(i).getEvaluate().setSupportCount(bean.getEvaluate().getSupportCount());
            }
        }
        // One full redraw after the loop covers any number of matching rows, including none.
        notifyDataSetChanged();
    }

    @Override
    protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {

    }

    /** 与商品详情的交付评价行（ArtificialEvaluateAdapter）同一个行布局 */
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_comment_artificial_layout;
    }

    @Override
    protected void onItemClick(int position) {

    }
}
