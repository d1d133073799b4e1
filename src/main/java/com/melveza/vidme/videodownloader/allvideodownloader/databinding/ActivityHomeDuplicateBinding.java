/*
 * Binds the activity_home_duplicate layout, rooted at a DrawerLayout, to typed fields in the same
 * way as the home binding, but without the two guidelines and the labelInfo text view. Both
 * inflate methods finish in bind, and bind also accepts a root inflated elsewhere. Lookups run in
 * a fixed order, and the included admobAd and smallAd views are wrapped in their own bindings. The
 * private constructor runs only after every view is found, so every public field is non-null. The
 * first missing ID stops binding with an exception naming it.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class ActivityHomeDuplicateBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final StreetViewNativeAdmobNativeCustomLayoutBinding admobAd;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivPremium;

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
   * Private, so it is reachable only through bind after every lookup has succeeded. It stores the
   * references without checks.
   */
  private ActivityHomeDuplicateBinding(@NonNull DrawerLayout rootView,
      @NonNull StreetViewNativeAdmobNativeCustomLayoutBinding admobAd,
      @NonNull DrawerLayout drawer, @NonNull ImageView imageView13, @NonNull ImageView imageView4,
      @NonNull ImageView ivDrawer, @NonNull ImageView ivPremium,
      @NonNull LinearLayout liCustomNavigation, @NonNull MyBannerSmallBinding smallAd,
      @NonNull TextView tvDownloads, @NonNull TextView tvFacebook, @NonNull TextView tvHome,
      @NonNull TextView tvHowToUse, @NonNull TextView tvPremium, @NonNull TextView tvRateUs,
      @NonNull TextView tvSnack, @NonNull TextView tvTwitter, @NonNull TextView tvVimeo,
      @NonNull TextView tvWhatsApp, @NonNull View viewScreen2) {
    this.rootView = rootView;
    this.admobAd = admobAd;
    this.drawer = drawer;
    this.imageView13 = imageView13;
    this.imageView4 = imageView4;
    this.ivDrawer = ivDrawer;
    this.ivPremium = ivPremium;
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
    // Returns the root typed as DrawerLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityHomeDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build layout params and never attaches during inflation. Attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_home_duplicate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDuplicateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves the block early and reaches the exception at the end instead of the
    // constructor.
    missingId: {
      id = R.id.admobAd;
      View admobAd = ViewBindings.findChildViewById(rootView, id);
      if (admobAd == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children and can throw before
      // the lookups below run.
      StreetViewNativeAdmobNativeCustomLayoutBinding binding_admobAd = StreetViewNativeAdmobNativeCustomLayoutBinding.bind(admobAd);

      // Taken by casting the root, not by lookup. A root of another class throws a
      // ClassCastException.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.imageView13;
      // The type comes from the assignment, so a view of the wrong class with this ID throws a
      // ClassCastException rather than failing the null check.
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
      // Same wrapping step as for admobAd.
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

      // Runs only after all lookups pass. The root appears both as rootView and as drawer.
      return new ActivityHomeDuplicateBinding((DrawerLayout) rootView, binding_admobAd, drawer,
          imageView13, imageView4, ivDrawer, ivPremium, liCustomNavigation, binding_smallAd,
          tvDownloads, tvFacebook, tvHome, tvHowToUse, tvPremium, tvRateUs, tvSnack, tvTwitter,
          tvVimeo, tvWhatsApp, viewScreen2);
    }
    // Converts the failing numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the first missing view, in lookup order, by throwing rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
