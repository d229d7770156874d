/*
 * Gives typed access to the views of the screen ruler layout: a ScreenRulerView, three text
 * labels, two plain views named horizontal and vertical, and the ruler unit views with their
 * containing layouts. The inflate methods build the tree from the layout resource and pass its
 * root to bind. bind looks up each child by id in field order and constructs the holder only when
 * all are found. The first missing id ends the lookups and is reported in a NullPointerException.
 * The root must be a ConstraintLayout, since it is cast and also exposed as mainLayout.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;
import com.welbetor.ruler.ScreenRulerView;

public final class FragmentScreenRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontal;

  @NonNull
  public final TextView labelX;

  @NonNull
  public final TextView labelY;

  @NonNull
  public final TextView labelZ;

  @NonNull
  public final LinearLayout layoutRulerUnitItems;

  @NonNull
  public final ConstraintLayout layoutSegmentRulerUnit;

  /**
   * Same instance as rootView. bind casts the root into this field instead of searching for it,
   * because the child search never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View rulerUnitSelect0;

  @NonNull
  public final View rulerUnitSelect1;

  @NonNull
  public final ImageView rulerUnitSelectBg;

  @NonNull
  public final View vertical;

  @NonNull
  public final ScreenRulerView view;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * mainLayout.
   */
  private FragmentScreenRulerBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontal,
      @NonNull TextView labelX, @NonNull TextView labelY, @NonNull TextView labelZ,
      @NonNull LinearLayout layoutRulerUnitItems,
      @NonNull ConstraintLayout layoutSegmentRulerUnit, @NonNull ConstraintLayout mainLayout,
      @NonNull View rulerUnitSelect0, @NonNull View rulerUnitSelect1,
      @NonNull ImageView rulerUnitSelectBg, @NonNull View vertical, @NonNull ScreenRulerView view) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.labelX = labelX;
    this.labelY = labelY;
    this.labelZ = labelZ;
    this.layoutRulerUnitItems = layoutRulerUnitItems;
    this.layoutSegmentRulerUnit = layoutSegmentRulerUnit;
    this.mainLayout = mainLayout;
    this.rulerUnitSelect0 = rulerUnitSelect0;
    this.rulerUnitSelect1 = rulerUnitSelect1;
    this.rulerUnitSelectBg = rulerUnitSelectBg;
    this.vertical = vertical;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root even when a
    // parent is given. The parent then only provides layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_screen_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenRulerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the failure message names that view. A
    // layout without label_z, for instance, fails there after horizontal, label_x and label_y were
    // found.
    int id;
    missingId: {
      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.label_x;
      TextView labelX = ViewBindings.findChildViewById(rootView, id);
      if (labelX == null) {
        break missingId;
      }

      id = R.id.label_y;
      TextView labelY = ViewBindings.findChildViewById(rootView, id);
      if (labelY == null) {
        break missingId;
      }

      id = R.id.label_z;
      TextView labelZ = ViewBindings.findChildViewById(rootView, id);
      if (labelZ == null) {
        break missingId;
      }

      id = R.id.layout_ruler_unit_items;
      LinearLayout layoutRulerUnitItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutRulerUnitItems == null) {
        break missingId;
      }

      id = R.id.layout_segment_ruler_unit;
      ConstraintLayout layoutSegmentRulerUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentRulerUnit == null) {
        break missingId;
      }

      // This cast runs only after six successful lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException at this point rather than earlier.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.ruler_unit_select0;
      View rulerUnitSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rulerUnitSelect0 == null) {
        break missingId;
      }

      id = R.id.ruler_unit_select1;
      View rulerUnitSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rulerUnitSelect1 == null) {
        break missingId;
      }

      id = R.id.ruler_unit_select_bg;
      ImageView rulerUnitSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (rulerUnitSelectBg == null) {
        break missingId;
      }

      id = R.id.vertical;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // The lookup's result type comes from the assignment target. A view with this id but of a
      // different class would therefore fail with a ClassCastException rather than reach the null
      // check.
      id = R.id.view;
      ScreenRulerView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentScreenRulerBinding((ConstraintLayout) rootView, horizontal, labelX,
          labelY, labelZ, layoutRulerUnitItems, layoutSegmentRulerUnit, mainLayout,
          rulerUnitSelect0, rulerUnitSelect1, rulerUnitSelectBg, vertical, view);
    }
    // Reached only through a break; getResourceName converts the stored id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
