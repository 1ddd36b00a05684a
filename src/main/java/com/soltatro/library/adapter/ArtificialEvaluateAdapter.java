/*
 * Binds a list of worker delivery-and-evaluation records into a recycler view. Each row shows the
 * worker, the acceptance forms with their photos, and the owner's evaluation with stars, text,
 * tags, images, likes and a follow-up. The style fixed at construction picks the layout: 1 adds an
 * inflated header and footer, hides likes and follow-ups and uses plain highlighted text, while
 * other values show the full row. Data enters through setData, or through setGoodsEvaluate plus
 * setItems; onDataChanged fills the header and footer from the shared goodsEvaluate, and bindItem
 * fills each row, building nested adapters for labels, image grids and acceptance forms. A like
 * tap calls EvaluateApi, and updateEvaluateSupport copies a changed like state back into matching
 * rows and rebinds them.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateLabelBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.SptButtonBinder;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.acceptance.AcceptanceEvaluateDialog;
import com.soltatro.library.ui.factory.LabelHighlighter;
import com.soltatro.library.ui.evaluate.activity.EvaluateDetailActivity;
import com.soltatro.library.ui.evaluate.activity.EvaluateListActivity;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.base.RKViewAnimationBase;
import com.zhy.autolayout.AutoLinearLayout;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import evaluate.api.EvaluateApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are EvaluateArtificialBean items; goodsEvaluate and goodsInfo are shared by the header
 * listeners and the row taps, which read them when tapped rather than when bound.
 */
public class ArtificialEvaluateAdapter extends CommonRecyclerAdapter<EvaluateArtificialBean> {
    /**
     * Header and footer exist only when style is 1, inflated in initRecyclerView; for other styles
     * both stay null and only style-1 code reads them.
     */
    private AutoLinearLayout headLayout;
    private AutoLinearLayout footLayout;
    /**
     * Summary of all evaluations: it supplies the option labels and total count for the header,
     * and receives the full row list just before the detail screen opens.
     */
    private GoodsEvaluateArtificialBean goodsEvaluate;
    /**
     * Held so the header and footer taps can read its goods id.
     */
    private GoodsInfoBean goodsInfo;
    //1 为带头部和底部的精简样式
    final int style;

    /**
     * No initial rows are passed to the base adapter; they arrive later through setItems. style is
     * assigned before initRecyclerView is called here because that method reads it to decide
     * whether to add a header and footer.
     */
    public ArtificialEvaluateAdapter(CommonRecyclerView recyclerView, ViewGroup parent, int leftMargin, int rightMargin, int style) {
        super(null, recyclerView, parent, leftMargin, rightMargin);
        this.style = style;
        initRecyclerView(recyclerView, parent);
    }

    /**
     * Replaces only the summary; goodsInfo and the rows are left as they were, so callers using
     * this alone supply rows separately.
     */
    public void setGoodsEvaluate(GoodsEvaluateArtificialBean goodsEvaluate) {
        this.goodsEvaluate = goodsEvaluate;
    }

