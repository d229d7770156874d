/*
 * Holds typed references to the views of the activity_policy layout. Both inflate overloads build
 * the view tree and pass it to bind. bind can also be called on a tree that is already inflated.
 * Every field is set once in the constructor, so a binding stays tied to one tree.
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

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final TextView contentTextView;

  /**
   * mainLayout is the root view itself rather than a child, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleLabel;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
      @NonNull TextView backLabel, @NonNull TextView contentTextView,
      @NonNull LinearLayout mainLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backLabel = backLabel;
    this.contentTextView = contentTextView;
    this.mainLayout = mainLayout;
    this.titleBar = titleBar;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added afterwards, so the parent still supplies
    // layout params while this method controls attachment. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first view that was not
      // found. Lookups run in this fixed order and stop at the first miss.
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.back_label;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The child search covers only views below the root, so the root's own id is bound by a cast
      // instead. The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((LinearLayout) rootView, backImageView, backLabel,
          contentTextView, mainLayout, titleBar, titleLabel);
    }
    // The failing id is turned into its full resource name, for example
    // com.welbetor.ruler:id/title_bar when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
