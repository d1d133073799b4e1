package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Typed reference to the button of R.layout.activity_permission. The root must be a
 * ConstraintLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonpermission;

    // Private, so instances exist only after bind has found the button.
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button buttonpermission) {
        this.rootView = rootView;
        this.buttonpermission = buttonpermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        // attachToParent with a null parent throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // id keeps the id looked up last, used only for the error text.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.buttonpermission;
            Button buttonpermission = ViewBindings.findChildViewById(rootView, id);
            if (buttonpermission == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, buttonpermission);
        }
        // The message names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so buttonpermission is never null on an instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
