/*
 * Holds typed references to the views of the R.layout.activity_twitter layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each of the twenty-three required children by id,
 * wraps the smallAd child in a MyBannerSmallBinding, and only then calls the private constructor.
 * An instance therefore exists only when every lookup succeeded; otherwise bind throws and nothing
 * is built. After construction the fields never change, and getRoot returns the root
 * ConstraintLayout.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Final, with a private constructor, so the static bind method is the one way to obtain an
 * instance; the ViewBinding contract is met through getRoot alone.
 */
public final class ActivityTwitterBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; it is the same object
   * the inflate methods created, or the view a caller handed to bind directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout condownved;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constrainttweetPaste;

  @NonNull
  public final TextView fbDeclaimer;

  @NonNull
  public final ImageView fbDeclaimerInfo;

  @NonNull
  public final Guideline guideLinePercent;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imgbckfacebook;

  @NonNull
  public final ImageView imgfFolder;

  @NonNull
  public final RecyclerView progressrecyclerview;

  /**
   * Not a View but the nested binding built from the smallAd child, so the included layout's own
   * views are reached through this object instead of by another lookup.
   */
  @NonNull
  public final MyBannerSmallBinding smallAd;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final EditText tweeturl;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtdownload;

  @NonNull
  public final TextView txtdownload1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewScreen2;

  @NonNull
  public final LottieAnimationView waiting;

  private ActivityTwitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout condownved, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constrainttweetPaste, @NonNull TextView fbDeclaimer,
      @NonNull ImageView fbDeclaimerInfo, @NonNull Guideline guideLinePercent,
      @NonNull ImageView imageNoData, @NonNull ImageView imageView26,
      @NonNull ImageView imgbckfacebook, @NonNull ImageView imgfFolder,
      @NonNull RecyclerView progressrecyclerview, @NonNull MyBannerSmallBinding smallAd,
      @NonNull TextView textView33, @NonNull EditText tweeturl, @NonNull TextView txtNoData,
      @NonNull TextView txtdownload, @NonNull TextView txtdownload1, @NonNull View view3,
      @NonNull View viewScreen2, @NonNull LottieAnimationView waiting) {
    this.rootView = rootView;
    this.condownved = condownved;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constrainttweetPaste = constrainttweetPaste;
    this.fbDeclaimer = fbDeclaimer;
    this.fbDeclaimerInfo = fbDeclaimerInfo;
    this.guideLinePercent = guideLinePercent;
    this.imageNoData = imageNoData;
    this.imageView26 = imageView26;
    this.imgbckfacebook = imgbckfacebook;
    this.imgfFolder = imgfFolder;
    this.progressrecyclerview = progressrecyclerview;
    this.smallAd = smallAd;
    this.textView33 = textView33;
    this.tweeturl = tweeturl;
    this.txtNoData = txtNoData;
    this.txtdownload = txtdownload;
    this.txtdownload1 = txtdownload1;
    this.view3 = view3;
    this.viewScreen2 = viewScreen2;
    this.waiting = waiting;
  }

  /**
   * Returns the ConstraintLayout handed to bind, the top of the inflated layout rather than any of
   * its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; without a parent the inflater has no container
   * to resolve the root's layout parameters against, so placing the root is left to the caller.
   */
  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * parent.addView.
   */
  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes inflate return the layout's own root instead of parent,
    // which is what bind needs, while a non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_twitter, parent, false);
    // The root is attached before bind runs, so if a lookup then fails and bind throws, the view
    // is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated some other way; rootView must be a ConstraintLayout,
   * since the cast at the constructor call throws ClassCastException otherwise, and that cast is
   * reached only after all lookups pass.
   */
  @NonNull
  public static ActivityTwitterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id just tried; a full pass never falls out of the block because it returns
    // from inside it.
    missingId: {
      id = R.id.condownved;
      // findChildViewById returns its result as the type the variable declares, so a view that has
      // this id but is of another class fails here with ClassCastException instead of reaching the
      // null check.
      ConstraintLayout condownved = ViewBindings.findChildViewById(rootView, id);
      if (condownved == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The resource id is written with an underscore while the field is camel case; an error
      // message would show the resource form, constrainttweet_paste.
      id = R.id.constrainttweet_paste;
      ConstraintLayout constrainttweetPaste = ViewBindings.findChildViewById(rootView, id);
      if (constrainttweetPaste == null) {
        break missingId;
      }

      id = R.id.fbDeclaimer;
      TextView fbDeclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fbDeclaimer == null) {
        break missingId;
      }

      id = R.id.fbDeclaimerInfo;
      ImageView fbDeclaimerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fbDeclaimerInfo == null) {
        break missingId;
      }

      id = R.id.guideLinePercent;
      Guideline guideLinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guideLinePercent == null) {
        break missingId;
      }

      id = R.id.imageNoData;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imgbckfacebook;
      ImageView imgbckfacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgbckfacebook == null) {
        break missingId;
      }

      id = R.id.imgfFolder;
      ImageView imgfFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgfFolder == null) {
        break missingId;
      }

      id = R.id.progressrecyclerview;
      RecyclerView progressrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (progressrecyclerview == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Fetched as a plain View because only its presence is checked here; the views inside it are
      // resolved by MyBannerSmallBinding.bind on the next step.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Runs before textView33 through waiting are checked, so anything MyBannerSmallBinding.bind
      // raises for its own content surfaces ahead of a later missing view.
      MyBannerSmallBinding binding_smallAd = MyBannerSmallBinding.bind(smallAd);

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tweeturl;
      EditText tweeturl = ViewBindings.findChildViewById(rootView, id);
      if (tweeturl == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtdownload;
      TextView txtdownload = ViewBindings.findChildViewById(rootView, id);
      if (txtdownload == null) {
        break missingId;
      }

      id = R.id.txtdownload1;
      TextView txtdownload1 = ViewBindings.findChildViewById(rootView, id);
      if (txtdownload1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewScreen2;
      View viewScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (viewScreen2 == null) {
        break missingId;
      }

      id = R.id.waiting;
      LottieAnimationView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // Reached only with all twenty-three references found; binding_smallAd fills the smallAd
      // slot, and the cast of rootView is the last check made.
      return new ActivityTwitterBinding((ConstraintLayout) rootView, condownved,
          constraintLayout12, constraintLayout13, constraintLayout5, constraintLayout6,
          constrainttweetPaste, fbDeclaimer, fbDeclaimerInfo, guideLinePercent, imageNoData,
          imageView26, imgbckfacebook, imgfFolder, progressrecyclerview, binding_smallAd,
          textView33, tweeturl, txtNoData, txtdownload, txtdownload1, view3, viewScreen2, waiting);
    }
    // getResourceName turns the numeric id left by the failed step back into its resource name for
    // the message; for example, if condownved and waiting are both absent, the first block breaks
    // at condownved, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals a layout that
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
