/*
 * Binds the activity_how_to_use layout, a ConstraintLayout root holding one FragmentContainerView,
 * so callers reach the fragment host as navSecond. Both inflate methods end in bind, which throws
 * if that view is missing.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class ActivityHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navSecond;

  private ActivityHowToUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navSecond) {
    this.rootView = rootView;
    this.navSecond = navSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches later by hand, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. If the layout lacks it, id still holds this value for the error
      // message.
      id = R.id.navSecond;
      FragmentContainerView navSecond = ViewBindings.findChildViewById(rootView, id);
      if (navSecond == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws a ClassCastException.
      return new ActivityHowToUseBinding((ConstraintLayout) rootView, navSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