    /**
     * Takes goodsInfo and its delivery evaluation from the detail bean and loads the evaluation's
     * form list as rows. With a null goodsInfo nothing changes; with a null evaluation the summary
     * becomes null while the previous rows stay.
     */
    public void setData(GoodDetailBean bean) {
        GoodsInfoBean goodsInfo = bean.getGoodsInfo();
        if (goodsInfo != null) {
            this.goodsInfo = goodsInfo;
            this.goodsEvaluate = goodsInfo.getGoodsDeliverEvaluate();
            if (this.goodsEvaluate != null) {
                setItems(this.goodsEvaluate.getFormEvaluateList());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_comment_artificial_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onDataChanged() {
        // Only the compact style has a header and footer to fill; other styles do nothing here.
        if (style == 1) {
            footLayout.setVisibility(View.VISIBLE);
            RKAnimationButton foot_but = footLayout.findViewById(R.id.foot_but);
            TextView group_head_num = headLayout.findViewById(R.id.group_head_num);
            AutoLinearLayout show_all = headLayout.findViewById(R.id.show_all);
            AutoLinearLayout artificial_show = headLayout.findViewById(R.id.artificial_show);
            CommonRecyclerView label = headLayout.findViewById(R.id.label);
            View line = headLayout.findViewById(R.id.line);
            // The header divider is hidden in this style.
            line.setVisibility(View.GONE);
            foot_but.setText("查看全部交付及评价");
            GoodsEvaluateArtificialBean evaluate = goodsEvaluate;
            // Without a summary the method returns before the labels, count and click listeners
            // are set, leaving the footer visible with only its button text.
            if (evaluate == null) {
                return;
            }
            // The tag options row appears only when the summary carries options; each option
            // becomes a chip through bindLabels.
            if (CollectionUtils.isEmpty(evaluate.getOptions())) {
                artificial_show.setVisibility(View.GONE);
            } else {
                artificial_show.setVisibility(View.VISIBLE);
                bindLabels(label, goodsEvaluate.getOptions());
            }
            // The count is shown in full-width brackets, so a count of 12 becomes （12）; when
            // MoneyUtils.hasAmount rejects it, both the header link and the footer button are
            // hidden.
            if (MoneyUtils.hasAmount(goodsEvaluate.getFormEvaluateCount())) {
                show_all.setVisibility(View.VISIBLE);
                foot_but.setVisibility(View.VISIBLE);
                group_head_num.setText("（" + goodsEvaluate.getFormEvaluateCount() + "）");
            } else {
                show_all.setVisibility(View.GONE);
                foot_but.setVisibility(View.GONE);
            }
            // Both entries open the list screen with goodsInfo's id. This relies on goodsInfo
            // having been set through setData, not only setGoodsEvaluate.
            show_all.setOnClickListener(v -> {
                // The tap goes ahead only when ClickThrottle grants it.
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // Roles 2, 3 and 4 get a toast instead of the list screen; any other role opens
                // it.
                if (AppConfig.getRole() == 2 || AppConfig.getRole() == 3 || AppConfig.getRole() == 4) {
                    ToastUtil.show(context, "此功能需前往悦筑APP体验");
                    return;
                }
                EvaluateListActivity.start((Activity) context, goodsInfo.getGoodsId(), 1);
            });
            // The footer button repeats the header link's throttle, role check and target screen.
            foot_but.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                if (AppConfig.getRole() == 2 || AppConfig.getRole() == 3 || AppConfig.getRole() == 4) {
                    ToastUtil.show(context, "此功能需前往悦筑APP体验");
                    return;
                }
                EvaluateListActivity.start((Activity) context, goodsInfo.getGoodsId(), 1);
            });
        }
    }

    /**
     * Fills one delivery row. Each view that can be shown or hidden gets its visibility set both
     * ways on every call, because a holder is reused for other positions and would otherwise keep
     * an earlier row's state. The worker half is bound for every row, the owner's evaluation half
     * only when the row has an evaluation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(CommonViewHolder viewHolder, EvaluateArtificialBean item, int position) {
        AutoLinearLayout layout = viewHolder.findView(R.id.layout);
        RKAnimationImageView commentHead = viewHolder.findView(R.id.comment_head);
        RKAnimationImageView userCommentHead = viewHolder.findView(R.id.user_comment_head);
        RKAnimationButton commentWork = viewHolder.findView(R.id.comment_work);
        //工人姓名
        TextView workerName = viewHolder.findView(R.id.comment_person);
        //业主姓名
        TextView userName = viewHolder.findView(R.id.user_comment_person);
        //完工时间
        TextView commentNow = viewHolder.findView(R.id.comment_now);
        //业主评价时间
        TextView commentTime = viewHolder.findView(R.id.user_comment_time1);
        //完成时长
        TextView commentDay = viewHolder.findView(R.id.comment_day);
        //验收列表
        CommonRecyclerView evaluateListCrv = viewHolder.findView(R.id.evaluate_list_crv);

        //评价内容
        ExpandView userCommentShow = viewHolder.findView(R.id.user_comment_show);
        //评价内容
        TextView userCommentShowTv = viewHolder.findView(R.id.user_comment_show_tv);
        //评价配图
        CommonRecyclerView userCommentImgCrv = viewHolder.findView(R.id.user_comment_bg);
        //查看全部评价
        AutoLinearLayout see_all = viewHolder.findView(R.id.see_all);
        //评分
        AutoLinearLayout userCommentStartBox = viewHolder.findView(R.id.user_comment_start_box);

        //评价详情 规格
        TextView userCommentDetail = viewHolder.findView(R.id.user_comment_detail);
        //点赞数量
        TextView commentClickGoodNum = viewHolder.findView(R.id.comment_click_good_num);

        //追评标题
        TextView add_comment = viewHolder.findView(R.id.add_comment);
        //追评内容
        ExpandableTextView add_comment_content = viewHolder.findView(R.id.add_comment_content);
        //追评配图
        CommonRecyclerView addCommentCrv = viewHolder.findView(R.id.add_comment_crv);
        View topLine = viewHolder.findView(R.id.top_line);
        View topGrayLine = viewHolder.findView(R.id.top_gray_line);
        View bottomLine = viewHolder.findView(R.id.bottom_line);
        AutoLinearLayout userEvaluateLayout = viewHolder.findView(R.id.user_evaluate_layout);
        ImageView clickGoodImg = viewHolder.findView(R.id.click_good_img);
        RKAnimationLinearLayout house_layout = viewHolder.findView(R.id.house_layout);
        TextView user_comment_address = viewHolder.findView(R.id.user_comment_address);
        AutoLinearLayout clickGoodLayout = viewHolder.findView(R.id.comment_click_good);
        AutoLinearLayout addCommentLayout = viewHolder.findView(R.id.add_comment_layout);
        // The first row has no separator above it.
        if (position == 0) {
            topLine.setVisibility(View.GONE);
            topGrayLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
            topGrayLine.setVisibility(View.VISIBLE);
        }
        // In compact style only the last row drops its bottom line; with three rows, only position
        // 2 hides it.
        if (style == 1 && position == items.size() - 1) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        // The see-all link starts visible and opens the acceptance evaluation dialog for this row;
        // the compact branch below hides it again when an evaluation exists, so rows without an
        // evaluation keep it in every style.
        see_all.setVisibility(View.VISIBLE);
        see_all.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            new AcceptanceEvaluateDialog((Activity) context, item);
        });

        // The owner's evaluation block; a row without one hides the whole block.
        EvaluateAppListBean evaluate = item.getEvaluate();
        if (evaluate != null) {
            userEvaluateLayout.setVisibility(View.VISIBLE);
            // Compact style drops likes, the follow-up text and the follow-up images, and paints
            // the gray top separator white.
            if (style == 1) {
                topGrayLine.setBackgroundColor(Color.WHITE);

                clickGoodLayout.setVisibility(View.GONE);
                addCommentLayout.setVisibility(View.GONE);
                addCommentCrv.setVisibility(View.GONE);

                see_all.setVisibility(View.GONE);
            } else {
                clickGoodLayout.setVisibility(View.VISIBLE);
                addCommentLayout.setVisibility(View.VISIBLE);
                addCommentCrv.setVisibility(View.VISIBLE);

                // The follow-up title and text appear together, and only when follow-up text
                // exists.
                if (TextUtils.isEmpty(evaluate.getAddToComment())) {
                    add_comment_content.setVisibility(View.GONE);
                    add_comment.setVisibility(View.GONE);
                } else {
                    add_comment_content.setVisibility(View.VISIBLE);
                    add_comment_content.setContent(evaluate.getAddToComment());
                    add_comment.setVisibility(View.VISIBLE);
                }

                // The title counts days to the follow-up: a time of 3 gives "用户3天后追评", while 0 or
                // less reads as same-day. The text is set even when the title is hidden.
                if (evaluate.getTime() > 0) {
                    add_comment.setText("用户" + evaluate.getTime() + "天后追评");
                } else {
                    add_comment.setText("用户当天追评");
                }

                // The like count and icon come straight from the evaluation; isSupport 0 shows the
                // normal icon, any other value the second one.
                commentClickGoodNum.setText(String.valueOf(evaluate.getSupportCount()));
                if (evaluate.getIsSupport() == 0) {
                    clickGoodImg.setImageResource(R.mipmap.house_icon_zan_normal);
                } else {
                    clickGoodImg.setImageResource(R.mipmap.house_icon_zan_normal2);
                }
                // The tap handler captures this row's evaluation id, position and current count
                // for the like request.
                bindLikeClick(clickGoodImg, evaluate.getId(), position, evaluate.getSupportCount());

                // This overrides the visibility set a few lines above: follow-up images show only
                // when the follow-up list is non-empty, bound through bindUserCommentImages.
                if (CollectionUtils.isEmpty(evaluate.getEvaluateImagesDtoAddToList())) {
                    addCommentCrv.setVisibility(View.GONE);
                } else {
                    addCommentCrv.setVisibility(View.VISIBLE);
                    bindUserCommentImages(addCommentCrv, evaluate.getEvaluateImagesDtoAddToList());
                }
            }
            // The main evaluation images are bound in every style, through bindCommentImages.
            if (CollectionUtils.isEmpty(evaluate.getEvaluateImagesDtoList())) {
                userCommentImgCrv.setVisibility(View.GONE);
            } else {
                userCommentImgCrv.setVisibility(View.VISIBLE);
                bindCommentImages(userCommentImgCrv, evaluate.getEvaluateImagesDtoList());
            }


            // Anonymity value 1 replaces the avatar and nickname with the default logo and a fixed
            // anonymous label; otherwise the avatar loads with the logo as placeholder.
            if (evaluate.getIsAnonymity() == 1) {
                userCommentHead.setImageResource(R.mipmap.icon_dj_logo);
                userName.setText("用户已匿名");
            } else {
                ImageLoadUtils.loadImage(userCommentHead, evaluate.getAvatarUrl(), R.mipmap.icon_dj_logo);
                userName.setText(evaluate.getNickname());
            }
            commentTime.setText(evaluate.getCreateDate());

            userCommentDetail.setText(evaluate.getSpecsValName());
            // Compact style shows the comment in a plain text view with tags highlighted by
            // LabelHighlighter; other styles use the ExpandView, passing the tags before the
            // content. One of the two views is visible, or neither when the comment is empty.
            if (!TextUtils.isEmpty(evaluate.getEvaluateComment())) {
                if (style == 1) {
                    userCommentShow.setVisibility(View.GONE);
                    userCommentShowTv.setVisibility(View.VISIBLE);
                    userCommentShowTv.setText(LabelHighlighter.buildHighlightedText(evaluate.getEvaluateTagList(), evaluate.getEvaluateComment()));
                } else {
                    userCommentShow.setVisibility(View.VISIBLE);
                    userCommentShowTv.setVisibility(View.GONE);
                    userCommentShow.setLabelList(evaluate.getEvaluateTagList());
                    userCommentShow.setContent(evaluate.getEvaluateComment());
                }
            } else {
                userCommentShowTv.setVisibility(View.GONE);
                userCommentShow.setVisibility(View.GONE);
            }
            // The star box is rebuilt on each bind: old children are removed so a reused holder
            // does not pile up stars, then five image views are added, filled up to the star
            // level. Level 3 gives three filled and two transparent stars; a level of 5 or more
            // fills all five.
            if (evaluate.getStarLevel() <= 0) {
                userCommentStartBox.setVisibility(View.GONE);
            } else {
                userCommentStartBox.setVisibility(View.VISIBLE);
                userCommentStartBox.removeAllViews();
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(parent.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = 4;
                    imageView.setLayoutParams(params);
                    if (i < evaluate.getStarLevel()) {
                        imageView.setImageResource(R.drawable.shigong_icon_star);
                    } else {
                        imageView.setImageResource(R.drawable.icon_star_touming);
                    }
                    userCommentStartBox.addView(imageView);
                }
            }

            // The house name link is hidden for anonymous evaluations and when there is no house
            // name.
            if (evaluate.getIsAnonymity() == 1 || TextUtils.isEmpty(evaluate.getHouseName())) {
                house_layout.setVisibility(View.GONE);
            } else {
                house_layout.setVisibility(View.VISIBLE);
                user_comment_address.setText(evaluate.getHouseName());
                user_comment_address.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    // The house id string is converted to a Long by LongUtils.parseLongOrNull and
                    // passed with the activity to showTrialNoticeForRecord.
                    BaseApplication.getInstance().showTrialNoticeForRecord((Activity) context, LongUtils.parseLongOrNull(evaluate.getHouseId()));
                });
            }
        } else {
            userEvaluateLayout.setVisibility(View.GONE);
        }
        // Worker half of the row; the avatar falls back to the default head image.
        ImageLoadUtils.loadImage(commentHead, item.getAvatarUrl(), R.mipmap.img_head3x);

        commentHead.setOnClickListener(v -> {//头像点击
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Only role 1 reaches the worker notice; a tap from any other role is ignored without
            // feedback.
            if (AppConfig.getRole() != 1) {
                return;
            }
            BaseApplication.getInstance().showTrialNoticeForTarget((Activity) context, item.getWorkerId());
        });

        workerName.setText(item.getRealName());
        commentNow.setText(item.getCompleteOrderTime());
        // The duration line, with its prefix, is shown only when a duration text exists.
        if (!TextUtils.isEmpty(item.getCompleteDuration())) {
            commentDay.setVisibility(View.VISIBLE);
            commentDay.setText("完成时长：" + item.getCompleteDuration());
        } else {
            commentDay.setVisibility(View.GONE);
        }

        // Binding of the commentWork button is delegated to SptButtonBinder with the row's getSpt
        // value.
        SptButtonBinder.bindSptButton(commentWork, item.getSpt());
        // Acceptance forms render as a nested list built by bindAcceptList.
        if (CollectionUtils.isEmpty(item.getAcceptFormList())) {
            evaluateListCrv.setVisibility(View.GONE);
        } else {
            evaluateListCrv.setVisibility(View.VISIBLE);
            bindAcceptList(evaluateListCrv, item.getAcceptFormList());
        }

        // A whole-row tap first marks only the tapped row through setClick (true at this position,
        // false elsewhere), then hands the current rows to the summary so the detail screen
        // receives them with that selection. Roles 2, 3 and 4 stop at a toast, and style 3 updates
        // the flags but opens nothing.
        layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (AppConfig.getRole() == 2 || AppConfig.getRole() == 3 || AppConfig.getRole() == 4) {
                ToastUtil.show(context, "此功能需前往悦筑APP体验");
                return;
            }
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setClick(position == i);
            }

            // With no summary the rows are not attached to anything before the screen starts.
            if (goodsEvaluate != null) {
                goodsEvaluate.setList(items);
            }
            if (style != 3) {
                EvaluateDetailActivity.start((Activity) context, goodsEvaluate, null, 1);//查看评价
            }
        });
    }

    /**
     * Builds the chip list for the header's tag options. Values above 1000 are capped in the text,
     * so 1500 shows "name 1000+" while 1000 shows "name 1000"; a value of 0 or less hides the chip
     * and its trailing divider.
     */
    private void bindLabels(CommonRecyclerView commentCrv, List<EvaluateLabelBean> list) {
        commentCrv.setAdapter(new CommonRecyclerAdapter<EvaluateLabelBean>(list, commentCrv, commentCrv, 2, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_evaluate_label;
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(CommonViewHolder viewHolder, EvaluateLabelBean item, int posi) {
                RKAnimationButton but = viewHolder.findView(R.id.but);
                View split_start = viewHolder.findView(R.id.split_start);
                View split_end = viewHolder.findView(R.id.split_end);

                // Each chip is styled white with a light gray stroke on every bind, and the
                // leading divider is always hidden.
                RKViewAnimationBase shapeAnimation = but.getRKViewAnimationBase();
                but.setBackgroundColor(Color.WHITE);
                shapeAnimation.setStrokeColor(Color.parseColor("#DDDDDD"));

                split_start.setVisibility(View.GONE);
                if (item.getValue() > 1000) {
                    but.setText(item.getName() + " 1000+");
                } else {
                    but.setText(item.getName() + " " + item.getValue());
                }

                if (item.getValue() <= 0) {
                    but.setVisibility(View.GONE);
                    split_end.setVisibility(View.GONE);
                } else {
                    but.setVisibility(View.VISIBLE);
                    split_end.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onItemClick(int position) {

            }

            // Overridden empty so this nested list adds no header or footer.
            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }
        });
    }

    /**
     * Image grid for follow-up pictures. It shows at most the first nine through subList, which is
     * a view of the original list, and a longer list puts a "+N" badge on the ninth cell. With 12
     * images, cells 0 to 8 show and cell 8 reads "+3"; tapping any cell opens the image viewer
     * with all 12 URLs, starting at the tapped index.
     */
    private void bindUserCommentImages(CommonRecyclerView commentCrv, List<FileBean> list) {
        //超过九张只取前九张
        List<FileBean> limitList = list;
        if (list.size() > 9) {
            limitList = list.subList(0, 9);
        }
        // Kept as an effectively final variable so the anonymous adapter can read it.
        List<FileBean> finalLimitList = limitList;
        // removeDecoration() is chained on the new adapter, and its result is what setAdapter
        // receives.
        commentCrv.setAdapter(new CommonRecyclerAdapter<FileBean>(limitList, commentCrv, commentCrv, 3, 3) {
            @Override
            protected int getLayoutId() {
                // Compact style uses the small image cell; other styles use the smallest one.
                if (style == 1) {
                    return R.layout.adapter_common_img_small_layout;
                } else {
                    return R.layout.adapter_common_img_smallest_layout;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(CommonViewHolder viewHolder, FileBean item, int posi) {
                RKAnimationImageView commentImg = viewHolder.findView(R.id.inner_comment_bg);
                TextView more_num = viewHolder.findView(R.id.more_num);
                // The badge needs all three tests: a list of exactly nine also fills nine cells
                // but has nothing hidden, so the remaining count must also be above zero.
                if (finalLimitList.size() == 9 && posi == 8 && list.size() - finalLimitList.size() > 0) {
                    more_num.setVisibility(View.VISIBLE);
                    more_num.setText("+" + (list.size() - finalLimitList.size()));
                } else {
                    more_num.setVisibility(View.GONE);
                }
                ImageLoadUtils.loadImage(commentImg, item.getObjectUrl(), R.mipmap.default_image);
                commentImg.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    // The viewer gets every URL of the untruncated list, so a tapped cell's index,
                    // at most 8, points at the same picture there.
                    List<String> urls = new ArrayList<>();
                    for (FileBean bean : list) {
                        urls.add(bean.getObjectUrl());
                    }
                    ImagesActivity.start((Activity) context, urls, posi);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }


    /**
     * Each like tap shows a loading dialog, then sends the evaluation id to
     * EvaluateApi.updateEvaluateSupport with a callback holding this adapter, the row position and
     * the like count captured at bind time.
     */
    private void bindLikeClick(ImageView imageView, String id, int position, long count) {
        imageView.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            LoadingDialog.show(context, R.string.submit);
            EvaluateApi.updateEvaluateSupport(id, new EvaluateSupportCallback(this, position, count));
        });
    }

    /**
     * 修改点赞状态
     */
    public void updateEvaluateSupport(EvaluateArtificialBean bean) {
        // A null bean, a bean without an evaluation or an empty row list is ignored.
        if (bean == null || bean.getEvaluate() == null || CollectionUtils.isEmpty(items)) {
            return;
        }
        // Rows are matched by evaluation id and receive both the like flag and the count; rows
        // without an evaluation are skipped. Every matching row is updated, not just the first,
        // and then the whole list is rebound so icons and counts refresh.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getEvaluate() == null) {
                continue;
            }
            if (bean.getEvaluate().getId().equals(items.get(i).getEvaluate().getId())) {
                items.get(i).getEvaluate().setIsSupport(bean.getEvaluate().getIsSupport());
                items.get(i).getEvaluate().setSupportCount(bean.getEvaluate().getSupportCount());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same grid as bindUserCommentImages, used for the main evaluation images, with the same
     * nine-image cut, "+N" badge, style-based cell layout and full-list viewer.
     */
    private void bindCommentImages(CommonRecyclerView commentCrv, List<FileBean> list) {
        //超过九张只取前九张
        List<FileBean> limitList = list;
        if (list.size() > 9) {
            limitList = list.subList(0, 9);
        }
        List<FileBean> finalLimitList = limitList;
        commentCrv.setAdapter(new CommonRecyclerAdapter<FileBean>(limitList, commentCrv, commentCrv, 3, 3) {
            @Override
            protected int getLayoutId() {
                if (style == 1) {
                    return R.layout.adapter_common_img_small_layout;
                } else {
                    return R.layout.adapter_common_img_smallest_layout;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(CommonViewHolder viewHolder, FileBean item, int posi) {
                RKAnimationImageView commentImg = viewHolder.findView(R.id.inner_comment_bg);
                TextView more_num = viewHolder.findView(R.id.more_num);
                if (finalLimitList.size() == 9 && posi == 8 && list.size() - finalLimitList.size() > 0) {
                    more_num.setVisibility(View.VISIBLE);
                    more_num.setText("+" + (list.size() - finalLimitList.size()));
                } else {
                    more_num.setVisibility(View.GONE);
                }
                ImageLoadUtils.loadImage(commentImg, item.getObjectUrl(), R.mipmap.default_image);
                commentImg.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    List<String> urls = new ArrayList<>();
                    for (FileBean bean : list) {
                        urls.add(bean.getObjectUrl());
                    }
                    ImagesActivity.start((Activity) context, urls, posi);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }


    /**
     * Nested list of acceptance forms. Each form shows its technology name, a remark only when one
     * exists, and its photos through bindImageGrid, which builds a third adapter level inside this
     * row.
     */
    private void bindAcceptList(CommonRecyclerView recyclerView, List<AppAcceptFromListBean> list) {
        recyclerView.setAdapter(new CommonRecyclerAdapter<AppAcceptFromListBean>(list, recyclerView, recyclerView, 1, 0) {

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_comment_list_crv_layout;
            }

            @Override
            protected void bindItem(CommonViewHolder viewHolder, AppAcceptFromListBean item, int posi) {
                TextView technologyName = viewHolder.findView(R.id.image_type);
                ExpandableTextView remark = viewHolder.findView(R.id.comment_show);
                CommonRecyclerView imageListCrv = viewHolder.findView(R.id.comment_bg);
                technologyName.setText(item.getTechnologyName());
                if (TextUtils.isEmpty(item.getRemark())) {
                    remark.setVisibility(View.GONE);
                } else {
                    remark.setVisibility(View.VISIBLE);
                    remark.setContent(item.getRemark());
                }
                if (CollectionUtils.isEmpty(item.getImageList())) {
                    imageListCrv.setVisibility(View.GONE);
                } else {
                    imageListCrv.setVisibility(View.VISIBLE);
                    bindImageGrid(imageListCrv, item.getImageList());
                }
            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }

    /**
     * Photo grid for one acceptance form. It truncates to nine with the same "+N" badge on the
     * ninth cell and opens the viewer with all URLs; unlike the evaluation grids, non-compact
     * style uses the full-size image cell rather than the smallest one.
     */
    private void bindImageGrid(CommonRecyclerView commentCrv, List<FileBean> list) {
        //超过九张只取前九张
        List<FileBean> limitList = list;
        if (list.size() > 9) {
            limitList = list.subList(0, 9);
        }
        List<FileBean> finalLimitList = limitList;
        commentCrv.setAdapter(new CommonRecyclerAdapter<FileBean>(limitList, commentCrv, commentCrv, 3, 3) {
            @Override
            protected int getLayoutId() {
                if (style == 1) {
                    return R.layout.adapter_common_img_small_layout;
                } else {
                    return R.layout.adapter_common_img_layout;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(CommonViewHolder viewHolder, FileBean item, int posi) {
                RKAnimationImageView commentImg = viewHolder.findView(R.id.inner_comment_bg);
                TextView more_num = viewHolder.findView(R.id.more_num);
                if (finalLimitList.size() == 9 && posi == 8 && list.size() - finalLimitList.size() > 0) {
                    more_num.setVisibility(View.VISIBLE);
                    more_num.setText("+" + (list.size() - finalLimitList.size()));
                } else {
                    more_num.setVisibility(View.GONE);
                }
                ImageLoadUtils.loadImage(commentImg, item.getObjectUrl(), R.mipmap.default_image);
                commentImg.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    List<String> urls = new ArrayList<>();
                    for (FileBean bean : list) {
                        urls.add(bean.getObjectUrl());
                    }
                    ImagesActivity.start((Activity) context, urls, posi);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }

            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }
        }.removeDecoration());
    }

    /**
     * Row taps are handled by the listener set in bindItem, so the base hook stays empty.
     */
    @Override
    protected void onItemClick(int position) {
    }

    /**
     * Called from the constructor once style is set. Compact style inflates the header and footer
     * against parent without attaching them, registers them with the recycler view and sets the
     * header title; other styles add nothing.
     */
    @Override
    protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
        if (style == 1) {
            headLayout = (AutoLinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_head_layout, parent, false);
            footLayout = (AutoLinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_foot_layout, parent, false);
            recyclerView.addHeaderView(headLayout);
            recyclerView.addFooterView(footLayout);
            // The header title is fixed text set once at creation; onDataChanged fills the rest of
            // the header.
            TextView projectName = headLayout.findViewById(R.id.project_name);
            projectName.setText("交付及评价");
        }
    }
}
