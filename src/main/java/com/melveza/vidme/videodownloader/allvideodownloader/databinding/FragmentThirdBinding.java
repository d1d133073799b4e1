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
 * Typed reference to the finishing button of R.layout.fragment_third. The root must be a
 * ConstraintLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentThirdBinding implements ViewBinding {
    // The inflated root, handed back by getRoot.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView skip;

    private FragmentThirdBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView skip) {
        this.rootView = rootView;
        this.skip = skip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until a parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.fragment_third, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThirdBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the error names the missing view.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.skip;
            // Only descendants of rootView are searched.
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new FragmentThirdBinding((ConstraintLayout) rootView, skip);
        }
        // The message names the view in "package:id/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without skip fails here rather than at the first click.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
