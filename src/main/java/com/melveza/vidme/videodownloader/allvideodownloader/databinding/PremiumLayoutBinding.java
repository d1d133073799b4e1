/*
 * Gives typed access to the premium_layout layout: a ConstraintLayout root with a buyNow Button,
 * three TextViews feature1 to feature3, the ImageView imageView2 and the TextView titlePremium.
 * inflate creates the tree and hands its root to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up the six children in a fixed order and calls the private constructor
 * only once all are found, so every public field is non-null.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

@SuppressWarnings({"NullableProblems", "unused"})
public final class PremiumLayoutBinding implements ViewBinding {
    // Kept private and returned by getRoot; it is the view bind received, cast to
    // ConstraintLayout.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buyNow;

    @NonNull
    public final TextView feature1;

    @NonNull
    public final TextView feature2;

    @NonNull
    public final TextView feature3;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView titlePremium;

    private PremiumLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyNow,
                                 @NonNull TextView feature1, @NonNull TextView feature2,
                                 @NonNull TextView feature3, @NonNull ImageView imageView2,
                                 @NonNull TextView titlePremium) {
        this.rootView = rootView;
        this.buyNow = buyNow;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.imageView2 = imageView2;
        this.titlePremium = titlePremium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root stays the layout's top view rather than the parent;
        // parent is passed only so layout params fit it.
        View root = inflater.inflate(R.layout.premium_layout, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set ahead of each lookup, so a break leaves it on the first missing view; if
        // buyNow and feature1 to feature3 resolve but imageView2 does not, titlePremium is never
        // searched and the message names imageView2.
        missingId:
        {
            id = R.id.buyNow;
            Button buyNow = ViewBindings.findChildViewById(rootView, id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.feature1;
            TextView feature1 = ViewBindings.findChildViewById(rootView, id);
            if (feature1 == null) {
                break missingId;
            }

            id = R.id.feature2;
            TextView feature2 = ViewBindings.findChildViewById(rootView, id);
            if (feature2 == null) {
                break missingId;
            }

            id = R.id.feature3;
            TextView feature3 = ViewBindings.findChildViewById(rootView, id);
            if (feature3 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.titlePremium;
            TextView titlePremium = ViewBindings.findChildViewById(rootView, id);
            if (titlePremium == null) {
                break missingId;
            }

            // The constructor takes the views in lookup order; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new PremiumLayoutBinding((ConstraintLayout) rootView, buyNow, feature1, feature2,
                    feature3, imageView2, titlePremium);
        }
        // Only a break leads here; getResourceName makes the message show the id by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
