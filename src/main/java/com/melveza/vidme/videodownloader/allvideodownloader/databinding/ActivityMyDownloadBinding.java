/*
 * Inflates or wraps R.layout.activity_my_download and checks that every required view is present
 * before any field can be read. inflate() builds the layout detached, optionally adds it to a
 * parent, then hands the root to bind(). bind() looks up each required id in a fixed order and
 * passes the results to the private constructor. The included banner is bound through
 * MyBannerSmallBinding.bind, so its own required views are checked during the same call. A lookup
 * that finds nothing ends bind() with a NullPointerException naming that id, and no binding is
 * returned.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Typed references to the five tabs, the back arrow, the NavHostFragment container and the
 * banner include of R.layout.activity_my_download. The root must be a ConstraintLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class ActivityMyDownloadBinding implements ViewBinding {
    // Kept private; getRoot() is the only way out, typed as ConstraintLayout rather than View.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conFacebook;

    @NonNull
    public final ConstraintLayout conSnackdownload;

    @NonNull
    public final ConstraintLayout constraintLayoutVimeo;

    @NonNull
    public final ConstraintLayout constraitlayoutTwitter;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final FragmentContainerView navHostFragment;

    // A binding, not a view, built from the included layout's root by MyBannerSmallBinding.bind.
    @NonNull
    public final MyBannerSmallBinding smallAd;

    @NonNull
    public final ConstraintLayout whatsdownload;

    // Private, so instances come only from bind(), after every lookup has succeeded.
    private ActivityMyDownloadBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout conFacebook,
                                      @NonNull ConstraintLayout conSnackdownload,
                                      @NonNull ConstraintLayout constraintLayoutVimeo,
                                      @NonNull ConstraintLayout constraitlayoutTwitter,
                                      @NonNull ImageView imageView16,
                                      @NonNull FragmentContainerView navHostFragment,
                                      @NonNull MyBannerSmallBinding smallAd,
                                      @NonNull ConstraintLayout whatsdownload) {
        this.rootView = rootView;
        this.conFacebook = conFacebook;
        this.conSnackdownload = conSnackdownload;
        this.constraintLayoutVimeo = constraintLayoutVimeo;
        this.constraitlayoutTwitter = constraitlayoutTwitter;
        this.imageView16 = imageView16;
        this.navHostFragment = navHostFragment;
        this.smallAd = smallAd;
        this.whatsdownload = whatsdownload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams until a container
        // adds it, as setContentView does.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.activity_my_download, parent, false);
        // Passing true needs a non-null parent; with null, addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end here, so inflated and existing views get the same checks.
        return bind(root);
    }

    @NonNull
    public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, which is the one reported if that lookup fails.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.conFacebook;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, and returns null when nothing matches.
            ConstraintLayout conFacebook = ViewBindings.findChildViewById(rootView, id);
            if (conFacebook == null) {
                break missingId;
            }

            id = R.id.conSnackdownload;
            ConstraintLayout conSnackdownload = ViewBindings.findChildViewById(rootView, id);
            if (conSnackdownload == null) {
                break missingId;
            }

            id = R.id.constraintLayoutVimeo;
            ConstraintLayout constraintLayoutVimeo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutVimeo == null) {
                break missingId;
            }

            id = R.id.constraitlayoutTwitter;
            ConstraintLayout constraitlayoutTwitter = ViewBindings.findChildViewById(rootView, id);
            if (constraitlayoutTwitter == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.smallAd;
            // Looked up as a plain View because the banner's own root type belongs to
            // MyBannerSmallBinding.
            View smallAd = ViewBindings.findChildViewById(rootView, id);
            if (smallAd == null) {
                break missingId;
            }
            // The included layout is bound at once, so its own views are checked here.
            MyBannerSmallBinding binding_smallAd = MyBannerSmallBinding.bind(smallAd);

            // Checked after the banner, so a banner failure surfaces before whatsdownload is
            // looked up.
            id = R.id.whatsdownload;
            ConstraintLayout whatsdownload = ViewBindings.findChildViewById(rootView, id);
            if (whatsdownload == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityMyDownloadBinding((ConstraintLayout) rootView, conFacebook,
                    conSnackdownload, constraintLayoutVimeo, constraitlayoutTwitter, imageView16,
                    navHostFragment, binding_smallAd, whatsdownload);
        }
        // getResourceName gives package:type/entry, so a missing whatsdownload yields a message
        // ending in :id/whatsdownload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
