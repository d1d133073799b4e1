/*
 * Gives typed access to the two children of the R.layout.error_fb_layout layout. The inflate
 * overloads build the tree and pass its root to bind, which must find both iv_done and tv_message
 * before the private constructor runs; a missing one makes bind throw with its resource name.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class ErrorFbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvMessage;

  /**
   * Reached only from bind after both lookups succeeded, so ivDone and tvMessage are never null.
   */
  private ErrorFbLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the layout's own root comes back for bind; attachToParent true requires
    // a non-null parent, which the root is then added to.
    View root = inflater.inflate(R.layout.error_fb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast at the constructor call throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ErrorFbLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Field names are camel case while the resource ids use underscores, so an error message
      // names iv_done or tv_message, not ivDone or tvMessage.
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ErrorFbLayoutBinding((ConstraintLayout) rootView, ivDone, tvMessage);
    }
    // The id left by the failed lookup is turned into its resource name; if both views are absent,
    // iv_done is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
