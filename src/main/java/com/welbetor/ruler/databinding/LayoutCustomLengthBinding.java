/*
 * Gives typed access to the custom length layout: two EditText fields and the cancel and ok
 * buttons inside a LinearLayout root. inflate creates the tree, and bind checks the x field, the y
 * field, cancel and ok in that order. bind throws a NullPointerException naming the first id not
 * found. Unlike the other holders, the root here is a LinearLayout, and it is exposed twice, as
 * rootView and as alertCustomSize.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

public final class LayoutCustomLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertCustomSize;

  @NonNull
  public final EditText alertXEdittext;

  @NonNull
  public final EditText alertYEdittext;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  private LayoutCustomLengthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertCustomSize, @NonNull EditText alertXEdittext,
      @NonNull EditText alertYEdittext, @NonNull Button cancel, @NonNull Button ok) {
    this.rootView = rootView;
    this.alertCustomSize = alertCustomSize;
    this.alertXEdittext = alertXEdittext;
    this.alertYEdittext = alertYEdittext;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLengthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException at once. The root is cast rather than searched for because the child
      // lookup never returns the root itself.
      LinearLayout alertCustomSize = (LinearLayout) rootView;

      id = R.id.alert_x_edittext;
      EditText alertXEdittext = ViewBindings.findChildViewById(rootView, id);
      if (alertXEdittext == null) {
        break missingId;
      }

      id = R.id.alert_y_edittext;
      EditText alertYEdittext = ViewBindings.findChildViewById(rootView, id);
      if (alertYEdittext == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new LayoutCustomLengthBinding((LinearLayout) rootView, alertCustomSize, alertXEdittext,
          alertYEdittext, cancel, ok);
    }
    // Reached only through a break, when id holds one of the four looked-up ids. alertCustomSize
    // can never be the reported view, since it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
