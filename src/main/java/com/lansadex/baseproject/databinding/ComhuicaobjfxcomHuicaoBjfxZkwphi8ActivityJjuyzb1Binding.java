/*
 * Wraps a layout whose root is a LinearLayout and whose one required child is the TextView
 * tv_text_qtuztz. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the text view and builds the holder, or throws NullPointerException naming the id if the view is
 * absent.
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

public final class ComhuicaobjfxcomHuicaoBjfxZkwphi8ActivityJjuyzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQtuztz;

  private ComhuicaobjfxcomHuicaoBjfxZkwphi8ActivityJjuyzb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQtuztz) {
    this.rootView = rootView;
    this.tvTextQtuztz = tvTextQtuztz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxZkwphi8ActivityJjuyzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxZkwphi8ActivityJjuyzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comhuicaobjfxcom_huicao_bjfx_zkwphi8_activity_jjuyzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxZkwphi8ActivityJjuyzb1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_qtuztz;
      TextView tvTextQtuztz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQtuztz == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ComhuicaobjfxcomHuicaoBjfxZkwphi8ActivityJjuyzb1Binding((LinearLayout) rootView,
          tvTextQtuztz);
    }
    // Converts the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
