/*
 * Gives typed access to the progress_layout layout: a ConstraintLayout root holding three
 * ImageViews (btnCancel, btnResume, vidimage), the CardView cardView2, five TextViews and the
 * ProgressBar textprogress. inflate creates the tree and passes its root to bind, or bind wraps a
 * tree inflated elsewhere. bind searches for the ten children one by one and reaches the private
 * constructor only once all are present, so a returned instance has every field set. Each bind
 * call performs fresh lookups; nothing is kept beyond these references.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

@SuppressWarnings({"NullableProblems", "unused"})
public final class ProgressLayoutBinding implements ViewBinding {
    // Returned by getRoot; the same view bind received, cast to ConstraintLayout.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnResume;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView downpercentage;

    @NonNull
    public final TextView percentageTxt;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textVname;

    @NonNull
    public final TextView textdatayear;

    // The only ProgressBar in this binding; the view with id textprogress must exist or bind
    // throws.
    @NonNull
    public final ProgressBar textprogress;

    @NonNull
    public final ImageView vidimage;

    // Private and only called from bind, with the arguments in lookup order, each already
    // null-checked.
    private ProgressLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
                                  @NonNull ImageView btnResume, @NonNull CardView cardView2,
                                  @NonNull TextView downpercentage,
                                  @NonNull TextView percentageTxt,
                                  @NonNull TextView textView32,
                                  @NonNull TextView textVname,
                                  @NonNull TextView textdatayear,
                                  @NonNull ProgressBar textprogress,
                                  @NonNull ImageView vidimage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnResume = btnResume;
        this.cardView2 = cardView2;
        this.downpercentage = downpercentage;
        this.percentageTxt = percentageTxt;
        this.textView32 = textView32;
        this.textVname = textVname;
        this.textdatayear = textdatayear;
        this.textprogress = textprogress;
        this.vidimage = vidimage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so root is the layout's own top view and not the
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.progress_layout, parent, false);
        // attachToParent true with a null parent fails here, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every search, so a break leaves it on the first view not found and
        // skips the rest; if the first four resolve but percentageTxt is absent, textView32
        // through vidimage are never searched and the message names percentageTxt.
        missingId:
        {
            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnResume;
            ImageView btnResume = ViewBindings.findChildViewById(rootView, id);
            if (btnResume == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.downpercentage;
            TextView downpercentage = ViewBindings.findChildViewById(rootView, id);
            if (downpercentage == null) {
                break missingId;
            }

            id = R.id.percentageTxt;
            TextView percentageTxt = ViewBindings.findChildViewById(rootView, id);
            if (percentageTxt == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textVname;
            TextView textVname = ViewBindings.findChildViewById(rootView, id);
            if (textVname == null) {
                break missingId;
            }

            id = R.id.textdatayear;
            TextView textdatayear = ViewBindings.findChildViewById(rootView, id);
            if (textdatayear == null) {
                break missingId;
            }

            id = R.id.textprogress;
            ProgressBar textprogress = ViewBindings.findChildViewById(rootView, id);
            if (textprogress == null) {
                break missingId;
            }

            id = R.id.vidimage;
            ImageView vidimage = ViewBindings.findChildViewById(rootView, id);
            if (vidimage == null) {
                break missingId;
            }

            // Ten found views plus the root fill eleven constructor arguments; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ProgressLayoutBinding((ConstraintLayout) rootView, btnCancel, btnResume,
                    cardView2, downpercentage, percentageTxt, textView32, textVname, textdatayear,
                    textprogress, vidimage);
        }
        // Only reachable through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
