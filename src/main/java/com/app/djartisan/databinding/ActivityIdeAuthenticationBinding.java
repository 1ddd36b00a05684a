/*
 * Binds four views of the activity_ide_authentication layout, two RKAnimationLinearLayout
 * containers and two TextViews, to final fields under an AutoLinearLayout root. inflate builds the
 * layout and passes its root to bind. bind resolves the ids in order, builds the object only if
 * all four are present, and otherwise throws with the first missing field's name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdeAuthenticationBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout layoutIdcardIde;

    @NonNull
    public final RKAnimationLinearLayout layoutPhoneIde;

    @NonNull
    public final TextView tvPhoneDesc;

    @NonNull
    public final TextView tvService;

    private ActivityIdeAuthenticationBinding(@NonNull AutoLinearLayout rootView,
                                             @NonNull RKAnimationLinearLayout layoutIdcardIde, @NonNull RKAnimationLinearLayout layoutPhoneIde,
                                             @NonNull TextView tvPhoneDesc, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.layoutIdcardIde = layoutIdcardIde;
        this.layoutPhoneIde = layoutPhoneIde;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdeAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdeAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params. Attaching is a separate addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ide_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdeAuthenticationBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        // Checks run from layoutIdcardIde to tvService. If both R.id.layout_phone_ide and
        // R.id.tv_service are absent, only "layoutPhoneIde" is reported, because the block exits
        // at the first failure.
        missingId: {
            missingId = "layoutIdcardIde";
            RKAnimationLinearLayout layoutIdcardIde = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_idcard_ide);
            if (layoutIdcardIde == null) {
                break missingId;
            }

            missingId = "layoutPhoneIde";
            RKAnimationLinearLayout layoutPhoneIde = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_phone_ide);
            if (layoutPhoneIde == null) {
                break missingId;
            }

            missingId = "tvPhoneDesc";
            TextView tvPhoneDesc = (TextView) rootView.findViewById(R.id.tv_phone_desc);
            if (tvPhoneDesc == null) {
                break missingId;
            }

            missingId = "tvService";
            TextView tvService = (TextView) rootView.findViewById(R.id.tv_service);
            if (tvService == null) {
                break missingId;
            }

            // Reached only when all four views exist. The root cast happens last, so a wrong root
            // type is caught only after every id has resolved.
            return new ActivityIdeAuthenticationBinding((AutoLinearLayout) rootView, layoutIdcardIde,
                    layoutPhoneIde, tvPhoneDesc, tvService);
        }
        // Reached only by a break. The message ends with the camelCase field name, for example
        // "tvPhoneDesc" rather than tv_phone_desc.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
