/*
 * Binds the layout_success layout, a LinearLayout holding an ImageView and a TextView, to typed
 * fields. inflate creates the tree and passes its root to bind, which looks up iv_done and
 * tv_message and builds the instance only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

@SuppressWarnings({"NullableProblems", "unused"})
public final class LayoutSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Refers to the same LinearLayout as rootView; bind takes it by casting the root, not by a
    // lookup.
    @NonNull
    public final LinearLayout clCustomToastContainer;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final TextView tvMessage;

    private LayoutSuccessBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout clCustomToastContainer,
                                 @NonNull ImageView ivDone, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clCustomToastContainer = clCustomToastContainer;
        this.ivDone = ivDone;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Not attached by the inflater so that root is the layout's top view; parent only shapes
        // its layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The container is the root itself, so it is cast rather than searched for among the
            // children; a non-LinearLayout root throws ClassCastException here, before any lookup.
            LinearLayout clCustomToastContainer = (LinearLayout) rootView;

            // id is set before each lookup so a break reports the right view: if iv_done is
            // missing, tv_message is never looked up and the message names iv_done.
            id = R.id.iv_done;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new LayoutSuccessBinding((LinearLayout) rootView, clCustomToastContainer, ivDone,
                    tvMessage);
        }
        // Only a break reaches this; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
