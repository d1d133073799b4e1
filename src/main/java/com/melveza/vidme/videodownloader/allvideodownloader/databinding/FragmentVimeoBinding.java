/*
 * Binds the fragment_vimeo layout to typed fields: inflate builds the view tree and passes its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up four children by
 * id, in the order notFound, notFoundImg, progressBar, vimeosaveved, and hands them with the
 * FrameLayout root to the private constructor only when all are present; otherwise it throws, so a
 * returned instance never holds a null view.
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
public final class FragmentVimeoBinding implements ViewBinding {
    // Not public; callers reach it through getRoot, which returns the same view that bind
    // received.
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView notFound;

    @NonNull
    public final ImageView notFoundImg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView vimeosaveved;

    private FragmentVimeoBinding(@NonNull FrameLayout rootView,
                                 @NonNull TextView notFound,
                                 @NonNull ImageView notFoundImg,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull RecyclerView vimeosaveved) {
        this.rootView = rootView;
        this.notFound = notFound;
        this.notFoundImg = notFoundImg;
        this.progressBar = progressBar;
        this.vimeosaveved = vimeosaveved;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVimeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVimeoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is told not to attach so that root is the layout's own top view, not the
        // parent; passing parent still lets the root's layout params be generated for it.
        View root = inflater.inflate(R.layout.fragment_vimeo, parent, false);
        // attachToParent true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVimeoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so after a break it names the missing view; with
        // notFound present and notFoundImg absent, id is R.id.notFoundImg and the last two lookups
        // are skipped.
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

            id = R.id.vimeosaveved;
            RecyclerView vimeosaveved = ViewBindings.findChildViewById(rootView, id);
            if (vimeosaveved == null) {
                break missingId;
            }

            return new FragmentVimeoBinding((FrameLayout) rootView, notFound, notFoundImg,
                    progressBar, vimeosaveved);
        }
        // Only a break reaches here; the message carries the resource name of id rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
