/*
 * Gives direct access to the views of the layout_list_text_cell layout: an accessory ImageView, a
 * separator View and a TextView under a LinearLayout root. The inflate overloads build the tree
 * and delegate to bind, which resolves each child by id and either returns a binding with every
 * field set or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

public final class LayoutListTextCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accessoryImageView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textLabel;

  private LayoutListTextCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessoryImageView, @NonNull View separator,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.accessoryImageView = accessoryImageView;
    this.separator = separator;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the cell root; the parent only supplies
    // layout params, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.layout_list_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTextCellBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that was missing, used for
    // the message below.
    int id;
    missingId: {
      id = R.id.accessory_image_view;
      ImageView accessoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new LayoutListTextCellBinding((LinearLayout) rootView, accessoryImageView, separator,
          textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
