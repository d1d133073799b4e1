/*
 * Gives typed access to two TextViews of R.layout.fragment_first under a ConstraintLayout root.
 * inflate() creates the layout and passes it to bind(). bind() looks up skip3 and then textView25
 * and creates the binding only when both are found. If either is missing, bind() throws a
 * NullPointerException naming the first absent id.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Typed references to the Skip and Next buttons of R.layout.fragment_first. The root must be a
 * ConstraintLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView skip3;

    @NonNull
    public final TextView textView25;

    // Private; only bind() calls it, after both lookups succeed.
    private FragmentFirstBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView skip3,
                                 @NonNull TextView textView25) {
        this.rootView = rootView;
        this.skip3 = skip3;
        this.textView25 = textView25;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without LayoutParams from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the block can report it.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.skip3;
            // Only the root's descendants are searched, so the id must not be on the root view
            // itself.
            TextView skip3 = ViewBindings.findChildViewById(rootView, id);
            if (skip3 == null) {
                break missingId;
            }

            id = R.id.textView25;
            // Reached only when skip3 exists; if both are missing, only skip3 is reported.
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new FragmentFirstBinding((ConstraintLayout) rootView, skip3, textView25);
        }
        // The full resource name, such as <package>:id/textView25, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
