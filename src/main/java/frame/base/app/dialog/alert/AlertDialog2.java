package frame.base.app.dialog.alert;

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
 * A notice with one button, which closes the dialog and then runs its listener. An empty title
 * is left out; an empty button text falls back to the default word.
 */
public class AlertDialog2 {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private int messageGravity = Gravity.CENTER;
    private CharSequence buttonText;
    private int buttonColor = Color.parseColor("#3388ff");
    private boolean cancelable = true;
    private View.OnClickListener buttonListener;

    public AlertDialog2(Context context) {
        this.context = context;
    }

    public AlertDialog2 setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialog2 setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialog2 setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
        return this;
    }

    public AlertDialog2 setButtonText(CharSequence buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AlertDialog2 setButtonColor(String hex) {
        this.buttonColor = Color.parseColor(hex);
        return this;
    }

    public AlertDialog2 setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialog2 setOnButtonClickListener(View.OnClickListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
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
            titleView.setPadding(padding, padding, padding, 0);
            panel.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.parseColor("#333333"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(messageGravity);
        messageView.setPadding(padding, padding / 2, padding, 0);
        panel.addView(messageView);
        TextView button = new TextView(context);
        button.setText(TextUtils.isEmpty(buttonText) ? "确定" : buttonText);
        button.setTextColor(buttonColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (buttonListener != null) {
                buttonListener.onClick(v);
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
        buttonParams.topMargin = padding / 2;
        panel.addView(button, buttonParams);
        dialog.setContentView(panel, new LinearLayout.LayoutParams((int) (280 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}
