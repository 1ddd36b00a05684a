/*
 * Holds a button's code and display name and builds an RKAnimationButton from the name through
 * TagButtonFactory.
 */
package com.soltatro.framework.network.bean.common;

import android.content.Context;

import com.ruking.frame.library.view.animation.RKAnimationButton;

import common.view.tag.button.TagButtonFactory;
import lombok.Data;

@Data
public class ButtonBean {
    private String buttonCode;
    private String buttonName;

    /** The operation button that shows this bean's name (the goods rows lay it out and handle its code). */
    public RKAnimationButton createButton(Context context) {
        // Only buttonName reaches the factory, so buttonCode plays no part in how the button is
        // built.
        return TagButtonFactory.createButton(context, buttonName);
    }
}
