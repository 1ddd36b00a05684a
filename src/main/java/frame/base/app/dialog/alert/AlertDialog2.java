/*
 * The setters store values and return this for chaining, and nothing appears until show. Each call
 * to show builds a new Dialog from ConfirmDialog's panel, message and button helpers, then hands
 * it to ConfirmDialog.show with cancelable. Calling show twice makes two dialogs.
 */
package frame.base.app.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import frame.base.app.widget.dialog.ConfirmDialog;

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
    /**
     * Parsed once when the object is built; setButtonColor replaces it, and a hex it cannot parse
     * makes Color.parseColor throw IllegalArgumentException.
     */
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
        // Density turns dp into px for the button's height and top margin.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = ConfirmDialog.panel(context, title);
        panel.addView(ConfirmDialog.message(context, message, Color.parseColor("#333333"), 15, messageGravity));
        // Full width and 48 dp tall, e.g. 144 px at density 3.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
        // Half of 20 dp after truncation, e.g. at density 2.75: (int) 55.0 = 55, then 55 / 2 = 27
        // px.
        buttonParams.topMargin = (int) (20 * density) / 2;
        // The dialog is handed to the button helper together with buttonListener, which may be
        // null.
        panel.addView(ConfirmDialog.button(context, dialog, TextUtils.isEmpty(buttonText) ? "确定" : buttonText, buttonColor, buttonListener),
                buttonParams);
        ConfirmDialog.show(dialog, panel, cancelable);
    }
}
