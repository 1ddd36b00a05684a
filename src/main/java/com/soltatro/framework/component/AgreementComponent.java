/*
 * Builds the agreement dialog and shows it. The message is built up piece by piece in one
 * SpannableStringBuilder; link() appends each agreement title and makes just that range clickable,
 * so a tap opens the matching page. The dialog can't be cancelled, so its two buttons are the only
 * way out: the left one dismisses it and finishes the activity, and the right one dismisses it and
 * then calls onAccepted with the button's view.
 */
package com.soltatro.framework.component;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.soltatro.library.R;
import com.soltatro.library.databinding.DialogAgreementBinding;

import app.web.link.AgreementLinks;

/**
 * The agreement the user must accept before the app starts: its text with links to the agreements, "不同意" closes the
 * screen, "同意" closes the dialog and runs the listener. It can't be dismissed otherwise.
 */
public class AgreementComponent {

    public static Dialog show(Activity activity, View.OnClickListener onAccepted) {
        DialogAgreementBinding binding = DialogAgreementBinding.inflate(activity.getLayoutInflater());
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！在使用前请阅读并同意");
        link(text, "《信息服务协议》", v -> AgreementLinks.openInfoServiceAgreement(activity));
        text.append("和");
        link(text, "《隐私政策》", v -> AgreementLinks.openPrivacyPolicy(activity));
        text.append("。我们会按照协议收集和使用您的信息，用于为您提供服务。");
        binding.content.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.leftBut.setText("不同意");
        binding.rightBut.setText("同意");

        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        binding.leftBut.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        binding.rightBut.setOnClickListener(v -> {
            dialog.dismiss();
            onAccepted.onClick(v);
        });
        dialog.show();
        return dialog;
    }

    private static void link(SpannableStringBuilder text, String name, View.OnClickListener listener) {
        // start is taken before the append so the span covers only the new title.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "和", out of the link.
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
