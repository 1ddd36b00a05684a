/*
 * SeekBar that shows a popup bubble above the thumb with the progress plus an offset as text. The
 * bubble view is inflated and measured once in the constructor, and showProgress computes the
 * thumb's screen position from the track width and places the popup there. dismissPopup hides it.
 */
package com.soltatro.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.R;

/**
 * 进度条PopupWindow
 */
@SuppressLint("AppCompatCustomView")
public class ProgressPopupSeekBar extends SeekBar {
    private final PopupWindow popupWindow;
    private final TextView popupText;
    private final View popupView;
    private final int[] location;

    public ProgressPopupSeekBar(Context context) {
        this(context, null);
    }

    @SuppressLint("InflateParams")
    public ProgressPopupSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        popupView = LayoutInflater.from(context).inflate(R.layout.item_seek_pop, null);
        popupText = popupView.findViewById(R.id.pop_tv);

        // The view is not laid out yet, so the initial size is zero; the real measured size is
        // applied later in update.
        popupWindow = new PopupWindow(popupView, popupView.getWidth(), popupView.getHeight(), true);
        location = new int[2];
        // Measuring with UNSPECIFIED specs fills in the measured width and height that
        // getViewWidth and getViewHeight read.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    private int getViewHeight(View view) {
        return view.getMeasuredHeight();
    }

    private int getViewWidth(View view) {
        return view.getMeasuredWidth();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Dismisses only when the popup is actually showing.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("")
    public void showProgress(int progress, int showOffset) {
        popupText.setText(StringUtils.toStringSafe(progress + showOffset));

        // Thumb offset along the track: width 1000 with paddings of 20 each, max 100 and progress
        // 30 gives 960 / 100 * 30 = 288.
        int offset = (int) (1.0f * (getWidth() - getPaddingLeft() - getPaddingRight()) / getMax() * progress);
        if (popupWindow != null) {
            try {
                getLocationOnScreen(location);
                // The popup is shown anchored first, then update moves it to absolute screen
                // coordinates.
                popupWindow.showAsDropDown(this, location[0], location[1]);
                // Centres the bubble over the thumb; with the example above and a 60 px bubble, x
                // = screenX + 288 + 20 - 30.
                int x = location[0] + offset + getPaddingLeft() - getViewWidth(popupView) / 2;
                int y = location[1] - getViewHeight(popupView);
                popupWindow.update(x, y, getViewWidth(popupView), getViewHeight(popupView));
            } catch (Exception e) {
                // Any failure while showing or moving the popup is only logged.
                e.printStackTrace();
            }
        }
    }
}
