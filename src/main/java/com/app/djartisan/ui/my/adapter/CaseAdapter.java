/*
 * Renders a list of case entries in one of three item layouts, chosen by how many images each
 * entry carries. getItemViewType maps the image count to a type code, createBinding inflates the
 * matching view binding for that code, and bindItem detects which binding it received with
 * instanceof checks. bindItem then fills the title, time, content, reason row and image slots.
 * Taps on an image open ImagesActivity over the URLs built by getImageUrls, starting at that
 * image's position. Taps on the card or on the content's jump link open CaseDetailActivity for the
 * entry's id, and every such launch casts the adapter's context to Activity.
 */
package com.app.djartisan.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.djartisan.databinding.ItemPersonHomePageCaseBinding;
import com.app.djartisan.databinding.ItemPersonHomePageCaseImgThreeBinding;
import com.app.djartisan.databinding.ItemPersonHomePageCaseImgTwoBinding;
import com.app.djartisan.ui.my.activity.CaseDetailActivity;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.CaseHomePageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.ExpandTextView;
import com.soltatro.library.widget.view.adapter.BindingAdapter;
import com.photolibrary.activity.ImagesActivity;

import java.util.ArrayList;
import java.util.List;

public class CaseAdapter extends BindingAdapter<CaseHomePageBean> {
    /**
     * Type codes shared by getItemViewType and createBinding; each code must map to exactly one
     * binding class, because bindItem picks its branch from the binding's class.
     */
    private final int viewTypeOne = 1;
    private final int viewTypeTwo = 2;
    private final int viewTypeThree = 3;

