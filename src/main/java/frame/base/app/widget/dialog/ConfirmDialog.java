/*
 * Builds a dialog in code with no layout file. The builder collects texts, colours, message size,
 * the cancel flag and listeners, and show assembles the view tree and displays it. The instance
 * show uses the static panel, message, button and show helpers, which other dialogs can call to
 * get the same look. Each show call makes a new Dialog, so one builder can be shown more than
 * once. Sizes are given in dp and converted with the screen density when the dialog is built.
 */
package frame.base.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with a cancel and a confirm button. Either button closes the dialog, then runs its
 * listener; an empty title or message is left out, an empty button text falls back to the
 * default word.
 */
public class ConfirmDialog {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private CharSequence confirmText;
    private CharSequence cancelText;
    /**
     * Colours are stored as parsed ints. The string setters call Color.parseColor, which throws
     * IllegalArgumentException on text it cannot parse, so a bad hex fails at the setter and not
     * in show.
     */
    private int confirmColor = Color.parseColor("#3388ff");
    private int cancelColor = Color.parseColor("#666666");
    private int contentColor = Color.parseColor("#333333");
    /**
     * Message size in sp, defaulting to 15; the title and button sizes are fixed in the helpers.
     */
    private int contentSize = 15;
    /**
     * One flag controls both back-key dismissal and outside-touch dismissal.
     */
    private boolean cancelable = true;
    private View.OnClickListener confirmListener;
    /**
     * Listener of the cancel button, set through setNegativeListener.
     */
    private View.OnClickListener negativeListener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public ConfirmDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setConfirmColor(String hex) {
        this.confirmColor = Color.parseColor(hex);
        return this;
    }

    public ConfirmDialog setCancelColor(String hex) {
        this.cancelColor = Color.parseColor(hex);
        return this;
    }

    public ConfirmDialog setContentColor(String hex) {
        this.contentColor = Color.parseColor(hex);
        return this;
    }

    /** Text size of the message, in sp. */
    public ConfirmDialog setContentSize(int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ConfirmDialog setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmDialog setNegativeListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * The children are added in order: title, message, then button row. Cancel is added before
     * confirm, so in a left-to-right layout cancel sits on the left.
     */
    public void show() {
        Dialog dialog = new Dialog(context);
        // density converts dp to pixels. At a density of 3.0, the 20dp top padding of the button
        // row becomes 60px and the 48dp button height becomes 144px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = panel(context, title);
        if (!TextUtils.isEmpty(message)) {
            panel.addView(message(context, message, contentColor, contentSize, Gravity.CENTER));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, (int) (20 * density), 0, 0);
        // Each button gets width 0 and weight 1, so the two buttons split the row equally whatever
        // their texts are.
        buttons.addView(button(context, dialog, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, cancelColor, negativeListener),
                new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(button(context, dialog, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, confirmColor, confirmListener),
                new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        panel.addView(buttons);
        // The static show sets the panel width, the cancel flags and the window background before
        // displaying.
        show(dialog, panel, cancelable);
    }

    /** The dialogs' white rounded panel, headed by the title unless it is empty. */
    public static LinearLayout panel(Context context, CharSequence title) {
        // The cast truncates the padding, e.g. density 2.75 gives 55px for 20dp.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // The white rounded drawable sits on the transparent window set in show, so only the
        // panel's rounded corners are visible.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        panel.setBackground(background);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            // No bottom padding here, because the message or button row below supplies the gap.
            titleView.setPadding(padding, padding, padding, 0);
            panel.addView(titleView);
        }
        return panel;
    }

    /** The message under the title; its size in sp. */
    public static TextView message(Context context, CharSequence message, int color, int size, int gravity) {
        // The top padding is half the side padding, so the message sits 10dp below the title with
        // 20dp at each side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(color);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        messageView.setGravity(gravity);
        messageView.setPadding(padding, padding / 2, padding, 0);
        return messageView;
    }

    /** A button that closes the dialog, then runs its listener. */
    public static TextView button(Context context, Dialog dialog, CharSequence text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // dismiss runs first, so the dialog is already closing when the listener runs; with a null
        // listener the click only closes the dialog.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return button;
    }

    /** Shows the panel, 280dp wide on a clear window. */
    public static void show(Dialog dialog, LinearLayout panel, boolean cancelable) {
        float density = dialog.getContext().getResources().getDisplayMetrics().density;
        // The panel is always 280dp wide, e.g. 560px at density 2.0, and its height wraps the
        // content.
        dialog.setContentView(panel, new LinearLayout.LayoutParams((int) (280 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // The window is checked for null before use; when present it gets a transparent background
        // so only the rounded panel shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}
