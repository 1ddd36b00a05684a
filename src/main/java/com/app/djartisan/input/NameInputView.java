/*
 * Holds a centred, single-line EditText built in code for entering a name, plus a separate name
 * string that is not synced with the field's text. resetInput builds a replacement field with
 * identical styling and copies the current text into it, so the caller can attach a fresh view
 * while keeping what was typed.
 */
package com.app.djartisan.input;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class NameInputView {

    private EditText input;
    private String name;

    private final Context context;

    /**
     * One LayoutParams instance is shared by every EditText this class creates, so changing it
     * affects them all.
     */
    private final AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public NameInputView(@NonNull Context context) {
        this.context = context;

        input = new EditText(context);
        input.setLayoutParams(layoutParams);
        input.setHint("请输入图名称");
        input.setBackground(null);
        input.setGravity(Gravity.CENTER);
        input.setSingleLine();
        input.setMaxLines(30);
        input.setTextColor(Color.parseColor("#333333"));
        input.setHintTextColor(Color.parseColor("#999999"));
        // AutoUtils scales the design size 28 to the screen width, and the result is applied as
        // raw pixels.
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));
    }

    /**
     * Creates a fresh input field, carrying over the text of the current one.
     */
    public EditText resetInput() {
        // This styling duplicates the constructor and must stay identical to it for the swap to
        // look seamless.
        EditText input = new EditText(context);
        input.setLayoutParams(layoutParams);
        input.setHint("请输入图名称");
        input.setBackground(null);
        input.setGravity(Gravity.CENTER);
        input.setSingleLine();
        input.setMaxLines(30);
        input.setTextColor(Color.parseColor("#333333"));
        input.setHintTextColor(Color.parseColor("#999999"));
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));

        if (this.input != null) {
            input.setText(this.input.getText().toString());
        }
        // The old field is replaced only in this holder; removing it from its parent is left to
        // the caller.
        this.input = input;
        return this.input;
    }

    public EditText getInput() {
        return input;
    }

    public String getName() {
        return name;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setName(String name) {
        this.name = name;
    }
}
