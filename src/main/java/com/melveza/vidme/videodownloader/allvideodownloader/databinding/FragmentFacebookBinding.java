/*
 * Gives typed access to the RecyclerView, ImageView, TextView and ProgressBar of
 * R.layout.fragment_facebook. The two inflate() overloads create the views and defer to bind().
 * bind() finds each id in turn and builds the binding through the private constructor only when
 * all four are found. Any gap stops at the first missing id with a NullPointerException carrying
 * its resource name.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Typed references to the four views of R.layout.fragment_facebook. The root must be a
 * FrameLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentFacebookBinding implements ViewBinding {
    // getRoot() returns it typed as FrameLayout, matching the cast in bind().
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView faceboolsaveved;

    @NonNull
    public final ImageView fbimg;

    @NonNull
    public final TextView fbnotfound;

    @NonNull
    public final ProgressBar fbprogress;

    // Reached only from bind(), so all fields are non-null.
    private FragmentFacebookBinding(@NonNull FrameLayout rootView,
                                    @NonNull RecyclerView faceboolsaveved,
                                    @NonNull ImageView fbimg,
                                    @NonNull TextView fbnotfound,
                                    @NonNull ProgressBar fbprogress) {
        this.rootView = rootView;
        this.faceboolsaveved = faceboolsaveved;
        this.fbimg = fbimg;
        this.fbnotfound = fbnotfound;
        this.fbprogress = fbprogress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached, with no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFacebookBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.fragment_facebook, parent, false);
        // A null parent with true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFacebookBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the exception after the block can name it.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.faceboolsaveved;
            // The element type is checked by the cast at this assignment, so a view that is not a
            // RecyclerView under this id throws ClassCastException instead of returning null.
            RecyclerView faceboolsaveved = ViewBindings.findChildViewById(rootView, id);
            if (faceboolsaveved == null) {
                break missingId;
            }

            id = R.id.fbimg;
            ImageView fbimg = ViewBindings.findChildViewById(rootView, id);
            if (fbimg == null) {
                break missingId;
            }

            id = R.id.fbnotfound;
            TextView fbnotfound = ViewBindings.findChildViewById(rootView, id);
            if (fbnotfound == null) {
                break missingId;
            }

            id = R.id.fbprogress;
            ProgressBar fbprogress = ViewBindings.findChildViewById(rootView, id);
            // The fourth and last check; passing it means every field is present.
            if (fbprogress == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException.
            return new FragmentFacebookBinding((FrameLayout) rootView, faceboolsaveved, fbimg,
                    fbnotfound, fbprogress);
        }
        // For example, a layout lacking fbnotfound stops after two lookups pass, and the message
        // ends in :id/fbnotfound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
