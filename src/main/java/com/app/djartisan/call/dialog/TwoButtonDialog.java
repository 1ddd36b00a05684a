/*
 * Modal two-button dialog shown straight from its constructor; each button runs its listener
 * method and then dismisses the dialog. The first constructor keeps the layout's own message and
 * labels and acts on every tap. The second sets the message, overrides a label only when one is
 * given, and throttles taps. Both build the dialog with setCancelable(false).
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogTwobuttoncornerBinding;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

public class TwoButtonDialog {

  private Activity activity;
  private TwoButtonListener listener;
  private RKDialog dialog;

  /**
   * The message and button texts come from the layout, and taps are not throttled here.
   */
  public TwoButtonDialog(Activity ctx, final TwoButtonListener listener) {
    this.activity = ctx;
    DialogTwobuttoncornerBinding binding = DialogTwobuttoncornerBinding.inflate(ctx.getLayoutInflater());
    dialog = new RKDialog.Builder(ctx)
        .addProfile(new RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setBackgroundColorRes(android.R.color.transparent))
        .setAllowPopAoftKey(true)
        .setCancelable(false)
        .setCustomView(binding.getRoot())
        .build();
    binding.leftBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onLeftClick();
        }
        // Dismiss follows the callback, so a null listener still closes the dialog.
        dialog.dismiss();
      }
    });
    binding.rightBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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
   * A null or empty left or right string keeps the layout's default label for that button.
   */
  public TwoButtonDialog(final Activity ctx, final TwoButtonListener listener, String message,
      String left, String right) {
    DialogTwobuttoncornerBinding binding = DialogTwobuttoncornerBinding.inflate(ctx.getLayoutInflater());
    this.activity = ctx;
    dialog = new RKDialog.Builder(ctx)
        .addProfile(new RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setBackgroundColorRes(android.R.color.transparent))
        .setAllowPopAoftKey(true)
        .setCancelable(false)
        .setCustomView(binding.getRoot())
        .build();
    binding.dialogMessage.setText(message);

    if (!TextUtils.isEmpty(left)) binding.leftBut.setText(left);
    binding.leftBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Throttled so a double tap cannot fire the callback twice.
        if (!ClickThrottle.tryAcquire()) return;
        if (listener != null) {
          listener.onLeftClick();
        }
        dialog.dismiss();
      }
    });

    if (!TextUtils.isEmpty(right)) binding.rightBut.setText(right);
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
   * onLeftClick defaults to a no-op, so a lambda for onRightClick is enough when only the right
   * button matters.
   */
  public interface TwoButtonListener {
    default void onLeftClick() {
    }

    void onRightClick();
  }
}
