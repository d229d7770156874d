/*
 * Holds typed references to the views of the activity_ruler layout, including the ad container,
 * fragment host, the six ruler-type selectors and the edit, lock, screenshot and settings
 * controls. inflate builds the tree from the layout resource, optionally adds it to a parent, then
 * calls bind. bind checks for every required child by resource id in a fixed order and throws on
 * the first one missing. Only a fully checked set of views reaches the private constructor, so
 * every public field of a built binding is non-null and never reassigned.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final TextView fixSizeLabel;

  @NonNull
  public final FrameLayout fragment;

  /**
   * layoutRulerMain is the root itself, the same object that getRoot() returns, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutRulerMain;

  @NonNull
  public final ConstraintLayout layoutSegmentRulerType;

  @NonNull
  public final ImageView lockScreenButton;

  @NonNull
  public final TextView lockScreenLabel;

  @NonNull
  public final LinearLayout rulerTypeItems;

  /**
   * The six selectors are bound as plain View, so callers must cast to use any widget-specific
   * method. Each one is required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final View rulerTypeSelect0;

  @NonNull
  public final View rulerTypeSelect1;

  @NonNull
  public final View rulerTypeSelect2;

  @NonNull
  public final View rulerTypeSelect3;

  @NonNull
  public final View rulerTypeSelect4;

  @NonNull
  public final View rulerTypeSelect5;

  @NonNull
  public final ImageView rulerTypeSelectBg;

  @NonNull
  public final LinearLayout screenshotBorder;

  @NonNull
  public final ImageView screenshotButton;

  @NonNull
  public final ImageView screenshotImageView;

  @NonNull
  public final TextView screenshotLabel;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView settingsLabel;

  /**
   * Arguments are positional in declaration order. Adding or removing a view means changing the
   * field, this parameter list and the call at the end of bind together, or values land in the
   * wrong fields.
   */
  private ActivityRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView editButton,
      @NonNull TextView editLabel, @NonNull TextView fixSizeLabel, @NonNull FrameLayout fragment,
      @NonNull ConstraintLayout layoutRulerMain,
      @NonNull ConstraintLayout layoutSegmentRulerType, @NonNull ImageView lockScreenButton,
      @NonNull TextView lockScreenLabel, @NonNull LinearLayout rulerTypeItems,
      @NonNull View rulerTypeSelect0, @NonNull View rulerTypeSelect1,
      @NonNull View rulerTypeSelect2, @NonNull View rulerTypeSelect3,
      @NonNull View rulerTypeSelect4, @NonNull View rulerTypeSelect5,
      @NonNull ImageView rulerTypeSelectBg, @NonNull LinearLayout screenshotBorder,
      @NonNull ImageView screenshotButton, @NonNull ImageView screenshotImageView,
      @NonNull TextView screenshotLabel, @NonNull ImageView settingsButton,
      @NonNull TextView settingsLabel) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.editButton = editButton;
    this.editLabel = editLabel;
    this.fixSizeLabel = fixSizeLabel;
    this.fragment = fragment;
    this.layoutRulerMain = layoutRulerMain;
    this.layoutSegmentRulerType = layoutSegmentRulerType;
    this.lockScreenButton = lockScreenButton;
    this.lockScreenLabel = lockScreenLabel;
    this.rulerTypeItems = rulerTypeItems;
    this.rulerTypeSelect0 = rulerTypeSelect0;
    this.rulerTypeSelect1 = rulerTypeSelect1;
    this.rulerTypeSelect2 = rulerTypeSelect2;
    this.rulerTypeSelect3 = rulerTypeSelect3;
    this.rulerTypeSelect4 = rulerTypeSelect4;
    this.rulerTypeSelect5 = rulerTypeSelect5;
    this.rulerTypeSelectBg = rulerTypeSelectBg;
    this.screenshotBorder = screenshotBorder;
    this.screenshotButton = screenshotButton;
    this.screenshotImageView = screenshotImageView;
    this.screenshotLabel = screenshotLabel;
    this.settingsButton = settingsButton;
    this.settingsLabel = settingsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout because bind casts the root to that type before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view yet. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required child is missing, the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The success path
    // leaves only through the return, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // id always holds the current lookup's resource id, which is how the error names the view
      // that was absent. For example, if fix_size_label is missing, the check stops there even
      // when later views are also absent.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.fix_size_label;
      TextView fixSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fixSizeLabel == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The root is bound by a cast rather than a search, because the child lookup does not match
      // the root's own id. A root of another type throws ClassCastException here, before the
      // remaining children are checked.
      ConstraintLayout layoutRulerMain = (ConstraintLayout) rootView;

      id = R.id.layout_segment_ruler_type;
      ConstraintLayout layoutSegmentRulerType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentRulerType == null) {
        break missingId;
      }

      id = R.id.lock_screen_button;
      ImageView lockScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenButton == null) {
        break missingId;
      }

      id = R.id.lock_screen_label;
      TextView lockScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenLabel == null) {
        break missingId;
      }

      id = R.id.ruler_type_items;
      LinearLayout rulerTypeItems = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeItems == null) {
        break missingId;
      }

      // Selectors are checked from 0 to 5. If several are missing, only the lowest-numbered one is
      // reported.
      id = R.id.ruler_type_select0;
      View rulerTypeSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelect0 == null) {
        break missingId;
      }

      id = R.id.ruler_type_select1;
      View rulerTypeSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelect1 == null) {
        break missingId;
      }

      id = R.id.ruler_type_select2;
      View rulerTypeSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelect2 == null) {
        break missingId;
      }

      id = R.id.ruler_type_select3;
      View rulerTypeSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelect3 == null) {
        break missingId;
      }

      id = R.id.ruler_type_select4;
      View rulerTypeSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelect4 == null) {
        break missingId;
      }

      id = R.id.ruler_type_select5;
      View rulerTypeSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelect5 == null) {
        break missingId;
      }

      id = R.id.ruler_type_select_bg;
      ImageView rulerTypeSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (rulerTypeSelectBg == null) {
        break missingId;
      }

      id = R.id.screenshot_border;
      LinearLayout screenshotBorder = ViewBindings.findChildViewById(rootView, id);
      if (screenshotBorder == null) {
        break missingId;
      }

      id = R.id.screenshot_button;
      ImageView screenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (screenshotButton == null) {
        break missingId;
      }

      id = R.id.screenshot_image_view;
      ImageView screenshotImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImageView == null) {
        break missingId;
      }

      id = R.id.screenshot_label;
      TextView screenshotLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLabel == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_label;
      TextView settingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRulerMain, so both fields
      // refer to the same view.
      return new ActivityRulerBinding((ConstraintLayout) rootView, adViewContainer, editButton,
          editLabel, fixSizeLabel, fragment, layoutRulerMain, layoutSegmentRulerType,
          lockScreenButton, lockScreenLabel, rulerTypeItems, rulerTypeSelect0, rulerTypeSelect1,
          rulerTypeSelect2, rulerTypeSelect3, rulerTypeSelect4, rulerTypeSelect5, rulerTypeSelectBg,
          screenshotBorder, screenshotButton, screenshotImageView, screenshotLabel, settingsButton,
          settingsLabel);
    }
    // Builds the message from the resource name of the first missing id, such as
    // com.welbetor.ruler:id/settings_label, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
