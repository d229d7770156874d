/*
 * Holds typed references to the views of the settings screen layout, so callers can reach them
 * without their own id lookups. The static inflate methods build a view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order and
 * builds the holder only if every one is found. If any lookup returns null, bind throws with the
 * resource name of the first id that failed, so a returned object never has a null field. The root
 * must be a ConstraintLayout and is stored twice, as the private root and as itemDetailContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.ruler.R;

/**
 * All fields are final and are set once by the private constructor, so the only way to get an
 * instance is through bind or inflate.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException when bind reaches the itemDetailContainer step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aboutRecyclerView;

  @NonNull
  public final TextView aboutTextLabel;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final TextView contactTextLabel;

  @NonNull
  public final TextView copyrightTextView;

  @NonNull
  public final TextView icpTextView;

  @NonNull
  public final RecyclerView inchDisplayStyleRecyclerView;

  @NonNull
  public final TextView inchDisplayStyleTextLabel;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here rather than
   * searching for it among the children.
   */
  @NonNull
  public final ConstraintLayout itemDetailContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView personalizedRecyclerView;

  @NonNull
  public final TextView personalizedTextLabel;

  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final TextView policyTextLabel;

  @NonNull
  public final RecyclerView protectionOfMinorsRecyclerView;

  @NonNull
  public final TextView protectionOfMinorsTextLabel;

  @NonNull
  public final RecyclerView screenDensityRecyclerView;

  @NonNull
  public final TextView screenDensityTextLabel;

  @NonNull
  public final LinearLayout settingsContent;

  @NonNull
  public final RecyclerView soundsHapticsRecyclerView;

  @NonNull
  public final TextView soundsHapticsTextLabel;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so bind is the one place that decides whether all views are present; the constructor
   * only copies the already checked references into the final fields.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aboutRecyclerView, @NonNull TextView aboutTextLabel,
      @NonNull ImageView backImageView, @NonNull TextView backLabel,
      @NonNull RecyclerView contactRecyclerView, @NonNull TextView contactTextLabel,
      @NonNull TextView copyrightTextView, @NonNull TextView icpTextView,
      @NonNull RecyclerView inchDisplayStyleRecyclerView,
      @NonNull TextView inchDisplayStyleTextLabel, @NonNull ConstraintLayout itemDetailContainer,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView personalizedRecyclerView,
      @NonNull TextView personalizedTextLabel, @NonNull RecyclerView policyRecyclerView,
      @NonNull TextView policyTextLabel, @NonNull RecyclerView protectionOfMinorsRecyclerView,
      @NonNull TextView protectionOfMinorsTextLabel, @NonNull RecyclerView screenDensityRecyclerView,
      @NonNull TextView screenDensityTextLabel, @NonNull LinearLayout settingsContent,
      @NonNull RecyclerView soundsHapticsRecyclerView, @NonNull TextView soundsHapticsTextLabel,
      @NonNull ConstraintLayout titleBar, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.aboutRecyclerView = aboutRecyclerView;
    this.aboutTextLabel = aboutTextLabel;
    this.backImageView = backImageView;
    this.backLabel = backLabel;
    this.contactRecyclerView = contactRecyclerView;
    this.contactTextLabel = contactTextLabel;
    this.copyrightTextView = copyrightTextView;
    this.icpTextView = icpTextView;
    this.inchDisplayStyleRecyclerView = inchDisplayStyleRecyclerView;
    this.inchDisplayStyleTextLabel = inchDisplayStyleTextLabel;
    this.itemDetailContainer = itemDetailContainer;
    this.mainLayout = mainLayout;
    this.personalizedRecyclerView = personalizedRecyclerView;
    this.personalizedTextLabel = personalizedTextLabel;
    this.policyRecyclerView = policyRecyclerView;
    this.policyTextLabel = policyTextLabel;
    this.protectionOfMinorsRecyclerView = protectionOfMinorsRecyclerView;
    this.protectionOfMinorsTextLabel = protectionOfMinorsTextLabel;
    this.screenDensityRecyclerView = screenDensityRecyclerView;
    this.screenDensityTextLabel = screenDensityTextLabel;
    this.settingsContent = settingsContent;
    this.soundsHapticsRecyclerView = soundsHapticsRecyclerView;
    this.soundsHapticsTextLabel = soundsHapticsTextLabel;
    this.titleBar = titleBar;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means inflate always returns the layout's
    // own root, which bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already contains this layout. Each child is found with
   * ViewBindings.findChildViewById, which searches the descendants of rootView but not rootView
   * itself.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing. For example, if the about list is found but about_text_label is not, the message
    // reports that label's resource name.
    int id;
    // Labeled block used as a forward jump: any break leaves the block, skips the return and lands
    // on the throw below, so no lookup needs its own error path.
    missingId: {
      id = R.id.about_recycler_view;
      RecyclerView aboutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aboutRecyclerView == null) {
        // Checks run in field order and stop at the first null, so later views are not looked up
        // once one is missing.
        break missingId;
      }

      id = R.id.about_text_label;
      TextView aboutTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextLabel == null) {
        break missingId;
      }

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

      id = R.id.contact_recycler_view;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.contact_text_label;
      TextView contactTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactTextLabel == null) {
        break missingId;
      }

      id = R.id.copyright_textView;
      TextView copyrightTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTextView == null) {
        break missingId;
      }

      id = R.id.icp_textView;
      TextView icpTextView = ViewBindings.findChildViewById(rootView, id);
      if (icpTextView == null) {
        break missingId;
      }

      id = R.id.inch_display_style_recycler_view;
      RecyclerView inchDisplayStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inchDisplayStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.inch_display_style_text_label;
      TextView inchDisplayStyleTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (inchDisplayStyleTextLabel == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById skips rootView itself. It is cast
      // instead, which requires the layout's top element to be a ConstraintLayout.
      ConstraintLayout itemDetailContainer = (ConstraintLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.personalized_recycler_view;
      RecyclerView personalizedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalized_text_label;
      TextView personalizedTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalizedTextLabel == null) {
        break missingId;
      }

      id = R.id.policy_recycler_view;
      RecyclerView policyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecyclerView == null) {
        break missingId;
      }

      id = R.id.policy_text_label;
      TextView policyTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyTextLabel == null) {
        break missingId;
      }

      id = R.id.protection_of_minors_recycler_view;
      RecyclerView protectionOfMinorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (protectionOfMinorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.protection_of_minors_text_label;
      TextView protectionOfMinorsTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (protectionOfMinorsTextLabel == null) {
        break missingId;
      }

      id = R.id.screen_density_recycler_view;
      RecyclerView screenDensityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screenDensityRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_density_text_label;
      TextView screenDensityTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenDensityTextLabel == null) {
        break missingId;
      }

      id = R.id.settings_content;
      LinearLayout settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      id = R.id.sounds_haptics_recycler_view;
      RecyclerView soundsHapticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (soundsHapticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sounds_haptics_text_label;
      TextView soundsHapticsTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (soundsHapticsTextLabel == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded, so every constructor argument is non-null as the
      // annotations promise.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutRecyclerView,
          aboutTextLabel, backImageView, backLabel, contactRecyclerView, contactTextLabel,
          copyrightTextView, icpTextView, inchDisplayStyleRecyclerView, inchDisplayStyleTextLabel,
          itemDetailContainer, mainLayout, personalizedRecyclerView, personalizedTextLabel,
          policyRecyclerView, policyTextLabel, protectionOfMinorsRecyclerView,
          protectionOfMinorsTextLabel, screenDensityRecyclerView, screenDensityTextLabel,
          settingsContent, soundsHapticsRecyclerView, soundsHapticsTextLabel, titleBar, titleLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It is evaluated only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with this message, rather than a null field, when the
    // layout lacks one of the expected ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
