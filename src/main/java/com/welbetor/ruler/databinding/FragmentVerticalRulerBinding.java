/*
 * Gives typed access to the vertical ruler layout: two VerticalRuler views and a ScrollView.
 * inflate builds the tree and passes its root to bind. bind looks up the left ruler, then the
 * right ruler, then the scroll view by id, stopping at the first one missing and throwing a
 * NullPointerException with its resource name. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;
import com.welbetor.ruler.VerticalRuler;

public final class FragmentVerticalRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalRuler rulerViewLeft;

  @NonNull
  public final VerticalRuler rulerViewRight;

  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentVerticalRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalRuler rulerViewLeft, @NonNull VerticalRuler rulerViewRight,
      @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.rulerViewLeft = rulerViewLeft;
    this.rulerViewRight = rulerViewRight;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root that bind expects.
    // Attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vertical_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, and the first null lookup ends the whole bind.
   */
  @NonNull
  public static FragmentVerticalRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ruler_view_left;
      VerticalRuler rulerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewLeft == null) {
        break missingId;
      }

      id = R.id.ruler_view_right;
      VerticalRuler rulerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewRight == null) {
        break missingId;
      }

      id = R.id.vertical_scrollView;
      ScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      return new FragmentVerticalRulerBinding((ConstraintLayout) rootView, rulerViewLeft,
          rulerViewRight, verticalScrollView);
    }
    // For example, if only vertical_scrollView is absent, both rulers are found first and id still
    // holds the scroll view's id when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
