/*
 * Holds typed references to the views of the layout_custom_length_inch layout: two inch EditText
 * pairs, two spinners with their TextViews, and ok and cancel buttons, so callers avoid repeated
 * view lookups. Both inflate overloads build the view tree and hand it to bind, which can also be
 * called on a tree inflated elsewhere. bind resolves every required child by id and builds one
 * immutable instance, or throws when any view is absent, so a returned binding never holds a null
 * field.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

public final class LayoutCustomLengthInchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills this by casting the root, so alertCustomSize and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout alertCustomSize;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText horizontalInchEdittext;

  @NonNull
  public final EditText horizontalInchMinuteEdittext;

  @NonNull
  public final Spinner horizontalSpinner;

  @NonNull
  public final TextView horizontalSpinnerTextView;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText verticalInchEdittext;

  @NonNull
  public final EditText verticalInchMinuteEdittext;

  @NonNull
  public final Spinner verticalSpinner;

  @NonNull
  public final TextView verticalSpinnerTextView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private LayoutCustomLengthInchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertCustomSize, @NonNull Button cancel,
      @NonNull EditText horizontalInchEdittext, @NonNull EditText horizontalInchMinuteEdittext,
      @NonNull Spinner horizontalSpinner, @NonNull TextView horizontalSpinnerTextView,
      @NonNull Button ok, @NonNull EditText verticalInchEdittext,
      @NonNull EditText verticalInchMinuteEdittext, @NonNull Spinner verticalSpinner,
      @NonNull TextView verticalSpinnerTextView) {
    this.rootView = rootView;
    this.alertCustomSize = alertCustomSize;
    this.cancel = cancel;
    this.horizontalInchEdittext = horizontalInchEdittext;
    this.horizontalInchMinuteEdittext = horizontalInchMinuteEdittext;
    this.horizontalSpinner = horizontalSpinner;
    this.horizontalSpinnerTextView = horizontalSpinnerTextView;
    this.ok = ok;
    this.verticalInchEdittext = verticalInchEdittext;
    this.verticalInchMinuteEdittext = verticalInchMinuteEdittext;
    this.verticalSpinner = verticalSpinner;
    this.verticalSpinnerTextView = verticalSpinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutCustomLengthInchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLengthInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and the
    // inflater returns the layout root rather than the parent, which is what bind needs; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_custom_length_inch, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLengthInchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // This view is the root itself, so no lookup is needed; a root that is not a LinearLayout
      // throws ClassCastException here, before any child is searched.
      LinearLayout alertCustomSize = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so only one id is ever
      // reported; with both cancel and ok absent, the error names cancel.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.horizontal_inch_edittext;
      EditText horizontalInchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (horizontalInchEdittext == null) {
        break missingId;
      }

      id = R.id.horizontal_inch_minute_edittext;
      EditText horizontalInchMinuteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (horizontalInchMinuteEdittext == null) {
        break missingId;
      }

      id = R.id.horizontal_spinner;
      Spinner horizontalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpinner == null) {
        break missingId;
      }

      id = R.id.horizontal_spinner_textView;
      TextView horizontalSpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpinnerTextView == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.vertical_inch_edittext;
      EditText verticalInchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verticalInchEdittext == null) {
        break missingId;
      }

      id = R.id.vertical_inch_minute_edittext;
      EditText verticalInchMinuteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verticalInchMinuteEdittext == null) {
        break missingId;
      }

      id = R.id.vertical_spinner;
      Spinner verticalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (verticalSpinner == null) {
        break missingId;
      }

      id = R.id.vertical_spinner_textView;
      TextView verticalSpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (verticalSpinnerTextView == null) {
        break missingId;
      }

      return new LayoutCustomLengthInchBinding((LinearLayout) rootView, alertCustomSize, cancel,
          horizontalInchEdittext, horizontalInchMinuteEdittext, horizontalSpinner,
          horizontalSpinnerTextView, ok, verticalInchEdittext, verticalInchMinuteEdittext,
          verticalSpinner, verticalSpinnerTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // string, so a missing ok button gives a message ending in id/ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
