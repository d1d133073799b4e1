/*
 * Binds the linknotworking layout to typed fields: a LinearLayout root with an iv_done image and a
 * tv_message text. inflate builds the tree and hands the root to bind; bind returns an instance
 * only if both children are found and throws otherwise, so neither field is ever null.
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
public final class LinknotworkingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final TextView tvMessage;

    private LinknotworkingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDone,
                                  @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivDone = ivDone;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinknotworkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinknotworkingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, keeping root as the layout's top view; a true
        // attachToParent is handled by addView and requires parent to be non-null.
        View root = inflater.inflate(R.layout.linknotworking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinknotworkingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search so a break leaves it on the first missing view, e.g.
        // iv_done if neither child exists.
        missingId:
        {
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

            // The cast assumes the layout's root is a LinearLayout, else ClassCastException.
            return new LinknotworkingBinding((LinearLayout) rootView, ivDone, tvMessage);
        }
        // Reached only by a break; the message shows the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
