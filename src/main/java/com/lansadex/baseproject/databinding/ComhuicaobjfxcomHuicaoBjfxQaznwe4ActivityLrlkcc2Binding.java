/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its single TextView. Both
 * inflate overloads load the layout and pass the root to bind, which finds the TextView by id and
 * keeps it with the root in final fields.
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

public final class ComhuicaobjfxcomHuicaoBjfxQaznwe4ActivityLrlkcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYmsvxs;

  /**
   * Private, so every instance comes from bind after the TextView lookup has succeeded.
   */
  private ComhuicaobjfxcomHuicaoBjfxQaznwe4ActivityLrlkcc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYmsvxs) {
    this.rootView = rootView;
    this.tvTextYmsvxs = tvTextYmsvxs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxQaznwe4ActivityLrlkcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxQaznwe4ActivityLrlkcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout parameters without adding the
    // root; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.comhuicaobjfxcom_huicao_bjfx_qaznwe4_activity_lrlkcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaobjfxcomHuicaoBjfxQaznwe4ActivityLrlkcc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ymsvxs;
      TextView tvTextYmsvxs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYmsvxs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComhuicaobjfxcomHuicaoBjfxQaznwe4ActivityLrlkcc2Binding((LinearLayout) rootView,
          tvTextYmsvxs);
    }
    // Reached only after a failed lookup, so the message reads Missing required view with ID:
    // followed by a name such as package:id/tv_text_ymsvxs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
