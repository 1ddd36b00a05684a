/*
 * Every public method goes through create. It builds an RKAnimationButton with the text, an sp
 * text size and dp padding converted by screen density. It also clears the minimum sizes, sets
 * corner 8 and adds a WRAP_CONTENT LinearLayout layout with 6 dp right and bottom margins. The
 * public methods then set the colours and the stroke. Colour strings go through Color.parseColor,
 * which throws IllegalArgumentException on text it cannot parse.
 */
package common.view.tag.button;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ruking.frame.library.view.animation.RKAnimationButton;

/**
 * 标签与按钮：圆角、描边或底色的小按钮，加到流式或横向布局中
 */
public class TagButtonFactory {

    private static final String ACCENT = "#FF7031";

    /** 文字色 textColor、底色 bgColor 的标签 */
    public static RKAnimationButton createTagButton(Context context, String text, int textColor, int bgColor) {
        RKAnimationButton button = create(context, text, 11, 3, 8);
        button.setTextColor(textColor);
        button.setBackgroundColor(bgColor);
        return button;
    }

    /** "次日达"标签，文字、文字色、底色为空时用默认值 */
    public static RKAnimationButton createNextDayButton(Context context, String text, String textColor, String bgColor) {
        // Each empty argument falls back on its own; e.g. a null textColor with a given bgColor
        // still uses that bgColor.
        return createTagButton(context, TextUtils.isEmpty(text) ? "次日达" : text,
                Color.parseColor(TextUtils.isEmpty(textColor) ? "#FFFFFF" : textColor),
                Color.parseColor(TextUtils.isEmpty(bgColor) ? ACCENT : bgColor));
    }

    /** 商品标签：color 色的描边与文字，为空时用主色 */
    public static RKAnimationButton createLabelButton(Context context, String text, String color) {
        int labelColor = Color.parseColor(TextUtils.isEmpty(color) ? ACCENT : color);
        RKAnimationButton button = create(context, text, 11, 3, 8);
        button.setTextColor(labelColor);
        // A stroke width of 1 and no background gives an outlined tag, in contrast to the filled
        // createTagButton.
        button.getRKViewAnimationBase().setStrokeWidth(1);
        button.getRKViewAnimationBase().setStrokeColor(labelColor);
        return button;
    }

    /** 操作按钮：白底主色文字，调用方再设描边 */
    public static RKAnimationButton createButton(Context context, String text) {
        RKAnimationButton button = create(context, text, 14, 6, 14);
        button.setTextColor(Color.parseColor(ACCENT));
        button.setBackgroundColor(Color.WHITE);
        button.getRKViewAnimationBase().setStrokeColor(Color.parseColor(ACCENT));
        return button;
    }

    private static RKAnimationButton create(Context context, String text, int textSizeSp, int paddingVerticalDp, int paddingHorizontalDp) {
        RKAnimationButton button = new RKAnimationButton(context);
        float density = context.getResources().getDisplayMetrics().density;
        // dp becomes px by truncation; e.g. 3 dp at density 2.75 gives (int) 8.25 = 8 px.
        int vertical = (int) (paddingVerticalDp * density);
        int horizontal = (int) (paddingHorizontalDp * density);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        button.setGravity(Gravity.CENTER);
        // Both the TextView minimums and the View minimums are cleared, so the button can shrink
        // to its text plus padding.
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumWidth(0);
        button.setMinimumHeight(0);
        button.setPadding(horizontal, vertical, horizontal, vertical);
        button.getRKViewAnimationBase().setRroundCorner(8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only right and bottom margins are set, so buttons placed side by side or wrapped are
        // spaced without a gap before the first one.
        params.setMargins(0, 0, (int) (6 * density), (int) (6 * density));
        button.setLayoutParams(params);
        return button;
    }
}
