/*
 * Holds typed references to the four views of the fragment_whatsup layout under a FrameLayout
 * root. inflate produces the view tree and passes its root to bind; bind can also be given a tree
 * inflated elsewhere. bind finds imgwhat, prowhat, txtwhat and whatsappsaveved by id, in that
 * order, and only builds an instance when all four exist, so the public fields are never null.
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
public final class FragmentWhatsupBinding implements ViewBinding {
    // Exposed only through getRoot, which returns exactly the view bind was given.
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgwhat;

    @NonNull
    public final ProgressBar prowhat;

    @NonNull
    public final TextView txtwhat;

    @NonNull
    public final RecyclerView whatsappsaveved;

    private FragmentWhatsupBinding(@NonNull FrameLayout rootView,
                                   @NonNull ImageView imgwhat,
                                   @NonNull ProgressBar prowhat,
                                   @NonNull TextView txtwhat,
                                   @NonNull RecyclerView whatsappsaveved) {
        this.rootView = rootView;
        this.imgwhat = imgwhat;
        this.prowhat = prowhat;
        this.txtwhat = txtwhat;
        this.whatsappsaveved = whatsappsaveved;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatsupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatsupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here: attaching through the inflater would return the parent, and bind
        // needs the layout root.
        View root = inflater.inflate(R.layout.fragment_whatsup, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatsupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it on the first view not found; if
        // imgwhat and prowhat exist but txtwhat does not, whatsappsaveved is not searched and the
        // message names the txtwhat id.
        missingId:
        {
            id = R.id.imgwhat;
            ImageView imgwhat = ViewBindings.findChildViewById(rootView, id);
            if (imgwhat == null) {
                break missingId;
            }

            id = R.id.prowhat;
            ProgressBar prowhat = ViewBindings.findChildViewById(rootView, id);
            if (prowhat == null) {
                break missingId;
            }

            id = R.id.txtwhat;
            TextView txtwhat = ViewBindings.findChildViewById(rootView, id);
            if (txtwhat == null) {
                break missingId;
            }

            id = R.id.whatsappsaveved;
            RecyclerView whatsappsaveved = ViewBindings.findChildViewById(rootView, id);
            if (whatsappsaveved == null) {
                break missingId;
            }

            // The cast assumes the fragment_whatsup root is a FrameLayout; another root type
            // throws ClassCastException.
            return new FragmentWhatsupBinding((FrameLayout) rootView, imgwhat, prowhat, txtwhat,
                    whatsappsaveved);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
