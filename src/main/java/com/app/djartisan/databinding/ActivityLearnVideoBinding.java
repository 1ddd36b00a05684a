/*
 * Binds the activity_learn_video layout, whose root is an AutoFrameLayout, to fields for a back
 * image, a plain view named statueBar, the app's VideoPlayer widget and a title text. The inflate
 * overloads create the tree and delegate to bind. bind checks the four ids in order and builds the
 * holder only when each one resolves.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.VideoPlayer;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ActivityLearnVideoBinding implements ViewBinding {
    @NonNull
    private final AutoFrameLayout rootView;

    @NonNull
    public final RKAnimationImageView back;

    /**
     * This field is kept as a plain View, so callers get no widget-specific methods through it.
     */
    @NonNull
    public final View statueBar;

    @NonNull
    public final VideoPlayer video;

    @NonNull
    public final TextView videoTitleBig;

    private ActivityLearnVideoBinding(@NonNull AutoFrameLayout rootView,
            @NonNull RKAnimationImageView back, @NonNull View statueBar,
            @NonNull VideoPlayer video, @NonNull TextView videoTitleBig) {
        this.rootView = rootView;
        this.back = back;
        this.statueBar = statueBar;
        this.video = video;
        this.videoTitleBig = videoTitleBig;
    }

    @Override
    @NonNull
    public AutoFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done by hand below. A true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_learn_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearnVideoBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // The first lookup that returns null ends the block, and the throw reports its name. For
        // example, a tree lacking R.id.video reports video, and videoTitleBig is never searched.
        missingId: {
            missingId = "back";
            RKAnimationImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "statueBar";
            View statueBar = rootView.findViewById(R.id.statue_bar);
            if (statueBar == null) {
                break missingId;
            }

            missingId = "video";
            VideoPlayer video = rootView.findViewById(R.id.video);
            if (video == null) {
                break missingId;
            }

            missingId = "videoTitleBig";
            TextView videoTitleBig = rootView.findViewById(R.id.video_title_big);
            if (videoTitleBig == null) {
                break missingId;
            }

            // The root is cast to AutoFrameLayout, so binding a tree whose root is another type
            // throws ClassCastException once the lookups pass.
            return new ActivityLearnVideoBinding((AutoFrameLayout) rootView, back, statueBar, video,
                    videoTitleBig);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