    public CaseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // items is the data list held by BindingAdapter, indexed by the adapter position
        // RecyclerView asks about.
        CaseHomePageBean bean = items.get(position);
        // Only sizes 1, 2 and 3 select a layout by count. For example, a two-image entry returns
        // viewTypeTwo, so the two-image branch of bindItem reads indices 0 and 1 of a list known
        // to hold exactly two.
        if (CollectionUtils.isNotEmpty(bean.getImages())) {
            if (bean.getImages().size() == 1) {
                return viewTypeOne;
            } else if (bean.getImages().size() == 2) {
                return viewTypeTwo;
            } else if (bean.getImages().size() == 3) {
                return viewTypeThree;
            }
        }
        // Null or empty image lists, and lists of four or more, fall back to the single-image
        // layout, whose branch checks the list before showing any image.
        return viewTypeOne;
    }

    /**
     * Collects the non-empty objectUrl of each image, skipping null beans; a null or empty input
     * gives an empty list, never null. Dropped entries shift later URLs left, so images [a, no
     * URL, c] give [a, c].
     */
    private List<String> getImageUrls(List<FileBean> imageList) {
        List<String> strings = new ArrayList<>();
        if (CollectionUtils.isEmpty(imageList)) {
            return strings;
        }
        for (FileBean bean : imageList) {
            if (bean != null && !TextUtils.isEmpty(bean.getObjectUrl())) {
                strings.add(bean.getObjectUrl());
            }
        }
        return strings;
    }

    /**
     * Receives the binding that createBinding built for this position's type, so exactly one of
     * the three instanceof branches below runs.
     */
    @Override
    protected void bindItem(ViewBinding binding, CaseHomePageBean bean, int position) {

        /**
         * 一张图片
         */
        if (binding instanceof ItemPersonHomePageCaseBinding) {
            // This layout also receives entries with no images or more than three, so the branch
            // checks the list and the first URL before showing layoutOne.
            ItemPersonHomePageCaseBinding mBinging = (ItemPersonHomePageCaseBinding) binding;
            mBinging.layoutCaseTitle.tvTitle.setText(bean.getTitle());
            mBinging.layoutCaseTitle.time.setText(bean.getTimeStr());
            mBinging.layoutCaseTitle.tvCaseContent.setContent(bean.getContent());
            // Shelf state 0 shows the reason row with the entry's reason; any other value hides
            // it. Both branches set visibility because a recycled view keeps whatever state the
            // previous entry left.
            if (bean.getShelfState() == 0) {
                mBinging.layoutReason.setVisibility(View.VISIBLE);
                mBinging.tvReason.setText(bean.getReason());
            } else {
                mBinging.layoutReason.setVisibility(View.GONE);
            }

            // The listener captures this bind's bean, so rebinding a recycled view replaces it and
            // the jump always opens the entry now shown.
            mBinging.layoutCaseTitle.tvCaseContent.setJumpClickListener(new ExpandTextView.OnJumpClickListener() {
                @Override
                public void onJumpClick(StatusType view) {
                    CaseDetailActivity.Companion.start((Activity) context, bean.getId());
                }
            });
            mBinging.layoutCaseTitle.tvCaseContent.setJumpClick(true);

            // An empty list or an empty first URL hides the image slot; only the first image is
            // displayed, even when the list holds more.
            if (CollectionUtils.isNotEmpty(bean.getImages())) {
                if (!TextUtils.isEmpty(bean.getImages().get(0).getObjectUrl())) {
                    mBinging.layoutOne.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(mBinging.imageOneOne, bean.getImages().get(0).getObjectUrl(), true);
                    mBinging.imageOneOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ClickThrottle with an interval of 300 drops repeated taps, so a
                            // quick burst opens the viewer once.
                            if (!ClickThrottle.tryAcquireWithInterval(300)) {
                                return;
                            }
                            // Position 0 indexes the filtered URL list, which is the first image
                            // that has a usable URL.
                            ImagesActivity.start((Activity) context, getImageUrls(bean.getImages()), 0);
                        }
                    });
                } else {
                    mBinging.layoutOne.setVisibility(View.GONE);
                }
            } else {
                mBinging.layoutOne.setVisibility(View.GONE);
            }

            // Taps elsewhere on the card open the case detail; the image view has its own click
            // listener, so taps on it go to the viewer instead.
            mBinging.caseRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    CaseDetailActivity.Companion.start((Activity) context, bean.getId());
                }
            });
        }

        /**
         * 两张图片
         */
        if (binding instanceof ItemPersonHomePageCaseImgTwoBinding) {
            // Reached only for entries with exactly two images, since getItemViewType chooses this
            // layout from that count alone.
            ItemPersonHomePageCaseImgTwoBinding mBinging = (ItemPersonHomePageCaseImgTwoBinding) binding;
            mBinging.layoutCaseTitle.tvTitle.setText(bean.getTitle());
            mBinging.layoutCaseTitle.time.setText(bean.getTimeStr());
            mBinging.layoutCaseTitle.tvCaseContent.setContent(bean.getContent());

            mBinging.layoutCaseTitle.tvCaseContent.setJumpClick(true);
            if (bean.getShelfState() == 0) {
                mBinging.layoutReason.setVisibility(View.VISIBLE);
                mBinging.tvReason.setText(bean.getReason());
            } else {
                mBinging.layoutReason.setVisibility(View.GONE);
            }

            mBinging.layoutCaseTitle.tvCaseContent.setJumpClickListener(new ExpandTextView.OnJumpClickListener() {
                @Override
                public void onJumpClick(StatusType view) {
                    // Here, as in the three-image layout, the jump link goes through the default
                    // throttle before opening the detail page.
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    CaseDetailActivity.Companion.start((Activity) context, bean.getId());
                }
            });

            // Given how the view type was chosen, this list holds two images; index 0 fills
            // imageTwoOne and index 1 fills imageTwoTwo.
            if (CollectionUtils.isNotEmpty(bean.getImages())) {
                ImageLoadUtils.loadImage(mBinging.imageTwoOne, bean.getImages().get(0).getObjectUrl());
                ImageLoadUtils.loadImage(mBinging.imageTwoTwo, bean.getImages().get(1).getObjectUrl());

                mBinging.imageTwoOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ClickThrottle.tryAcquireWithInterval(300)) {
                            return;
                        }
                        ImagesActivity.start((Activity) context, getImageUrls(bean.getImages()), 0);
                    }
                });
                mBinging.imageTwoTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ClickThrottle.tryAcquireWithInterval(300)) {
                            return;
                        }
                        // Each image passes its own position, 0 or 1, so the viewer opens on the
                        // tapped image.
                        ImagesActivity.start((Activity) context, getImageUrls(bean.getImages()), 1);
                    }
                });
            }
            mBinging.caseRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    CaseDetailActivity.Companion.start((Activity) context, bean.getId());
                }
            });
        }

        /**
         * 三张图片
         */
        if (binding instanceof ItemPersonHomePageCaseImgThreeBinding) {
            // Reached for entries with exactly three images; list slots 0, 1 and 2 fill
            // imageThreeOne, imageThreeTwo and imageThreeThree in order, and their taps pass the
            // same positions to the viewer.
            ItemPersonHomePageCaseImgThreeBinding mBinging = (ItemPersonHomePageCaseImgThreeBinding) binding;
            mBinging.layoutCaseTitle.tvTitle.setText(bean.getTitle());
            mBinging.layoutCaseTitle.time.setText(bean.getTimeStr());
            mBinging.layoutCaseTitle.tvCaseContent.setContent(bean.getContent());
            mBinging.layoutCaseTitle.tvCaseContent.setJumpClick(true);
            if (bean.getShelfState() == 0) {
                mBinging.layoutReason.setVisibility(View.VISIBLE);
                mBinging.tvReason.setText(bean.getReason());
            } else {
                mBinging.layoutReason.setVisibility(View.GONE);
            }

            mBinging.layoutCaseTitle.tvCaseContent.setJumpClickListener(new ExpandTextView.OnJumpClickListener() {
                @Override
                public void onJumpClick(StatusType view) {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    CaseDetailActivity.Companion.start((Activity) context, bean.getId());
                }
            });

            if (CollectionUtils.isNotEmpty(bean.getImages())) {
                ImageLoadUtils.loadImage(mBinging.imageThreeOne, bean.getImages().get(0).getObjectUrl());
                ImageLoadUtils.loadImage(mBinging.imageThreeTwo, bean.getImages().get(1).getObjectUrl());
                ImageLoadUtils.loadImage(mBinging.imageThreeThree, bean.getImages().get(2).getObjectUrl());

                mBinging.imageThreeOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ClickThrottle.tryAcquireWithInterval(300)) {
                            return;
                        }
                        ImagesActivity.start((Activity) context, getImageUrls(bean.getImages()), 0);
                    }
                });
                mBinging.imageThreeTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ClickThrottle.tryAcquireWithInterval(300)) {
                            return;
                        }
                        ImagesActivity.start((Activity) context, getImageUrls(bean.getImages()), 1);
                    }
                });
                mBinging.imageThreeThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ClickThrottle.tryAcquireWithInterval(300)) {
                            return;
                        }
                        ImagesActivity.start((Activity) context, getImageUrls(bean.getImages()), 2);
                    }
                });
            }

            mBinging.caseRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    CaseDetailActivity.Companion.start((Activity) context, bean.getId());
                }
            });
        }
    }

    /**
     * Inflates the binding for a type code from getItemViewType. The parent is passed for layout
     * params but the view is not attached, which RecyclerView requires.
     */
    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == viewTypeOne) {
            return ItemPersonHomePageCaseBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        if (viewType == viewTypeThree) {
            return ItemPersonHomePageCaseImgThreeBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        if (viewType == viewTypeTwo) {
            return ItemPersonHomePageCaseImgTwoBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        // Reached only for a type code other than the three above, which getItemViewType does not
        // return.
        return null;
    }
}
