/*
 * Wraps one layout whose root is a LinearLayout holding a single required TextView: inflate builds
 * the views, bind finds the TextView by id, and the returned object exposes both.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

/**
 * Built only through bind, so each instance holds a root and a TextView that were both found
 * non-null.
 */
public final class ComhuicaobjfxcomHuicaoBjfxXegksc2ActivityWqfsba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAsvvls;

  private ComhuicaobjfxcomHuicaoBjfxXegksc2ActivityWqfsba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAsvvls) {
    this.rootView = rootView;
    this.tvTextAsvvls = tvTextAsvvls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxXegksc2ActivityWqfsba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxXegksc2ActivityWqfsba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the manual add below means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comhuicaobjfxcom_huicao_bjfx_xegksc2_activity_wqfsba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxXegksc2ActivityWqfsba0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_asvvls;
      TextView tvTextAsvvls = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAsvvls == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ComhuicaobjfxcomHuicaoBjfxXegksc2ActivityWqfsba0Binding((LinearLayout) rootView,
          tvTextAsvvls);
    }
    // The numeric id is turned into its resource name so the error message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
