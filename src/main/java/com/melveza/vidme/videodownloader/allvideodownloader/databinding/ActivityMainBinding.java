/*
 * Binds the activity_main layout, a ConstraintLayout root holding nested constraint layouts,
 * images, texts and a Lottie animation view, to typed non-null fields. inflate builds the tree and
 * passes it to bind. bind looks up the ten required children in a fixed order and builds the
 * instance only if all of them are present. Otherwise it throws with the first missing ID's
 * resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root view, taken by casting the passed-in view rather than by ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Lottie animation view, found by ID like the plain views. bind does not start or configure it.
   */
  @NonNull
  public final LottieAnimationView splashLotti;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull LottieAnimationView splashLotti,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout14 = constraintLayout14;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.splashLotti = splashLotti;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaches by hand. parent must be non-null here, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    // A break anywhere in this block skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.splashLotti;
      // The Lottie type comes from the assignment, so an ID bound to another view class fails with
      // a ClassCastException here.
      LottieAnimationView splashLotti = ViewBindings.findChildViewById(rootView, id);
      if (splashLotti == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout14, imageView, imageView3, splashLotti, textView, textView2, textView3,
          textView5, textView6);
    }
    // Converts the failing ID into its full resource name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
