/*
 * Wraps the horizontal ruler layout, giving typed access to its HorizontalScrollView and its two
 * HorizontalRuler views. inflate builds a tree from the layout resource and hands its root to
 * bind. bind finds the scroll view, then the bottom ruler, then the top ruler by id, and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * because bind casts it before constructing the holder.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.HorizontalRuler;
import com.welbetor.ruler.R;

public final class FragmentHorizontalRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final HorizontalRuler rulerViewBottom;

  @NonNull
  public final HorizontalRuler rulerViewTop;

  private FragmentHorizontalRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull HorizontalRuler rulerViewBottom, @NonNull HorizontalRuler rulerViewTop) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.rulerViewBottom = rulerViewBottom;
    this.rulerViewTop = rulerViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizontalRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params.
    // addView below attaches the view when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_horizontal_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups skip rootView itself and search only its descendants, so all three views must sit
   * below the root.
   */
  @NonNull
  public static FragmentHorizontalRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_scrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ruler_view_bottom;
      HorizontalRuler rulerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewBottom == null) {
        break missingId;
      }

      id = R.id.ruler_view_top;
      HorizontalRuler rulerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewTop == null) {
        break missingId;
      }

      return new FragmentHorizontalRulerBinding((ConstraintLayout) rootView, horizontalScrollView,
          rulerViewBottom, rulerViewTop);
    }
    // id still holds the last id tried, so the message names the missing view; for example,
    // ruler_view_top when both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
