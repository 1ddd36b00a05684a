/*
 * Bottom dialog that shows house spaces in a three-column grid and hands the chosen one to the
 * subclass through onSpaceSelected. The selection lives in each SpaceSimpleBean's select flag on
 * the list shared with HouseSpaceAdapter; this class only reads it to restyle the confirm button
 * and to pick the result. The dialog is built and shown from the constructor, and confirm refuses
 * to close it without a selection.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogAddHouseSapceBinding;
import com.app.djartisan.ui.call2.adapter.HouseSpaceAdapter;
import com.app.djartisan.ui.work.widget.GridSpacingDecoration;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public abstract class SpaceSelectDialog {
  private Activity activity;
  private final RKDialog dialog;
  private HouseSpaceAdapter adapter;

  public SpaceSelectDialog(Activity activity, List<SpaceSimpleBean> datas) {
    this.activity = activity;
    DialogAddHouseSapceBinding binding = DialogAddHouseSapceBinding.inflate(activity.getLayoutInflater());
    dialog = new RKDialog.Builder(activity)
        .addProfile(new RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setRroundCorner(0)
            .setRoundCornerTopRight(36)
            .setRoundCornerTopLeft(36))
        .setCancelable(true)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .setCustomView(binding.getRoot())
        .build();
    // The adapter gets the same list, so any flags it changes are what hasSelection and
    // takeSelected see.
    adapter = new HouseSpaceAdapter(activity, datas);
    adapter.setSpaceClickListener(
        new HouseSpaceAdapter.SpaceClickListener() {
          @Override
          public void onSpaceClicked() {
            // Re-evaluated on every space tap, so the button switches between active and greyed as
            // selections come and go.
            updateConfirmButton(binding, hasSelection(datas));
          }
        });
    // Three columns with 24-unit gaps, scaled to the screen width and height by AutoUtils.
    binding.rvAddHouseSpace.setLayoutManager(new GridLayoutManager(activity, 3));
    binding.rvAddHouseSpace.setAdapter(adapter);
    binding.rvAddHouseSpace.addItemDecoration(
            new GridSpacingDecoration(3,
                    AutoUtils.getPercentWidthSize(24),
                    AutoUtils.getPercentHeightSize(24))
    );

    binding.butChoiceOk.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Throttles with an interval of 200 instead of the default used by the other buttons
            // in this package.
            if (!ClickThrottle.tryAcquireWithInterval(200)) return;
            // With nothing selected, a toast appears and the dialog stays open.
            if (!hasSelection(datas)) {
              ToastUtil.show(activity, "");
              return;
            }
            // The result goes out before dismiss, so the subclass receives it while the dialog is
            // still showing.
            SpaceSimpleBean selected = takeSelected(datas);
            onSpaceSelected(selected);
            dialog.dismiss();
          }
        });
    binding.imgClose.setOnClickListener(v -> dialog.dismiss());
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }
    dialog.show();
  }

  /**
   * Returns the first selected space and clears its flag so the shared list no longer marks it;
   * any later selected items stay marked. Returns null when nothing is selected.
   */
  private SpaceSimpleBean takeSelected(List<SpaceSimpleBean> datas) {
    for (SpaceSimpleBean spaceSimpleBean : datas) {
      if (spaceSimpleBean.isSelect()) {
        spaceSimpleBean.setSelect(false);
        return spaceSimpleBean;
      }
    }
    return null;
  }

  /**
   * Returns false for an empty list.
   */
  private boolean hasSelection(List<SpaceSimpleBean> datas) {
    for (SpaceSimpleBean spaceSimpleBean : datas) {
      if (spaceSimpleBean.isSelect()) return true;
    }
    return false;
  }

  private void updateConfirmButton(DialogAddHouseSapceBinding dialogAddHouseSapceDialogBinding,
      boolean hasSelection) {
    if (hasSelection) {
      dialogAddHouseSapceDialogBinding.butChoiceOk.setBackgroundColor(
          activity.getResources().getColor(R.color.c_yellow_ff7031));
      // -1 is opaque white as an ARGB int.
      dialogAddHouseSapceDialogBinding.butChoiceOk.setTextColor(-1);
    } else {
      dialogAddHouseSapceDialogBinding.butChoiceOk.setBackgroundColor(
          activity.getResources().getColor(R.color.c_gray_ebebeb));
      dialogAddHouseSapceDialogBinding.butChoiceOk.setTextColor(
          activity.getResources().getColor(R.color.c_gray_cfcfcf));
    }
  }

  /**
   * Receives a non-null space, because confirm checks hasSelection before calling takeSelected.
   */
  public abstract void onSpaceSelected(SpaceSimpleBean space);
}
