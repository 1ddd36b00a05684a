/*
 * A data-binding list adapter that shows service process steps as a numbered timeline, each with a
 * title, optional description, connecting line and a video entry. The last step has no
 * description, video row or visible line. Its line view gets a fixed height, and the original
 * layout params are saved in the view's tag so recycled rows can restore them.
 */
package com.app.djartisan.ui.call2.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.databinding.ItemHowAboutServiceBinding;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class ServiceProcessAdapter3 extends DataBindingAdapter<CallHowServiceProcessBean, ItemHowAboutServiceBinding> {


    public ServiceProcessAdapter3(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemHowAboutServiceBinding binding, CallHowServiceProcessBean object, int position) {
        // Steps are numbered from 1 by their position in the list.
        binding.butNumber.setText(position + 1 + "");
        if (!TextUtils.isEmpty(object.getNodeName())) {
            binding.tvNode.setText(object.getNodeName()); // 标题
        } else {
            binding.tvNode.setText("");
        }

        if (!TextUtils.isEmpty(object.getDescription())) {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(object.getDescription());
        } else {
            binding.tvDesc.setText("");
            binding.tvDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(object.getEntranceName())) {
            binding.tvVideoTitle.setText(object.getEntranceName());
        } else {
            binding.tvVideoTitle.setText("");
        }
        // The line's original layout params are saved once per view, before the last-row branch
        // below can replace them.
        if (binding.viewLine.getTag() == null) {
            binding.viewLine.setTag(binding.viewLine.getLayoutParams());
        }
        // For the last step, the line is kept invisible rather than gone, at 2 px wide and a
        // scaled 124 high, so the row keeps its height.
        if (position == items.size() - 1) {      // 最后一个item
            binding.tvDesc.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.INVISIBLE);
            AutoLinearLayout.LayoutParams params2 = new AutoLinearLayout.LayoutParams(2, AutoUtils.getPercentHeightSize(124));
            binding.viewLine.setLayoutParams(params2);
            binding.layoutVideo.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.viewLine.setLayoutParams((ViewGroup.LayoutParams) binding.viewLine.getTag());
            binding.layoutVideo.setVisibility(View.VISIBLE);
        }
        binding.butLookVideo.setOnClickListener(view -> {
            // Tapping does nothing unless both the video info and its video object are present.
            if (object.getVideoDto() != null) {
                if (object.getVideoDto().getVideo() != null) {
                    LearnVideoNewActivity.start((Activity) context, 0L, object.getVideoDto().getVideo().getObjectUrl(), object.getVideoDto().getTitle(), "");
                }
            }
        });
    }
}
