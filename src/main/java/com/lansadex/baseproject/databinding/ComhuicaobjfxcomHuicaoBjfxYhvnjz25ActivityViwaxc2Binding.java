/*
 * Wraps a layout whose root is a LinearLayout and whose one required child is the TextView
 * tv_text_oowzke. Both inflate overloads inflate the layout and pass the root to bind. bind finds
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

public final class ComhuicaobjfxcomHuicaoBjfxYhvnjz25ActivityViwaxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOowzke;

  private ComhuicaobjfxcomHuicaoBjfxYhvnjz25ActivityViwaxc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOowzke) {
    this.rootView = rootView;
    this.tvTextOowzke = tvTextOowzke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxYhvnjz25ActivityViwaxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxYhvnjz25ActivityViwaxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comhuicaobjfxcom_huicao_bjfx_yhvnjz25_activity_viwaxc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxYhvnjz25ActivityViwaxc2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_oowzke;
      TextView tvTextOowzke = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOowzke == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ComhuicaobjfxcomHuicaoBjfxYhvnjz25ActivityViwaxc2Binding((LinearLayout) rootView,
          tvTextOowzke);
    }
    // Converts the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
