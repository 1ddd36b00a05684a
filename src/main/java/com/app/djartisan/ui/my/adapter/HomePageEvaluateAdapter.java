/*
 * Binds top-level evaluations: reviewer identity, time, a star mark with a rating word, tag labels
 * and text. It then fills two nested lists, a three-column image grid through
 * SimpleEvaluateImageAdapter and a vertical list of follow-ups through EvaluateAddAdapter. Each
 * nested list is hidden when its data is empty and otherwise gets a new adapter on every bind. As
 * a result, a recycled row does not show the previous row's images or follow-ups.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.ui.work.widget.GridSpacingDecoration;
import com.app.djartisan.databinding.ItemPersonHomePageAddEvaluateBinding;
import com.app.djartisan.databinding.ItemPersonHomePageEvaluateBinding;
import com.app.djartisan.databinding.ItemSimpleEvaluateImageBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.EvaluationAddListBean;
import com.soltatro.framework.network.bean.user.HomePageEvaluationBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class HomePageEvaluateAdapter extends DataBindingAdapter<HomePageEvaluationBean, ItemPersonHomePageEvaluateBinding> {

    /**
     * Shared across binds and removed by identity before being re-added, so each image grid
     * carries one spacing decoration.
     */
    private GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, AutoUtils.getPercentHeightSize(24), AutoUtils.getPercentHeightSize(24));

    public HomePageEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemPersonHomePageEvaluateBinding binding, HomePageEvaluationBean bean, int position) {
        /**
         * 用户信息
         */
        if (bean.getIsAnonymity() == 1) {
            // An anonymity flag of 1 replaces the avatar with the app logo and the name with a
            // fixed label; any other value shows the reviewer's own avatar and name.
            binding.imgHeard.setImageResource(R.mipmap.icon_dj_logo);
            binding.tvName.setText("用户已匿名");
        } else {
            // The avatar loader runs only for a non-empty URL and is also given the logo resource.
            if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
                ImageLoadUtils.loadImage(binding.imgHeard, bean.getAvatarUrl(), R.mipmap.icon_dj_logo);
            }
            binding.tvName.setText(bean.getUserName());
        }

        /**
         * 评论数据
         */
        binding.tvTime.setText(bean.getTimeStr());
        // The star widget takes a float, so the integer level is widened; for example, 4 becomes
        // 4.0.
        binding.starLevel.setMark((float) bean.getStarLevel());
        binding.tvEvaluateContent.setLabelList(bean.getEvaluateTagList());
        binding.tvEvaluateContent.setContent(bean.getEvaluateComment());
        binding.tvDesc.setText(getStarLevelText(bean.getStarLevel()));

        if (CollectionUtils.isNotEmpty(bean.getEvaluateImages())) {
            binding.rvPhotos.setVisibility(View.VISIBLE);
            DataBindingAdapter<FileBean, ItemSimpleEvaluateImageBinding> adapter = new SimpleEvaluateImageAdapter(context);
            binding.rvPhotos.setLayoutManager(new GridLayoutManager(context,3));
            binding.rvPhotos.removeItemDecoration(itemDecoration);
            binding.rvPhotos.addItemDecoration(itemDecoration);
            binding.rvPhotos.setNestedScrollingEnabled(false);
            binding.rvPhotos.setAdapter(adapter);
            adapter.setData(bean.getEvaluateImages());
        } else {
            binding.rvPhotos.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(bean.getEvaluationAddList())) {
            binding.rvEvaluateAdd.setVisibility(View.VISIBLE);
            // Follow-ups reuse EvaluateAddAdapter in a vertical linear list, without the spacing
            // decoration used for the image grid.
            DataBindingAdapter<EvaluationAddListBean, ItemPersonHomePageAddEvaluateBinding> adapter = new EvaluateAddAdapter(context);
            binding.rvEvaluateAdd.setLayoutManager(new LinearLayoutManager(context));
            binding.rvEvaluateAdd.setAdapter(adapter);
            adapter.setData(bean.getEvaluationAddList());
        } else {
            binding.rvEvaluateAdd.setVisibility(View.GONE);
        }
    }

   /**
    * Maps a star level to its rating word. Levels 4 down to 1 each have their own word, and every
    * other value, including 5, 0 and anything out of range, gets "超赞". For example, 2 returns "差".
    */
   private String getStarLevelText(int starLevel) {
        String txt;
        switch (starLevel) {
            case 4:
                txt = "满意";
                break;
            case 3:
                txt = "一般";
                break;
            case 2:
                txt = "差";
                break;
            case 1:
                txt = "非常差";
                break;
            default:
                txt = "超赞";
                break;
        }
        return txt;
    }
}
