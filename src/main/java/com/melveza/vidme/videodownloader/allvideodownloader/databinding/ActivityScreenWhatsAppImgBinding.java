/*
 * Gives typed access to the four ImageViews of R.layout.activity_screen_whats_app_img. Both
 * inflate() overloads end in bind(). bind() checks btnDown, buttonDeleted, imageScreen and
 * screenBtnShare in that order, and builds the binding through its private constructor only once
 * all four exist. The first missing one is reported by resource name in a NullPointerException, so
 * later ids are never checked.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Typed references to the image and the three buttons of R.layout.activity_screen_whats_app_img.
 * The root must be a ConstraintLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class ActivityScreenWhatsAppImgBinding implements ViewBinding {
    // Exposed only through getRoot(), never as a public field.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDown;

    @NonNull
    public final ImageView buttonDeleted;

    @NonNull
    public final ImageView imageScreen;

    @NonNull
    public final ImageView screenBtnShare;

    // Private, so a binding always comes from bind() after all checks pass.
    private ActivityScreenWhatsAppImgBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView btnDown,
                                             @NonNull ImageView buttonDeleted,
                                             @NonNull ImageView imageScreen,
                                             @NonNull ImageView screenBtnShare) {
        this.rootView = rootView;
        this.btnDown = btnDown;
        this.buttonDeleted = buttonDeleted;
        this.imageScreen = imageScreen;
        this.screenBtnShare = screenBtnShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenWhatsAppImgBinding inflate(@NonNull LayoutInflater inflater) {
        // The form that suits setContentView, which adds the detached root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenWhatsAppImgBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.activity_screen_whats_app_img, parent, false);
        // attachToParent true with a null parent throws at this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenWhatsAppImgBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path can report it.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.btnDown;
            // Returns null both for an absent id and for a root that is not a ViewGroup, and
            // either case breaks out.
            ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.buttonDeleted;
            ImageView buttonDeleted = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleted == null) {
                break missingId;
            }

            id = R.id.imageScreen;
            ImageView imageScreen = ViewBindings.findChildViewById(rootView, id);
            if (imageScreen == null) {
                break missingId;
            }

            id = R.id.screenBtnShare;
            // For example, if only screenBtnShare is absent, three lookups succeed and this fourth
            // one breaks out.
            ImageView screenBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (screenBtnShare == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityScreenWhatsAppImgBinding((ConstraintLayout) rootView, btnDown,
                    buttonDeleted, imageScreen, screenBtnShare);
        }
        // The id comes from this app's R class, so getResourceName can resolve it; the result has
        // the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
