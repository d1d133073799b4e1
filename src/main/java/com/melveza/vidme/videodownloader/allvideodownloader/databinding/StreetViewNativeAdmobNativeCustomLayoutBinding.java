package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Binding for R.layout.street_view_native_admob_native_custom_layout, an empty FrameLayout that
 * holds the place of a native ad. It has no child views.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class StreetViewNativeAdmobNativeCustomLayoutBinding implements ViewBinding {
    // The only field, since the layout has no child views to bind.
    @NonNull
    private final FrameLayout rootView;

    private StreetViewNativeAdmobNativeCustomLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreetViewNativeAdmobNativeCustomLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until a parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreetViewNativeAdmobNativeCustomLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.street_view_native_admob_native_custom_layout,
                parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only checks that the root is not null before the cast.
        return bind(root);
    }

    @NonNull
    public static StreetViewNativeAdmobNativeCustomLayoutBinding bind(@NonNull View rootView) {
        // No child view has an id, so only the root is checked.
        if (rootView == null) {
            // @NonNull does not stop a Java caller from passing null, so the check fails early
            // with a named cause.
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException.
        return new StreetViewNativeAdmobNativeCustomLayoutBinding((FrameLayout) rootView);
    }
}
