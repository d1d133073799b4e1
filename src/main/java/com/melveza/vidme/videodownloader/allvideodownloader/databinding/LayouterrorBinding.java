/*
 * Gives typed access to the layouterror layout: a LinearLayout root that is also exposed as
 * clCustomToastContainer, plus the iv_done image and tv_message text. Callers inflate it through
 * inflate or wrap an existing tree with bind; either way an instance exists only once both
 * children are found.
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
public final class LayouterrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Same object as rootView, taken in bind by casting the root.
    @NonNull
    public final LinearLayout clCustomToastContainer;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final TextView tvMessage;

    private LayouterrorBinding(@NonNull LinearLayout rootView,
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
    public static LayouterrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayouterrorBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so root is the layout's own top view; attaching, if asked,
        // goes through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layouterror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayouterrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The root is not found by a child lookup, so it is cast directly; this throws
            // ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout clCustomToastContainer = (LinearLayout) rootView;

            // Setting id first means a break leaves id on the missing view; with iv_done present
            // but tv_message absent, the exception names tv_message.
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

            return new LayouterrorBinding((LinearLayout) rootView, clCustomToastContainer, ivDone,
                    tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
