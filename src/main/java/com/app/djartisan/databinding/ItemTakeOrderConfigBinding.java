/*
 * Holds typed references to the child views of the item_take_order_config layout so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each required child by ID, stops at the first one that is absent, and otherwise hands them
 * all to the private constructor. Every field is final and set once, so a binding always points at
 * the same views it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Each public field pairs one child ID of the layout with the view class expected there. A field
 * whose declared type does not match the class the layout places at that ID makes the assignment
 * in bind fail with a ClassCastException.
 */
public final class ItemTakeOrderConfigBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemBottomLayout;

  @NonNull
  public final AutoLinearLayout itemCycle;

  @NonNull
  public final TextView itemCycleDay;

  @NonNull
  public final View itemCycleLine;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout itemNot;

  @NonNull
  public final TextView itemNotDay;

  @NonNull
  public final View itemNotLine;

  @NonNull
  public final AutoLinearLayout itemSwitch;

  @NonNull
  public final ImageView itemSwitchIcon;

  @NonNull
  public final TextView itemSwitchName;

  @NonNull
  public final AutoLinearLayout itemTime;

  @NonNull
  public final View itemTimeLine;

  @NonNull
  public final TextView itemTimeSlot;

  @NonNull
  public final AutoLinearLayout itemType;

  @NonNull
  public final TextView itemTypeName;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private ItemTakeOrderConfigBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemBottomLayout, @NonNull AutoLinearLayout itemCycle,
      @NonNull TextView itemCycleDay, @NonNull View itemCycleLine,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout itemNot,
      @NonNull TextView itemNotDay, @NonNull View itemNotLine, @NonNull AutoLinearLayout itemSwitch,
      @NonNull ImageView itemSwitchIcon, @NonNull TextView itemSwitchName,
      @NonNull AutoLinearLayout itemTime, @NonNull View itemTimeLine,
      @NonNull TextView itemTimeSlot, @NonNull AutoLinearLayout itemType,
      @NonNull TextView itemTypeName) {
    this.rootView = rootView;
    this.itemBottomLayout = itemBottomLayout;
    this.itemCycle = itemCycle;
    this.itemCycleDay = itemCycleDay;
    this.itemCycleLine = itemCycleLine;
    this.itemLayout = itemLayout;
    this.itemNot = itemNot;
    this.itemNotDay = itemNotDay;
    this.itemNotLine = itemNotLine;
    this.itemSwitch = itemSwitch;
    this.itemSwitchIcon = itemSwitchIcon;
    this.itemSwitchName = itemSwitchName;
    this.itemTime = itemTime;
    this.itemTimeLine = itemTimeLine;
    this.itemTimeSlot = itemTimeSlot;
    this.itemType = itemType;
    this.itemTypeName = itemTypeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a container shows the whole
    // item with all the referenced children inside it.
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so LayoutInflater has no container from which to build layout
    // params for the root until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // suited to that parent, and leaves the attach decision to the lines below.
    View root = inflater.inflate(R.layout.item_take_order_config, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderConfigBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup either succeeds or records its field name and breaks out of this labeled block,
    // so only the first missing view in this order is reported. For example, if item_bottom_layout
    // and item_cycle exist but item_cycle_day does not, the message ends in itemCycleDay and the
    // later IDs are never checked.
    missingId: {
      AutoLinearLayout itemBottomLayout = rootView.findViewById(R.id.item_bottom_layout);
      if (itemBottomLayout == null) {
        missingId = "itemBottomLayout";
        break missingId;
      }

      AutoLinearLayout itemCycle = rootView.findViewById(R.id.item_cycle);
      if (itemCycle == null) {
        missingId = "itemCycle";
        break missingId;
      }

      TextView itemCycleDay = rootView.findViewById(R.id.item_cycle_day);
      if (itemCycleDay == null) {
        missingId = "itemCycleDay";
        break missingId;
      }

      // Bound as a plain View, so any view class at this ID satisfies the lookup; the same holds
      // for itemNotLine and itemTimeLine.
      View itemCycleLine = rootView.findViewById(R.id.item_cycle_line);
      if (itemCycleLine == null) {
        missingId = "itemCycleLine";
        break missingId;
      }

      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }

      AutoLinearLayout itemNot = rootView.findViewById(R.id.item_not);
      if (itemNot == null) {
        missingId = "itemNot";
        break missingId;
      }

      TextView itemNotDay = rootView.findViewById(R.id.item_not_day);
      if (itemNotDay == null) {
        missingId = "itemNotDay";
        break missingId;
      }

      View itemNotLine = rootView.findViewById(R.id.item_not_line);
      if (itemNotLine == null) {
        missingId = "itemNotLine";
        break missingId;
      }

      AutoLinearLayout itemSwitch = rootView.findViewById(R.id.item_switch);
      if (itemSwitch == null) {
        missingId = "itemSwitch";
        break missingId;
      }

      ImageView itemSwitchIcon = rootView.findViewById(R.id.item_switch_icon);
      if (itemSwitchIcon == null) {
        missingId = "itemSwitchIcon";
        break missingId;
      }

      TextView itemSwitchName = rootView.findViewById(R.id.item_switch_name);
      if (itemSwitchName == null) {
        missingId = "itemSwitchName";
        break missingId;
      }

      AutoLinearLayout itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        missingId = "itemTime";
        break missingId;
      }

      View itemTimeLine = rootView.findViewById(R.id.item_time_line);
      if (itemTimeLine == null) {
        missingId = "itemTimeLine";
        break missingId;
      }

      TextView itemTimeSlot = rootView.findViewById(R.id.item_time_slot);
      if (itemTimeSlot == null) {
        missingId = "itemTimeSlot";
        break missingId;
      }

      AutoLinearLayout itemType = rootView.findViewById(R.id.item_type);
      if (itemType == null) {
        missingId = "itemType";
        break missingId;
      }

      TextView itemTypeName = rootView.findViewById(R.id.item_type_name);
      if (itemTypeName == null) {
        missingId = "itemTypeName";
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's outermost
      // element to be an AutoLinearLayout, otherwise a ClassCastException is thrown here.
      return new ItemTakeOrderConfigBinding((AutoLinearLayout) rootView, itemBottomLayout,
          itemCycle, itemCycleDay, itemCycleLine, itemLayout, itemNot, itemNotDay, itemNotLine,
          itemSwitch, itemSwitchIcon, itemSwitchName, itemTime, itemTimeLine, itemTimeSlot, itemType,
          itemTypeName);
    }
    // Reachable only through a break, so missingId is always assigned here. The message carries
    // the camel-case field name, such as itemTypeName, not the underscore resource name
    // item_type_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
