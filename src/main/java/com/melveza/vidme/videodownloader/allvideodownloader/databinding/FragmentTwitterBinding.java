/*
 * Gives typed, non-null access to the views of the fragment_twitter layout. The inflate overloads
 * inflate the layout and pass its root to bind, which can also be called on a view already
 * inflated from that layout. bind either returns an instance with every field set or throws, and
 * since only bind calls the private constructor, no instance holds a null view.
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

@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentTwitterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView notFound;

    @NonNull
    public final ImageView notFoundImg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView twittersaveved;

    private FragmentTwitterBinding(@NonNull FrameLayout rootView,
                                   @NonNull TextView notFound,
                                   @NonNull ImageView notFoundImg,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull RecyclerView twittersaveved) {
        this.rootView = rootView;
        this.notFound = notFound;
        this.notFoundImg = notFoundImg;
        this.progressBar = progressBar;
        this.twittersaveved = twittersaveved;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is never left to the inflater, which would then return the parent instead of
        // the layout root; parent is still passed so the root gets layout params for that
        // container.
        View root = inflater.inflate(R.layout.fragment_twitter, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTwitterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the first missing
        // view; if notFound and notFoundImg resolve but progressBar does not, twittersaveved is
        // never looked up and the exception names the progressBar id.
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

            id = R.id.twittersaveved;
            RecyclerView twittersaveved = ViewBindings.findChildViewById(rootView, id);
            if (twittersaveved == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout and throws ClassCastException
            // otherwise.
            return new FragmentTwitterBinding((FrameLayout) rootView, notFound, notFoundImg,
                    progressBar, twittersaveved);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
