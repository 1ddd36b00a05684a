/*
 * Binds the views of a goods list row: an image, a tag-centered name text, an animated button,
 * four plain image views, a price label, a store label, a flow layout, two inner animated linear
 * layouts and an info label, all under a linear-layout root. inflate creates the row from its
 * layout and passes the root to bind. bind resolves the thirteen child views by id in field order
 * and leaves at the first absent one, so the constructor only ever receives non-null views.
 * Callers then fill the public fields; the holder stores nothing beyond the view references.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.TagCenterTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemGoodsMatchBinding implements ViewBinding {
    /**
     * The row's outer layout; rootIn below is a separate inner layout found by id, not this view.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Field types come from imported widget libraries, so the layout must declare these classes at
     * these ids, or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final RKAnimationImageView goodsImage;

    @NonNull
    public final TagCenterTextView goodsName;

    @NonNull
    public final RKAnimationButton goodsSkuName;

    @NonNull
    public final ImageView imgIconStore;

    @NonNull
    public final ImageView imgQianwanbutie;

    @NonNull
    public final ImageView itemActivity;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final ImageView itemSVip;

    @NonNull
    public final RKAnimationLinearLayout layoutAfterRoot;

    @NonNull
    public final RKAnimationLinearLayout rootIn;

    /**
     * Typed as the library's flow layout, so its own methods can be called without a cast.
     */
    @NonNull
    public final FlowLayout tagFl;

    @NonNull
    public final TextView tvInfoAfter;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Takes the fourteen views in the same order as the fields; bind passes them by position, so
     * any change to the parameter order here must be matched there.
     */
    private ItemGoodsMatchBinding(@NonNull AutoLinearLayout rootView,
                                  @NonNull RKAnimationImageView goodsImage,
                                  @NonNull TagCenterTextView goodsName,
                                  @NonNull RKAnimationButton goodsSkuName,
                                  @NonNull ImageView imgIconStore,
                                  @NonNull ImageView imgQianwanbutie,
                                  @NonNull ImageView itemActivity,
                                  @NonNull TextView itemPrice,
                                  @NonNull ImageView itemSVip,
                                  @NonNull RKAnimationLinearLayout layoutAfterRoot,
                                  @NonNull RKAnimationLinearLayout rootIn,
                                  @NonNull FlowLayout tagFl,
                                  @NonNull TextView tvInfoAfter,
                                  @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsSkuName = goodsSkuName;
        this.imgIconStore = imgIconStore;
        this.imgQianwanbutie = imgQianwanbutie;
        this.itemActivity = itemActivity;
        this.itemPrice = itemPrice;
        this.itemSVip = itemSVip;
        this.layoutAfterRoot = layoutAfterRoot;
        this.rootIn = rootIn;
        this.tagFl = tagFl;
        this.tvInfoAfter = tvInfoAfter;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsMatchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; a parent, if given, only supplies layout parameters,
        // and attaching happens next only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_goods_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsMatchBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            // Each lookup records its field name before searching, so a failed search leaves
            // missingId naming exactly that view.
            missingId = "goodsImage";
            RKAnimationImageView goodsImage = rootView.findViewById(R.id.goods_image);
            if (goodsImage == null) {
                break missingId;
            }

            missingId = "goodsName";
            TagCenterTextView goodsName = rootView.findViewById(R.id.goods_name);
            if (goodsName == null) {
                break missingId;
            }

            missingId = "goodsSkuName";
            RKAnimationButton goodsSkuName = rootView.findViewById(R.id.goods_sku_name);
            if (goodsSkuName == null) {
                break missingId;
            }

            missingId = "imgIconStore";
            ImageView imgIconStore = rootView.findViewById(R.id.img_icon_store);
            if (imgIconStore == null) {
                break missingId;
            }

            missingId = "imgQianwanbutie";
            ImageView imgQianwanbutie = rootView.findViewById(R.id.img_qianwanbutie);
            if (imgQianwanbutie == null) {
                break missingId;
            }

            missingId = "itemActivity";
            ImageView itemActivity = rootView.findViewById(R.id.item_activity);
            if (itemActivity == null) {
                break missingId;
            }

            missingId = "itemPrice";
            TextView itemPrice = rootView.findViewById(R.id.item_price);
            if (itemPrice == null) {
                break missingId;
            }

            // If, say, the first seven views resolve but item_s_vip does not, the block is left
            // with missingId "itemSVip" and the five lookups after it are skipped.
            missingId = "itemSVip";
            ImageView itemSVip = rootView.findViewById(R.id.item_s_vip);
            if (itemSVip == null) {
                break missingId;
            }

            missingId = "layoutAfterRoot";
            RKAnimationLinearLayout layoutAfterRoot = rootView.findViewById(R.id.layout_after_root);
            if (layoutAfterRoot == null) {
                break missingId;
            }

            missingId = "rootIn";
            RKAnimationLinearLayout rootIn = rootView.findViewById(R.id.root_in);
            if (rootIn == null) {
                break missingId;
            }

            missingId = "tagFl";
            FlowLayout tagFl = rootView.findViewById(R.id.tag_fl);
            if (tagFl == null) {
                break missingId;
            }

            missingId = "tvInfoAfter";
            TextView tvInfoAfter = rootView.findViewById(R.id.tv_info_after);
            if (tvInfoAfter == null) {
                break missingId;
            }

            missingId = "tvStoreName";
            TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root must itself be a linear
            // layout of this type for the cast to pass.
            return new ItemGoodsMatchBinding((AutoLinearLayout) rootView, goodsImage, goodsName,
                    goodsSkuName, imgIconStore, imgQianwanbutie, itemActivity, itemPrice, itemSVip,
                    layoutAfterRoot, rootIn, tagFl, tvInfoAfter, tvStoreName);
        }
        // The message carries the field name, for example "Missing required view with ID: tagFl",
        // so the failing id can be traced to its field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
