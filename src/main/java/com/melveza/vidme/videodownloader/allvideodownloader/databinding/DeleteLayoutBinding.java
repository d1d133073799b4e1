/*
 * Gives typed access to the four child views of the R.layout.delete_layout layout. The inflate
 * overloads build the tree and pass its root to bind, which looks up deleteNo, deleteYes,
 * imageView9 and textView23 by id and builds the instance only when all four exist; otherwise it
 * throws with the resource name of the first missing one.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.vidme.videodownloader.allvideodownloader.R;

public final class DeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteNo;

  @NonNull
  public final TextView deleteYes;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView23;

  /**
   * Only bind calls this, after every lookup returned non-null, so none of the final fields can be
   * null.
   */
  private DeleteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteNo,
      @NonNull TextView deleteYes, @NonNull ImageView imageView9, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.deleteNo = deleteNo;
    this.deleteYes = deleteYes;
    this.imageView9 = imageView9;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving placement of the root to the caller.
   */
  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachment is off; if attachToParent is true, parent
    // must be non-null, since the root is then added to it explicitly.
    View root = inflater.inflate(R.layout.delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  public static DeleteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup exits the block with id still set to the id that failed; success returns
    // from inside the block.
    missingId: {
      id = R.id.deleteNo;
      // The generic lookup casts to TextView, so a view with this id but of another class fails
      // here with ClassCastException rather than at the null check.
      TextView deleteNo = ViewBindings.findChildViewById(rootView, id);
      if (deleteNo == null) {
        break missingId;
      }

      id = R.id.deleteYes;
      TextView deleteYes = ViewBindings.findChildViewById(rootView, id);
      if (deleteYes == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      return new DeleteLayoutBinding((ConstraintLayout) rootView, deleteNo, deleteYes, imageView9,
          textView23);
    }
    // Reports only the first missing id in lookup order; with deleteNo and textView23 both absent,
    // deleteNo is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
