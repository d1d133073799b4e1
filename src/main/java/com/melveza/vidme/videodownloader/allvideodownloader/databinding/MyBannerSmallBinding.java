/*
 * Wraps the my_banner_small layout: a LinearLayout root containing a child LinearLayout with id
 * adContainer. bind checks that one child and throws if it is absent, so adContainer is never null
 * on a returned instance.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

@SuppressWarnings({"NullableProblems", "unused"})
public final class MyBannerSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    private MyBannerSmallBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, as the view is added with addView rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.my_banner_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBannerSmallBinding bind(@NonNull View rootView) {
        // With a single view to find there is no labelled block and the check is inline;
        // adContainer is searched for below the root, so it is a separate view from rootView.
        int id = R.id.adContainer;
        LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
        return new MyBannerSmallBinding((LinearLayout) rootView, adContainer);
    }
}
