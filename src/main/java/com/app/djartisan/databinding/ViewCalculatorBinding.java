/*
 * Connects the calculator layout's child views to typed final fields so callers skip repeated
 * lookups. inflate builds the tree from R.layout.view_calculator and hands the root to bind. bind
 * looks up 22 children by id, 20 RKAnimationButtons and 2 TextViews, and fails on the first one it
 * cannot find, naming it in the exception. Only bind calls the private constructor, so a
 * constructed binding has every field set, and the root must be an AutoLinearLayout because bind
 * casts it.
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

public final class ViewCalculatorBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton backIndex;

  @NonNull
  public final RKAnimationButton changeValue;

  @NonNull
  public final RKAnimationButton clear;

  @NonNull
  public final RKAnimationButton copyResult;

  /**
   * num0 through num9 are found by the matching ids R.id.num0 to R.id.num9.
   */
  @NonNull
  public final RKAnimationButton num0;

  @NonNull
  public final RKAnimationButton num1;

  @NonNull
  public final RKAnimationButton num2;

  @NonNull
  public final RKAnimationButton num3;

  @NonNull
  public final RKAnimationButton num4;

  @NonNull
  public final RKAnimationButton num5;

  @NonNull
  public final RKAnimationButton num6;

  @NonNull
  public final RKAnimationButton num7;

  @NonNull
  public final RKAnimationButton num8;

  @NonNull
  public final RKAnimationButton num9;

  @NonNull
  public final RKAnimationButton numPoint;

  @NonNull
  public final RKAnimationButton opDivide;

  @NonNull
  public final RKAnimationButton opEquals;

  @NonNull
  public final RKAnimationButton opMultiply;

  @NonNull
  public final RKAnimationButton opPlus;

  @NonNull
  public final RKAnimationButton opSubtract;

  /**
   * showContent and showOpContent are the only TextView children; every other bound child is an
   * RKAnimationButton.
   */
  @NonNull
  public final TextView showContent;

  @NonNull
  public final TextView showOpContent;

  private ViewCalculatorBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton backIndex, @NonNull RKAnimationButton changeValue,
      @NonNull RKAnimationButton clear, @NonNull RKAnimationButton copyResult,
      @NonNull RKAnimationButton num0, @NonNull RKAnimationButton num1,
      @NonNull RKAnimationButton num2, @NonNull RKAnimationButton num3,
      @NonNull RKAnimationButton num4, @NonNull RKAnimationButton num5,
      @NonNull RKAnimationButton num6, @NonNull RKAnimationButton num7,
      @NonNull RKAnimationButton num8, @NonNull RKAnimationButton num9,
      @NonNull RKAnimationButton numPoint, @NonNull RKAnimationButton opDivide,
      @NonNull RKAnimationButton opEquals, @NonNull RKAnimationButton opMultiply,
      @NonNull RKAnimationButton opPlus, @NonNull RKAnimationButton opSubtract,
      @NonNull TextView showContent, @NonNull TextView showOpContent) {
    // Plain field copies without null checks; the non-null contract rests on bind having checked
    // each view.
    this.rootView = rootView;
    this.backIndex = backIndex;
    this.changeValue = changeValue;
    this.clear = clear;
    this.copyResult = copyResult;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numPoint = numPoint;
    this.opDivide = opDivide;
    this.opEquals = opEquals;
    this.opMultiply = opMultiply;
    this.opPlus = opPlus;
    this.opSubtract = opSubtract;
    this.showContent = showContent;
    this.showOpContent = showOpContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params a parent would supply are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand. If attachToRoot were true, LayoutInflater
    // would return the parent, and bind would search and cast the parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.view_calculator, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here, so attachToParent=true needs a non-null parent
      // or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalculatorBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up next; reported if it is missing.
    String missingId;
    // Labeled block: any failed lookup breaks out to the throw with the last name assigned, while
    // finishing every lookup returns inside the block, so the throw runs only on a miss.
    missingId: {
      missingId = "backIndex";
      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root.
      RKAnimationButton backIndex = rootView.findViewById(R.id.backIndex);
      if (backIndex == null) {
        break missingId;
      }

      missingId = "changeValue";
      RKAnimationButton changeValue = rootView.findViewById(R.id.changeValue);
      if (changeValue == null) {
        break missingId;
      }

      missingId = "clear";
      RKAnimationButton clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      missingId = "copyResult";
      RKAnimationButton copyResult = rootView.findViewById(R.id.copyResult);
      if (copyResult == null) {
        break missingId;
      }

      // Example: if the four views above are found but R.id.num0 is not, missingId stays "num0"
      // and the message ends with num0.
      missingId = "num0";
      RKAnimationButton num0 = rootView.findViewById(R.id.num0);
      if (num0 == null) {
        break missingId;
      }

      missingId = "num1";
      RKAnimationButton num1 = rootView.findViewById(R.id.num1);
      if (num1 == null) {
        break missingId;
      }

      missingId = "num2";
      RKAnimationButton num2 = rootView.findViewById(R.id.num2);
      if (num2 == null) {
        break missingId;
      }

      missingId = "num3";
      RKAnimationButton num3 = rootView.findViewById(R.id.num3);
      if (num3 == null) {
        break missingId;
      }

      missingId = "num4";
      RKAnimationButton num4 = rootView.findViewById(R.id.num4);
      if (num4 == null) {
        break missingId;
      }

      missingId = "num5";
      RKAnimationButton num5 = rootView.findViewById(R.id.num5);
      if (num5 == null) {
        break missingId;
      }

      missingId = "num6";
      RKAnimationButton num6 = rootView.findViewById(R.id.num6);
      if (num6 == null) {
        break missingId;
      }

      missingId = "num7";
      RKAnimationButton num7 = rootView.findViewById(R.id.num7);
      if (num7 == null) {
        break missingId;
      }

      missingId = "num8";
      RKAnimationButton num8 = rootView.findViewById(R.id.num8);
      if (num8 == null) {
        break missingId;
      }

      missingId = "num9";
      RKAnimationButton num9 = rootView.findViewById(R.id.num9);
      if (num9 == null) {
        break missingId;
      }

      missingId = "numPoint";
      RKAnimationButton numPoint = rootView.findViewById(R.id.numPoint);
      if (numPoint == null) {
        break missingId;
      }

      missingId = "opDivide";
      RKAnimationButton opDivide = rootView.findViewById(R.id.opDivide);
      if (opDivide == null) {
        break missingId;
      }

      missingId = "opEquals";
      RKAnimationButton opEquals = rootView.findViewById(R.id.opEquals);
      if (opEquals == null) {
        break missingId;
      }

      missingId = "opMultiply";
      RKAnimationButton opMultiply = rootView.findViewById(R.id.opMultiply);
      if (opMultiply == null) {
        break missingId;
      }

      missingId = "opPlus";
      RKAnimationButton opPlus = rootView.findViewById(R.id.opPlus);
      if (opPlus == null) {
        break missingId;
      }

      missingId = "opSubtract";
      RKAnimationButton opSubtract = rootView.findViewById(R.id.opSubtract);
      if (opSubtract == null) {
        break missingId;
      }

      missingId = "showContent";
      TextView showContent = rootView.findViewById(R.id.showContent);
      if (showContent == null) {
        break missingId;
      }

      missingId = "showOpContent";
      TextView showOpContent = rootView.findViewById(R.id.showOpContent);
      if (showOpContent == null) {
        break missingId;
      }

      // All 22 lookups have succeeded here; a root of another type makes this cast throw
      // ClassCastException rather than the NullPointerException below.
      return new ViewCalculatorBinding((AutoLinearLayout) rootView, backIndex, changeValue, clear,
          copyResult, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, numPoint,
          opDivide, opEquals, opMultiply, opPlus, opSubtract, showContent, showOpContent);
    }
    // Reached only through a break, so missingId names the first view, in lookup order, that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
