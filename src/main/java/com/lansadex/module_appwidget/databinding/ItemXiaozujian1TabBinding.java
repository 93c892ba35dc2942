/*
 * Binds a tab item layout whose root is itself a TextView, so the root and text are one view. bind
 * does no id lookup: it checks for null and casts the root, failing with ClassCastException if the
 * layout root is another type.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_appwidget.R;

public final class ItemXiaozujian1TabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemXiaozujian1TabBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaozujian1TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaozujian1TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand, so bind sees the TextView root, not the parent.
    View root = inflater.inflate(R.layout.item_xiaozujian1_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaozujian1TabBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text = (TextView) rootView;

    // text and getRoot return the same TextView instance.
    return new ItemXiaozujian1TabBinding((TextView) rootView, text);
  }
}
