/*
 * Gives typed access to a PlayerView and four ImageViews from R.layout.activity_play_video_play.
 * inflate() creates the layout without attaching it and passes it to bind(). bind() checks the
 * five ids one after another and only then calls the private constructor, so a returned binding
 * never holds a null field. The first id that cannot be found is turned into its resource name and
 * thrown as a NullPointerException.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.melveza.vidme.videodownloader.allvideodownloader.R;

/**
 * Typed references to the player view and the four buttons of R.layout.activity_play_video_play.
 * The root must be a ConstraintLayout.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class ActivityPlayVideoPlayBinding implements ViewBinding {
    // getRoot() returns this same object, typed as ConstraintLayout.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bckImage;

    @NonNull
    public final ImageView btnDown;

    @NonNull
    public final ImageView buttonDeleted;

    // The only field that is not an ImageView; its type comes from the ExoPlayer UI library.
    @NonNull
    public final PlayerView exoplayerView;

    @NonNull
    public final ImageView screenBtnShare;

    // Called only by bind(), once all five views are found.
    private ActivityPlayVideoPlayBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView bckImage,
                                         @NonNull ImageView btnDown,
                                         @NonNull ImageView buttonDeleted,
                                         @NonNull PlayerView exoplayerView,
                                         @NonNull ImageView screenBtnShare) {
        this.rootView = rootView;
        this.bckImage = bckImage;
        this.btnDown = btnDown;
        this.buttonDeleted = buttonDeleted;
        this.exoplayerView = exoplayerView;
        this.screenBtnShare = screenBtnShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is neither attached nor given LayoutParams from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.activity_play_video_play, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoPlayBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still names the view that was
        // missing.
        int id;
        // The first lookup that finds nothing breaks out with id naming that view.
        missingId:
        {
            id = R.id.bckImage;
            // Only the root's descendants are searched, not the root itself, so none of these ids
            // may sit on the root view.
            ImageView bckImage = ViewBindings.findChildViewById(rootView, id);
            if (bckImage == null) {
                break missingId;
            }

            id = R.id.btnDown;
            ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.buttonDeleted;
            ImageView buttonDeleted = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleted == null) {
                break missingId;
            }

            id = R.id.exoplayerView;
            // The generic lookup is cast to the variable's type on assignment, so a view of
            // another class under this id throws ClassCastException.
            PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
            if (exoplayerView == null) {
                break missingId;
            }

            id = R.id.screenBtnShare;
            ImageView screenBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (screenBtnShare == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityPlayVideoPlayBinding((ConstraintLayout) rootView, bckImage, btnDown,
                    buttonDeleted, exoplayerView, screenBtnShare);
        }
        // For example, without screenBtnShare in the layout, the first four lookups pass and the
        // message ends in :id/screenBtnShare.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
