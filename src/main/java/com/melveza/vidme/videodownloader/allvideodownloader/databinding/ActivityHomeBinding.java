/*
 * Binds the views of the activity_home layout, whose root is a DrawerLayout, to typed final fields
 * so callers can reach each view without their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already-inflated
 * root straight to bind. bind looks up every required child by ID in a fixed order and wraps the
 * two included sub-layouts in their own binding types. Only then does it call the private
 * constructor, so every field of a returned instance is non-null. A required view that is absent
 * stops binding with an exception naming its resource ID.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final StreetViewNativeAdmobNativeCustomLayoutBinding admobAd;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final LinearLayout liCustomNavigation;

  @NonNull
  public final MyBannerSmallBinding smallAd;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSnack;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvVimeo;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final View viewScreen2;

  /**
   * Private, so instances come only from bind, which has already verified that every argument was
   * found. The constructor only stores the references.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull StreetViewNativeAdmobNativeCustomLayoutBinding admobAd,
      @NonNull DrawerLayout drawer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageView13, @NonNull ImageView imageView4,
      @NonNull ImageView ivDrawer, @NonNull ImageView ivPremium, @NonNull TextView labelInfo,
      @NonNull LinearLayout liCustomNavigation, @NonNull MyBannerSmallBinding smallAd,
      @NonNull TextView tvDownloads, @NonNull TextView tvFacebook, @NonNull TextView tvHome,
      @NonNull TextView tvHowToUse, @NonNull TextView tvPremium, @NonNull TextView tvRateUs,
      @NonNull TextView tvSnack, @NonNull TextView tvTwitter, @NonNull TextView tvVimeo,
      @NonNull TextView tvWhatsApp, @NonNull View viewScreen2) {
    this.rootView = rootView;
    this.admobAd = admobAd;
    this.drawer = drawer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imageView13 = imageView13;
    this.imageView4 = imageView4;
    this.ivDrawer = ivDrawer;
    this.ivPremium = ivPremium;
    this.labelInfo = labelInfo;
    this.liCustomNavigation = liCustomNavigation;
    this.smallAd = smallAd;
    this.tvDownloads = tvDownloads;
    this.tvFacebook = tvFacebook;
    this.tvHome = tvHome;
    this.tvHowToUse = tvHowToUse;
    this.tvPremium = tvPremium;
    this.tvRateUs = tvRateUs;
    this.tvSnack = tvSnack;
    this.tvTwitter = tvTwitter;
    this.tvVimeo = tvVimeo;
    this.tvWhatsApp = tvWhatsApp;
    this.viewScreen2 = viewScreen2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, typed more narrowly than the View that ViewBinding declares,
    // so callers can use drawer methods on it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still passes parent, so the root's layout params are
    // built for that parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. When attachToParent is true, parent must be non-null, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // Hands the new root to bind, which throws if the layout lacks any required ID.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed. The
    // message at the end therefore names the first missing view in lookup order.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception after
    // the block.
    missingId: {
      id = R.id.admobAd;
      View admobAd = ViewBindings.findChildViewById(rootView, id);
      if (admobAd == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the included layout's own children and may
      // throw its own missing-view exception.
      StreetViewNativeAdmobNativeCustomLayoutBinding binding_admobAd = StreetViewNativeAdmobNativeCustomLayoutBinding.bind(admobAd);

      // Casts the root instead of looking it up by ID. A root that is not a DrawerLayout therefore
      // throws a ClassCastException here, before any further lookups.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.guidelineBottom;
      // The result type is inferred from the assignment. A view with this ID but of another class
      // would fail with a ClassCastException instead of reaching the null check.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivDrawer;
      ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.labelInfo;
      TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.li_custom_navigation;
      LinearLayout liCustomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (liCustomNavigation == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Same nested-binding step as for admobAd, applied to the view found under smallAd.
      MyBannerSmallBinding binding_smallAd = MyBannerSmallBinding.bind(smallAd);

      id = R.id.tvDownloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHowToUse;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSnack;
      TextView tvSnack = ViewBindings.findChildViewById(rootView, id);
      if (tvSnack == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tvVimeo;
      TextView tvVimeo = ViewBindings.findChildViewById(rootView, id);
      if (tvVimeo == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.viewScreen2;
      View viewScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (viewScreen2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as drawer.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_admobAd, drawer,
          guidelineBottom, guidelineTop, imageView13, imageView4, ivDrawer, ivPremium, labelInfo,
          liCustomNavigation, binding_smallAd, tvDownloads, tvFacebook, tvHome, tvHowToUse,
          tvPremium, tvRateUs, tvSnack, tvTwitter, tvVimeo, tvWhatsApp, viewScreen2);
    }
    // Converts the numeric ID into its full resource name, so a layout missing tvVimeo, for
    // example, is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull promise. None of the views
    // found before the failure are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
