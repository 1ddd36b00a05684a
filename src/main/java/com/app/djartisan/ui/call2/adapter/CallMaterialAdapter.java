/*
 * Shows a stage's configured main materials read-only: each row has the material name and a
 * checkbox icon.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallMaterialBinding;
import com.soltatro.framework.network.bean.call2.CallMaterialListBean;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;

/**
 * 一个阶段已配置的主材（只读），选中的打勾
 */
public class CallMaterialAdapter extends DataBindingAdapter<CallMaterialListBean, ItemCallMaterialBinding> {

    public CallMaterialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemCallMaterialBinding binding, CallMaterialListBean bean, int position) {
        binding.itemName.setText(bean.getStageMaterialName());
        // Only isChoose 1 shows the ticked icon; 0 or any other value shows the empty box.
        binding.itemSelect.setImageResource(bean.getIsChoose() == 1 ? R.mipmap.icon_checkbox_selected : R.mipmap.icon_checkbox_default);
    }
}
