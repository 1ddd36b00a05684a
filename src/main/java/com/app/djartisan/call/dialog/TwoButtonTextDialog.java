/*
 * Modal dialog with a title, a message and two labelled buttons, built and shown from its
 * constructor. Each throttled button tap calls the matching listener method, when a listener is
 * given, and then dismisses the dialog.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogTwobuttoncornerTwoBinding;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

public class TwoButtonTextDialog {

  private Activity activity;
  private TwoButtonTextListener listener;
  private RKDialog dialog;

  public TwoButtonTextDialog(@NonNull Activity ctx, final TwoButtonTextListener listener, String title,
      String message, String left, String right) {
    DialogTwobuttoncornerTwoBinding binding = DialogTwobuttoncornerTwoBinding.inflate(ctx.getLayoutInflater());
    this.activity = ctx;
    dialog = new RKDialog.Builder(ctx)
        .addProfile(new RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setBackgroundColorRes(android.R.color.transparent))
        .setAllowPopAoftKey(true)
        .setCancelable(false)
        .setCustomView(binding.getRoot())
        .build();
    // The title, message and both labels are set as passed, with no fallback for empty values,
    // unlike TwoButtonDialog.
    binding.dialogTitle.setText(title);
    binding.dialogMessage.setText(message);

    binding.leftBut.setText(left);
    binding.leftBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Throttled so rapid repeated taps are dropped instead of firing onLeftClick again.
        if (!ClickThrottle.tryAcquire()) return;
        if (listener != null) {
          listener.onLeftClick();
        }
        dialog.dismiss();
      }
    });

    binding.rightBut.setText(right);
    binding.rightBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!ClickThrottle.tryAcquire()) return;
        if (listener != null) {
          listener.onRightClick();
        }
        dialog.dismiss();
      }
    });
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }
    dialog.show();
  }

  /**
   * Both methods are abstract, so callers must handle the left button as well.
   */
  public interface TwoButtonTextListener {
    void onLeftClick();

    void onRightClick();
  }
}
