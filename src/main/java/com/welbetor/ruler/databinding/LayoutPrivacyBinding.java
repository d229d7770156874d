/*
 * Binds the layout_privacy layout, whose root is a ScrollView, exposing its four Buttons and two
 * TextViews as final fields. inflate builds the tree and bind resolves each child by id, throwing
 * on the first one missing. The root is reachable twice, through getRoot() and through
 * privacyScrollView, both the same object.
 */
package com.welbetor.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

public final class LayoutPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button agreementButton;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button privacyButton;

  /**
   * The root ScrollView itself, obtained by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final ScrollView privacyScrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private LayoutPrivacyBinding(@NonNull ScrollView rootView, @NonNull Button agreementButton,
      @NonNull Button cancel, @NonNull Button ok, @NonNull Button privacyButton,
      @NonNull ScrollView privacyScrollView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.cancel = cancel;
    this.ok = ok;
    this.privacyButton = privacyButton;
    this.privacyScrollView = privacyScrollView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView so bind gets
    // the ScrollView root, not the parent.
    View root = inflater.inflate(R.layout.layout_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are looked up in the order agreement, cancel, ok, privacy, then the two TextViews;
      // the first null ends the search and decides the reported id.
      id = R.id.agreement_button;
      Button agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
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

      id = R.id.privacy_button;
      Button privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      // Cannot be missing since it is the root, but a root of another type throws
      // ClassCastException here, after the four button lookups.
      ScrollView privacyScrollView = (ScrollView) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new LayoutPrivacyBinding((ScrollView) rootView, agreementButton, cancel, ok,
          privacyButton, privacyScrollView, textView2, textView3);
    }
    // Reached only by a break, with id still set to the failed lookup; a layout lacking only
    // textView3 gives a message ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
