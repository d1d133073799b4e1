/*
 * Gives typed access to the views of the R.layout.activity_whatsupp layout. Both inflate overloads
 * create the tree and pass its root to bind, which finds the thirteen required children by id,
 * wraps smallAd in a MyBannerSmallBinding, and then builds the instance through the private
 * constructor. An instance exists only after every lookup succeeds; the fields are final, and
 * getRoot returns the root ConstraintLayout.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class ActivityWhatsuppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conPhotos;

  @NonNull
  public final ConstraintLayout conved;

  @NonNull
  public final ProgressBar progresswhatsip;

  /**
   * Holds the nested binding made from the smallAd child rather than the View itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final MyBannerSmallBinding smallAd;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RecyclerView vedrecy;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewScreen2;

  @NonNull
  public final View viewVideo;

  @NonNull
  public final ImageView wback;

  /**
   * Called only by bind once every child was found; arguments are positional, so the order here
   * must match the call in bind.
   */
  private ActivityWhatsuppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPhotos, @NonNull ConstraintLayout conved,
      @NonNull ProgressBar progresswhatsip, @NonNull MyBannerSmallBinding smallAd,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull RecyclerView vedrecy, @NonNull View view3, @NonNull View viewImg,
      @NonNull View viewScreen2, @NonNull View viewVideo, @NonNull ImageView wback) {
    this.rootView = rootView;
    this.conPhotos = conPhotos;
    this.conved = conved;
    this.progresswhatsip = progresswhatsip;
    this.smallAd = smallAd;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.vedrecy = vedrecy;
    this.view3 = view3;
    this.viewImg = viewImg;
    this.viewScreen2 = viewScreen2;
    this.viewVideo = viewVideo;
    this.wback = wback;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, leaving the placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ActivityWhatsuppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsuppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root, which bind needs; parent, when
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_whatsupp, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind runs, so
    // a failed lookup leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast at the constructor call throws
   * ClassCastException otherwise; that cast happens only after all lookups succeed.
   */
  @NonNull
  public static ActivityWhatsuppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried; a complete
    // pass returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.conPhotos;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout conPhotos = ViewBindings.findChildViewById(rootView, id);
      if (conPhotos == null) {
        break missingId;
      }

      id = R.id.conved;
      ConstraintLayout conved = ViewBindings.findChildViewById(rootView, id);
      if (conved == null) {
        break missingId;
      }

      id = R.id.progresswhatsip;
      ProgressBar progresswhatsip = ViewBindings.findChildViewById(rootView, id);
      if (progresswhatsip == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Only checked for presence as a plain View; its contents are resolved by
      // MyBannerSmallBinding.bind on the next line.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      MyBannerSmallBinding binding_smallAd = MyBannerSmallBinding.bind(smallAd);

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.vedrecy;
      RecyclerView vedrecy = ViewBindings.findChildViewById(rootView, id);
      if (vedrecy == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewImg;
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewScreen2;
      View viewScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (viewScreen2 == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.wback;
      ImageView wback = ViewBindings.findChildViewById(rootView, id);
      if (wback == null) {
        break missingId;
      }

      // Reached only when all thirteen references are non-null; binding_smallAd is passed in place
      // of the raw smallAd view.
      return new ActivityWhatsuppBinding((ConstraintLayout) rootView, conPhotos, conved,
          progresswhatsip, binding_smallAd, textView7, textView8, textView9, vedrecy, view3,
          viewImg, viewScreen2, viewVideo, wback);
    }
    // Converts the id of the failed step back to its resource name; for example, a layout missing
    // both conPhotos and wback reports only conPhotos, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
