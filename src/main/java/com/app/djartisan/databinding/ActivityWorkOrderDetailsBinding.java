/*
 * Holds typed references to every view that bind needs from the activity_work_order_details
 * layout, rooted at an AutoRelativeLayout. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind on a root they already
 * have. bind looks up each view by ID in a fixed order, casting it to the field's type, and stops
 * at the first one that is absent, throwing NullPointerException with that field's name. Only when
 * all lookups succeed does it call the private constructor, so a binding never holds a null view.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances are immutable: the root and every view field are final and assigned once in the
 * constructor, so one binding always points at the views of a single tree, and re-inflating needs
 * a new binding.
 */
public final class ActivityWorkOrderDetailsBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Field shares its type's simple name; Java reads that name as the variable wherever a variable
   * could fit and as the class only in pure type positions such as declarations and casts, which
   * is how bind's local of the same name compiles.
   */
  @NonNull
  public final AutoFrameLayout AutoFrameLayout;

  /**
   * Holds the view found at R.id.TextureMap as the imported map SDK's TextureMapView; the cast in
   * bind throws ClassCastException if the layout puts another type at that ID.
   */
  @NonNull
  public final TextureMapView TextureMap;

  @NonNull
  public final AutoLinearLayout billDetailLayout;

  /**
   * Shares the RKAnimationButton type with imgTotalRed; its resource ID but_sptName keeps mixed
   * case while the field name does not.
   */
  @NonNull
  public final RKAnimationButton butSptName;

  /**
   * clockTimeLine, line, lineA and lineD are all TextViews here, so bind casts whatever sits at
   * those IDs to TextView and a different widget type there would throw ClassCastException.
   */
  @NonNull
  public final TextView clockTimeLine;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEntry;

  @NonNull
  public final ImageView imgLeave;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPhotos;

  @NonNull
  public final ImageView imgTackPhoto;

  /**
   * Typed RKAnimationButton rather than ImageView like the other img fields, so the cast in bind
   * expects that type at R.id.img_total_red.
   */
  @NonNull
  public final RKAnimationButton imgTotalRed;

  @NonNull
  public final AutoLinearLayout layoutAppoint;

  /**
   * layoutCheckIn, layoutCheckInfo, layoutTools and layoutWorkTask share the
   * RKAnimationLinearLayout type, while the other layout fields are AutoLinearLayout or
   * AutoRelativeLayout.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutCheckIn;

  @NonNull
  public final RKAnimationLinearLayout layoutCheckInfo;

  @NonNull
  public final AutoLinearLayout layoutImgEdit;

  @NonNull
  public final AutoRelativeLayout layoutTitle;

  @NonNull
  public final RKAnimationLinearLayout layoutTools;

  @NonNull
  public final AutoLinearLayout layoutTotal;

  @NonNull
  public final RKAnimationLinearLayout layoutWorkTask;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView lineA;

  @NonNull
  public final TextView lineD;

  /**
   * rvTask and rvTools are the two AutoRecyclerView lists this binding exposes; it only stores
   * them, so adapters and layout managers are set by the caller.
   */
  @NonNull
  public final AutoRecyclerView rvTask;

  @NonNull
  public final AutoRecyclerView rvTools;

  /**
   * The type comes from an external widget library; the cast in bind ties the layout to that class
   * or a subclass of it.
   */
  @NonNull
  public final MyScrollView scrollRoot;

  /**
   * The only field kept as a plain View: bind stores the lookup result without a cast, so any view
   * type is accepted at R.id.status_bar and only absence can fail that step.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointEdit;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvClockInEntry;

  @NonNull
  public final TextView tvClockInLeave;

  @NonNull
  public final TextView tvClockName;

  @NonNull
  public final TextView tvClockRange;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalItemLook;

  /**
   * Last field and last lookup in bind, so its absence is reported only when every earlier view
   * was found.
   */
  @NonNull
  public final AutoLinearLayout workRuleLayout;

  private ActivityWorkOrderDetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout AutoFrameLayout, @NonNull TextureMapView TextureMap,
      @NonNull AutoLinearLayout billDetailLayout, @NonNull RKAnimationButton butSptName,
      @NonNull TextView clockTimeLine, @NonNull ImageView imgBack, @NonNull ImageView imgEdit,
      @NonNull ImageView imgEntry, @NonNull ImageView imgLeave, @NonNull ImageView imgMore,
      @NonNull ImageView imgNav, @NonNull ImageView imgPhone, @NonNull ImageView imgPhotos,
      @NonNull ImageView imgTackPhoto, @NonNull RKAnimationButton imgTotalRed,
      @NonNull AutoLinearLayout layoutAppoint, @NonNull RKAnimationLinearLayout layoutCheckIn,
      @NonNull RKAnimationLinearLayout layoutCheckInfo,
      @NonNull AutoLinearLayout layoutImgEdit, @NonNull AutoRelativeLayout layoutTitle,
      @NonNull RKAnimationLinearLayout layoutTools, @NonNull AutoLinearLayout layoutTotal,
      @NonNull RKAnimationLinearLayout layoutWorkTask, @NonNull TextView line,
      @NonNull TextView lineA, @NonNull TextView lineD, @NonNull AutoRecyclerView rvTask,
      @NonNull AutoRecyclerView rvTools, @NonNull MyScrollView scrollRoot,
      @NonNull View statusBar, @NonNull TextView tvAddress, @NonNull TextView tvAppointEdit,
      @NonNull TextView tvAppointTime, @NonNull TextView tvClockInEntry,
      @NonNull TextView tvClockInLeave, @NonNull TextView tvClockName,
      @NonNull TextView tvClockRange, @NonNull TextView tvDistance, @NonNull TextView tvMoney,
      @NonNull TextView tvNav, @NonNull TextView tvOwnerName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalItemLook,
      @NonNull AutoLinearLayout workRuleLayout) {
    // bind fills these parameters positionally; two views of the same type swapped in that call
    // would still compile and bind the wrong views, so the argument list must follow this
    // parameter order.
    this.rootView = rootView;
    this.AutoFrameLayout = AutoFrameLayout;
    this.TextureMap = TextureMap;
    this.billDetailLayout = billDetailLayout;
    this.butSptName = butSptName;
    this.clockTimeLine = clockTimeLine;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgEntry = imgEntry;
    this.imgLeave = imgLeave;
    this.imgMore = imgMore;
    this.imgNav = imgNav;
    this.imgPhone = imgPhone;
    this.imgPhotos = imgPhotos;
    this.imgTackPhoto = imgTackPhoto;
    this.imgTotalRed = imgTotalRed;
    this.layoutAppoint = layoutAppoint;
    this.layoutCheckIn = layoutCheckIn;
    this.layoutCheckInfo = layoutCheckInfo;
    this.layoutImgEdit = layoutImgEdit;
    this.layoutTitle = layoutTitle;
    this.layoutTools = layoutTools;
    this.layoutTotal = layoutTotal;
    this.layoutWorkTask = layoutWorkTask;
    this.line = line;
    this.lineA = lineA;
    this.lineD = lineD;
    this.rvTask = rvTask;
    this.rvTools = rvTools;
    this.scrollRoot = scrollRoot;
    this.statusBar = statusBar;
    this.tvAddress = tvAddress;
    this.tvAppointEdit = tvAppointEdit;
    this.tvAppointTime = tvAppointTime;
    this.tvClockInEntry = tvClockInEntry;
    this.tvClockInLeave = tvClockInLeave;
    this.tvClockName = tvClockName;
    this.tvClockRange = tvClockRange;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvNav = tvNav;
    this.tvOwnerName = tvOwnerName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTotalItemLook = tvTotalItemLook;
    this.workRuleLayout = workRuleLayout;
  }

  /**
   * Returns the same AutoRelativeLayout that bind received, a narrower type than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent; bind needs that root for its lookups and its cast to AutoRelativeLayout.
    View root = inflater.inflate(R.layout.activity_work_order_details, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up and is reported if that view is absent.
    String missingId;
    // Each lookup below first records its field name and breaks out on null, so the throw after
    // the block reports the first missing view in this order; views after it are not looked up.
    missingId: {
      missingId = "AutoFrameLayout";
      // findViewById searches rootView and its descendants; a view of the wrong type at an ID
      // throws ClassCastException from the cast instead of taking the null path.
      AutoFrameLayout AutoFrameLayout = (AutoFrameLayout) rootView.findViewById(R.id.AutoFrameLayout);
      if (AutoFrameLayout == null) {
        break missingId;
      }

      missingId = "TextureMap";
      TextureMapView TextureMap = (TextureMapView) rootView.findViewById(R.id.TextureMap);
      if (TextureMap == null) {
        break missingId;
      }

      // The reported name is the Java field name, not the resource name: a missing
      // bill_detail_layout yields Missing required view with ID: billDetailLayout.
      missingId = "billDetailLayout";
      AutoLinearLayout billDetailLayout = (AutoLinearLayout) rootView.findViewById(R.id.bill_detail_layout);
      if (billDetailLayout == null) {
        break missingId;
      }

      missingId = "butSptName";
      RKAnimationButton butSptName = (RKAnimationButton) rootView.findViewById(R.id.but_sptName);
      if (butSptName == null) {
        break missingId;
      }

      missingId = "clockTimeLine";
      TextView clockTimeLine = (TextView) rootView.findViewById(R.id.clock_time_line);
      if (clockTimeLine == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = (ImageView) rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgEdit";
      ImageView imgEdit = (ImageView) rootView.findViewById(R.id.img_edit);
      if (imgEdit == null) {
        break missingId;
      }

      missingId = "imgEntry";
      ImageView imgEntry = (ImageView) rootView.findViewById(R.id.img_entry);
      if (imgEntry == null) {
        break missingId;
      }

      missingId = "imgLeave";
      ImageView imgLeave = (ImageView) rootView.findViewById(R.id.img_leave);
      if (imgLeave == null) {
        break missingId;
      }

      missingId = "imgMore";
      ImageView imgMore = (ImageView) rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      missingId = "imgNav";
      ImageView imgNav = (ImageView) rootView.findViewById(R.id.img_nav);
      if (imgNav == null) {
        break missingId;
      }

      missingId = "imgPhone";
      ImageView imgPhone = (ImageView) rootView.findViewById(R.id.img_phone);
      if (imgPhone == null) {
        break missingId;
      }

      missingId = "imgPhotos";
      ImageView imgPhotos = (ImageView) rootView.findViewById(R.id.img_photos);
      if (imgPhotos == null) {
        break missingId;
      }

      missingId = "imgTackPhoto";
      ImageView imgTackPhoto = (ImageView) rootView.findViewById(R.id.img_tack_photo);
      if (imgTackPhoto == null) {
        break missingId;
      }

      missingId = "imgTotalRed";
      RKAnimationButton imgTotalRed = (RKAnimationButton) rootView.findViewById(R.id.img_total_red);
      if (imgTotalRed == null) {
        break missingId;
      }

      missingId = "layoutAppoint";
      AutoLinearLayout layoutAppoint = (AutoLinearLayout) rootView.findViewById(R.id.layout_appoint);
      if (layoutAppoint == null) {
        break missingId;
      }

      missingId = "layoutCheckIn";
      RKAnimationLinearLayout layoutCheckIn = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_checkIn);
      if (layoutCheckIn == null) {
        break missingId;
      }

      missingId = "layoutCheckInfo";
      RKAnimationLinearLayout layoutCheckInfo = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_check_info);
      if (layoutCheckInfo == null) {
        break missingId;
      }

      missingId = "layoutImgEdit";
      AutoLinearLayout layoutImgEdit = (AutoLinearLayout) rootView.findViewById(R.id.layout_img_edit);
      if (layoutImgEdit == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      AutoRelativeLayout layoutTitle = (AutoRelativeLayout) rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTools";
      RKAnimationLinearLayout layoutTools = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_tools);
      if (layoutTools == null) {
        break missingId;
      }

      missingId = "layoutTotal";
      AutoLinearLayout layoutTotal = (AutoLinearLayout) rootView.findViewById(R.id.layout_total);
      if (layoutTotal == null) {
        break missingId;
      }

      missingId = "layoutWorkTask";
      RKAnimationLinearLayout layoutWorkTask = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_work_task);
      if (layoutWorkTask == null) {
        break missingId;
      }

      missingId = "line";
      // Field name and resource name coincide here, so a missing view reads Missing required view
      // with ID: line.
      TextView line = (TextView) rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "lineA";
      TextView lineA = (TextView) rootView.findViewById(R.id.line_a);
      if (lineA == null) {
        break missingId;
      }

      missingId = "lineD";
      TextView lineD = (TextView) rootView.findViewById(R.id.line_d);
      if (lineD == null) {
        break missingId;
      }

      missingId = "rvTask";
      AutoRecyclerView rvTask = (AutoRecyclerView) rootView.findViewById(R.id.rv_task);
      if (rvTask == null) {
        break missingId;
      }

      missingId = "rvTools";
      AutoRecyclerView rvTools = (AutoRecyclerView) rootView.findViewById(R.id.rv_tools);
      if (rvTools == null) {
        break missingId;
      }

      missingId = "scrollRoot";
      MyScrollView scrollRoot = (MyScrollView) rootView.findViewById(R.id.scroll_root);
      if (scrollRoot == null) {
        break missingId;
      }

      missingId = "statusBar";
      // No cast is applied, so this step can fail only by the view being absent.
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAppointEdit";
      TextView tvAppointEdit = (TextView) rootView.findViewById(R.id.tv_appoint_edit);
      if (tvAppointEdit == null) {
        break missingId;
      }

      missingId = "tvAppointTime";
      TextView tvAppointTime = (TextView) rootView.findViewById(R.id.tv_appoint_time);
      if (tvAppointTime == null) {
        break missingId;
      }

      missingId = "tvClockInEntry";
      // The resource name keeps its mixed case, tv_clockIn_entry, while the reported field name is
      // tvClockInEntry.
      TextView tvClockInEntry = (TextView) rootView.findViewById(R.id.tv_clockIn_entry);
      if (tvClockInEntry == null) {
        break missingId;
      }

      missingId = "tvClockInLeave";
      TextView tvClockInLeave = (TextView) rootView.findViewById(R.id.tv_clockIn_leave);
      if (tvClockInLeave == null) {
        break missingId;
      }

      missingId = "tvClockName";
      TextView tvClockName = (TextView) rootView.findViewById(R.id.tv_clock_name);
      if (tvClockName == null) {
        break missingId;
      }

      missingId = "tvClockRange";
      TextView tvClockRange = (TextView) rootView.findViewById(R.id.tv_clock_range);
      if (tvClockRange == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      // If both tv_money and tv_phone are absent, the break here ends the search, so the error
      // names tvMoney and tvPhone is never looked up.
      missingId = "tvMoney";
      TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvNav";
      TextView tvNav = (TextView) rootView.findViewById(R.id.tv_nav);
      if (tvNav == null) {
        break missingId;
      }

      missingId = "tvOwnerName";
      TextView tvOwnerName = (TextView) rootView.findViewById(R.id.tv_owner_name);
      if (tvOwnerName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalItemLook";
      TextView tvTotalItemLook = (TextView) rootView.findViewById(R.id.tv_total_item_look);
      if (tvTotalItemLook == null) {
        break missingId;
      }

      missingId = "workRuleLayout";
      AutoLinearLayout workRuleLayout = (AutoLinearLayout) rootView.findViewById(R.id.work_rule_layout);
      if (workRuleLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the root cast throws
      // ClassCastException if the layout's root is not an AutoRelativeLayout.
      return new ActivityWorkOrderDetailsBinding((AutoRelativeLayout) rootView, AutoFrameLayout,
          TextureMap, billDetailLayout, butSptName, clockTimeLine, imgBack, imgEdit, imgEntry,
          imgLeave, imgMore, imgNav, imgPhone, imgPhotos, imgTackPhoto, imgTotalRed,
          layoutAppoint, layoutCheckIn, layoutCheckInfo, layoutImgEdit, layoutTitle, layoutTools,
          layoutTotal, layoutWorkTask, line, lineA, lineD, rvTask, rvTools, scrollRoot, statusBar,
          tvAddress, tvAppointEdit, tvAppointTime, tvClockInEntry, tvClockInLeave, tvClockName,
          tvClockRange, tvDistance, tvMoney, tvNav, tvOwnerName, tvPhone, tvTitle, tvTotalItemLook,
          workRuleLayout);
    }
    // Only the break statements lead here, since the block's sole normal exit is the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
