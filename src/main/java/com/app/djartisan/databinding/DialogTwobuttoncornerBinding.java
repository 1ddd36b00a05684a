/*
 * Wraps a two-button dialog layout holding a message text and left and right buttons. inflate
 * produces the tree and delegates to bind. bind resolves the three children in order, and fails
 * with the field name of the first one it cannot find. The root must be an AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogTwobuttoncornerBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final RKAnimationButton leftBut;

    @NonNull
    public final RKAnimationButton rightBut;

    /**
     * Private, so instances come only from bind after all three lookups succeed.
     */
    private DialogTwobuttoncornerBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView dialogMessage, @NonNull RKAnimationButton leftBut, @NonNull RKAnimationButton rightBut) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.leftBut = leftBut;
        this.rightBut = rightBut;
    }

    @NonNull
    public static DialogTwobuttoncornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the return is the layout root, adding it to parent only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static DialogTwobuttoncornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_twobuttoncorner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root of another class passes the lookups but fails at the final cast with
     * ClassCastException.
     */
    @NonNull
    public static DialogTwobuttoncornerBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Any null lookup breaks to the throw; if right_but is missing, the first two succeed and
        // the message names rightBut.
        missingId: {
            id = R.id.dialog_message;
            missingId = "dialogMessage";
            TextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.left_but;
            missingId = "leftBut";
            RKAnimationButton leftBut = rootView.findViewById(id);
            if (leftBut == null) {
                break missingId;
            }

            id = R.id.right_but;
            missingId = "rightBut";
            RKAnimationButton rightBut = rootView.findViewById(id);
            if (rightBut == null) {
                break missingId;
            }

            return new DialogTwobuttoncornerBinding((AutoLinearLayout) rootView, dialogMessage,
                    leftBut, rightBut);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the AutoLinearLayout root handed to bind.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }
}
