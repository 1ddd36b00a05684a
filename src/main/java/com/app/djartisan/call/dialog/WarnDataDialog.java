/*
 * Bottom sheet listing SubjectsInfoBean items, with a close icon and a bottom confirm button. The
 * base sheet supplies activity and contentBinding and calls createContentBinding, getSheetView and
 * prepare, and this class fills the list and wires the buttons. Confirm reports through
 * WarnDataCallback and then closes the sheet; close only dismisses.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.DialogWarnDataBinding;
import com.app.djartisan.databinding.SheetButtonBinding;
import com.app.djartisan.ui.call2.adapter.SubjectAdapter;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.widget.BaseBottomSheet;

import java.util.List;

public class WarnDataDialog extends BaseBottomSheet<DialogWarnDataBinding> {
    List<SubjectsInfoBean> subjects;
    WarnDataCallback listener;
    SubjectAdapter adapter;
    SheetButtonBinding sheetBinding;

    public WarnDataDialog(Activity activity,List<SubjectsInfoBean> subjects,
                          WarnDataCallback listener) {
        super(activity);
        this.subjects = subjects;
        this.listener = listener;
    }

    @Override
    protected View getSheetView() {
        // Kept in a field so prepare can reach the bottom button.
        sheetBinding = SheetButtonBinding.inflate(activity.getLayoutInflater());
        return sheetBinding.getRoot();
    }

    @Override
    protected void prepare() {
        // A new adapter is created on each prepare from the list given to the constructor.
        adapter = new SubjectAdapter(activity, subjects, 0);
        adapter.setDisabled(false);
        contentBinding.rvWarnData.setLayoutManager(new LinearLayoutManager(activity));
        contentBinding.rvWarnData.setAdapter(adapter);
        contentBinding.imgClose.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            dismiss();
        });
        // Skips the button wiring when getSheetView has not inflated the sheet view.
        if (sheetBinding != null) {
            sheetBinding.sheetBottomBtn.setText("");
            sheetBinding.sheetBottomBtn.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) return;
                // A null callback still lets confirm close the sheet.
                if (listener != null) listener.onConfirm();
                dismiss();
            });
        }
    }

    @Override
    protected int getPeekPercent() {
        return 128;
    }

    @Override
    protected DialogWarnDataBinding createContentBinding() {
        return DialogWarnDataBinding.inflate(activity.getLayoutInflater());
    }

    public interface WarnDataCallback {
        void onConfirm();
    }
}
