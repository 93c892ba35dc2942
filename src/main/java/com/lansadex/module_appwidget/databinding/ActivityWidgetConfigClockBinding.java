/*
 * Binds the clock settings screen's layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up each required child by id and hands all of them to the
 * private constructor. A binding exists only when every listed view was found, so its fields are
 * never null; otherwise bind throws, naming the first missing id. The layout's root must be a
 * LinearLayout, because bind casts it without checking.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/**
 * Instances come only from bind, so callers reach one through inflate or bind.
 */
public final class ActivityWidgetConfigClockBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout mainLayoutContainer;

  @NonNull
  public final FrameLayout mainLayoutContainer1;

  @NonNull
  public final ConstraintLayout mainLayoutContainer2;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTextBackgroundColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView textAlphaMinus;

  @NonNull
  public final TextView textAlphaPlus;

  @NonNull
  public final TextView textBackgroundAlphaMinus;

  @NonNull
  public final TextView textBackgroundAlphaPlus;

  @NonNull
  public final EditText textBackgroundColorAlpha;

  @NonNull
  public final EditText textColorAlpha;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Only stores references; all lookups happen in bind.
   */
  private ActivityWidgetConfigClockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad,
      @NonNull FrameLayout mainLayoutContainer,
      @NonNull FrameLayout mainLayoutContainer1,
      @NonNull ConstraintLayout mainLayoutContainer2,
      @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvTextBackgroundColor,
      @NonNull RecyclerView rvTextColor,
      @NonNull TextView textAlphaMinus,
      @NonNull TextView textAlphaPlus,
      @NonNull TextView textBackgroundAlphaMinus,
      @NonNull TextView textBackgroundAlphaPlus,
      @NonNull EditText textBackgroundColorAlpha,
      @NonNull EditText textColorAlpha,
      @NonNull TextView titleBar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ad = ad;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mainLayoutContainer1 = mainLayoutContainer1;
    this.mainLayoutContainer2 = mainLayoutContainer2;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.rvTextBackgroundColor = rvTextBackgroundColor;
    this.rvTextColor = rvTextColor;
    this.textAlphaMinus = textAlphaMinus;
    this.textAlphaPlus = textAlphaPlus;
    this.textBackgroundAlphaMinus = textBackgroundAlphaMinus;
    this.textBackgroundAlphaPlus = textBackgroundAlphaPlus;
    this.textBackgroundColorAlpha = textBackgroundColorAlpha;
    this.textColorAlpha = textColorAlpha;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  /**
   * Returns the same LinearLayout that bind received, to be set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityWidgetConfigClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so bind always receives the
    // layout's own root rather than the parent; passing the parent still lets the root's layout
    // params be built.
    View root = inflater.inflate(R.layout.activity_widget_config_clock, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view in the
    // exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the constructor;
    // a full pass returns from inside.
    missingId: {
      id = R.id.ad;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing only the first is reported.
      id = R.id.main_layout_container;
      FrameLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.main_layout_container1;
      FrameLayout mainLayoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer1 == null) {
        break missingId;
      }

      id = R.id.main_layout_container2;
      ConstraintLayout mainLayoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer2 == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_text_background_color;
      RecyclerView rvTextBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.text_alpha_minus;
      TextView textAlphaMinus = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaMinus == null) {
        break missingId;
      }

      id = R.id.text_alpha_plus;
      TextView textAlphaPlus = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaPlus == null) {
        break missingId;
      }

      id = R.id.text_background_alpha_minus;
      TextView textBackgroundAlphaMinus = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundAlphaMinus == null) {
        break missingId;
      }

      id = R.id.text_background_alpha_plus;
      TextView textBackgroundAlphaPlus = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundAlphaPlus == null) {
        break missingId;
      }

      id = R.id.text_background_color_alpha;
      EditText textBackgroundColorAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundColorAlpha == null) {
        break missingId;
      }

      id = R.id.text_color_alpha;
      EditText textColorAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textColorAlpha == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all sixteen child views exist.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityWidgetConfigClockBinding((LinearLayout) rootView, ad, mainLayoutContainer, mainLayoutContainer1, mainLayoutContainer2, rvColor, rvImage, rvTextBackgroundColor, rvTextColor, textAlphaMinus, textAlphaPlus, textBackgroundAlphaMinus, textBackgroundAlphaPlus, textBackgroundColorAlpha, textColorAlpha, titleBar, tvAdd);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required view fails at binding time
    // instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
