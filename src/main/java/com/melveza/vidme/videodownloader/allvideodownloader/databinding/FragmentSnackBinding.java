/*
 * Ties the fragment_snack layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to the parent only when asked, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. It builds the binding through the private constructor
 * only when every lookup succeeded, so the public fields are set once and are never null. A
 * missing child ends the lookups with a NullPointerException that names its resource.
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
 * Typed references to the four views of R.layout.fragment_snack. The root must be a FrameLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentSnackBinding implements ViewBinding {
    // Returned by getRoot; it is typed FrameLayout because bind casts the root it was given.
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView notFound;

    @NonNull
    public final ImageView notFoundImg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView snacksaveved;

    // Reached only from bind, after all four lookups have returned a view.
    private FragmentSnackBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView notFound,
                                 @NonNull ImageView notFoundImg,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull RecyclerView snacksaveved) {
        this.rootView = rootView;
        this.notFound = notFound;
        this.notFoundImg = notFoundImg;
        this.progressBar = progressBar;
        this.snacksaveved = snacksaveved;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSnackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching: the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSnackBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.fragment_snack, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSnackBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can name the view
        // that was not found.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.notFound;
            TextView notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }

            id = R.id.notFoundImg;
            ImageView notFoundImg = ViewBindings.findChildViewById(rootView, id);
            if (notFoundImg == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.snacksaveved;
            RecyclerView snacksaveved = ViewBindings.findChildViewById(rootView, id);
            if (snacksaveved == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException.
            return new FragmentSnackBinding((FrameLayout) rootView, notFound, notFoundImg,
                    progressBar, snacksaveved);
        }
        // getResourceName gives the package:type/entry form. For example, if notFound and
        // notFoundImg are found but progressBar is not, id is R.id.progressBar and the message
        // ends in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
