/*
 * Exposes the views of the layout_list_switch_cell layout: an ImageView, a separator View and a
 * Switch under a LinearLayout root. inflate builds the tree and passes it to bind, which looks the
 * three children up in order and constructs the binding only when all are found; otherwise it
 * throws with the missing id's resource name.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

public final class LayoutListSwitchCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View separator;

  /**
   * The view with id state_switch must be a Switch or a subclass; the lookup result is cast to
   * Switch on assignment in bind, so another widget type throws ClassCastException there.
   */
  @NonNull
  public final Switch stateSwitch;

  private LayoutListSwitchCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull View separator, @NonNull Switch stateSwitch) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.separator = separator;
    this.stateSwitch = stateSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the cell root; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSwitchCellBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that was missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.state_switch;
      Switch stateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitch == null) {
        break missingId;
      }

      return new LayoutListSwitchCellBinding((LinearLayout) rootView, imageView, separator,
          stateSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
