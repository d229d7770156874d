/*
 * Wraps the layout_list_default_cell layout, a LinearLayout root holding two ImageViews, a
 * TextView and a separator View, in an object with one final field per view. inflate builds the
 * tree and passes it to bind; bind finds each child by id and returns the complete binding, or
 * throws naming the first id it could not find.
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

public final class LayoutListDefaultCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accessoryImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textLabel;

  private LayoutListDefaultCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessoryImageView, @NonNull ImageView imageView, @NonNull View separator,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.accessoryImageView = accessoryImageView;
    this.imageView = imageView;
    this.separator = separator;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDefaultCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so the value
    // handed to bind is the cell root, not the parent.
    View root = inflater.inflate(R.layout.layout_list_default_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDefaultCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is accessory image, image, separator, label; when several are missing, the
      // earliest in this order is reported, since id is overwritten just before each lookup.
      id = R.id.accessory_image_view;
      ImageView accessoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImageView == null) {
        break missingId;
      }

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

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutListDefaultCellBinding((LinearLayout) rootView, accessoryImageView,
          imageView, separator, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
