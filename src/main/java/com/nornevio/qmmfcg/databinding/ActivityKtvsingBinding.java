/*
 * Binds the activity_ktvsing layout to typed fields: a BottomControlView, an info area with cover,
 * play image, name and author-duration texts, an LrcView, a start-singing text and an included
 * header. inflate builds the tree and passes the root to bind. bind looks up each child in field
 * order and throws a NullPointerException naming the first id it cannot find. The header becomes a
 * nested ViewHeaderBinding, and main is the ConstraintLayout root itself.
 */
package com.nornevio.qmmfcg.databinding;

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

import com.nornevio.qmmfcg.R;
import com.nornevio.qmmfcg.home.widget.BottomControlView;
import com.nornevio.qmmfcg.lrcview.LrcView;

public final class ActivityKtvsingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view type from the app's home.widget package, found by id the same way as the platform
   * widgets.
   */
  @NonNull
  public final BottomControlView bottomControl;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Nested binding for the header view; the header's children are reached through it.
   */
  @NonNull
  public final ViewHeaderBinding ilHeader;

  @NonNull
  public final ImageView ivInfoCover;

  @NonNull
  public final ImageView ivInfoPlay;

  @NonNull
  public final LrcView lrcView;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvInfoAuthorDuration;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvStartSinging;

  private ActivityKtvsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomControlView bottomControl, @NonNull ConstraintLayout clInfo,
      @NonNull ViewHeaderBinding ilHeader, @NonNull ImageView ivInfoCover,
      @NonNull ImageView ivInfoPlay, @NonNull LrcView lrcView, @NonNull ConstraintLayout main,
      @NonNull TextView tvInfoAuthorDuration, @NonNull TextView tvInfoName,
      @NonNull TextView tvStartSinging) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.clInfo = clInfo;
    this.ilHeader = ilHeader;
    this.ivInfoCover = ivInfoCover;
    this.ivInfoPlay = ivInfoPlay;
    this.lrcView = lrcView;
    this.main = main;
    this.tvInfoAuthorDuration = tvInfoAuthorDuration;
    this.tvInfoName = tvInfoName;
    this.tvStartSinging = tvStartSinging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtvsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtvsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ktvsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtvsingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last id looked up, so breaking out of this block tells the code after it which
    // view to name in the exception.
    missingId: {
      id = R.id.bottomControl;
      BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.il_header;
      // Fetched as a plain View so it can be wrapped in ViewHeaderBinding on the next step.
      View ilHeader = ViewBindings.findChildViewById(rootView, id);
      if (ilHeader == null) {
        break missingId;
      }
      // The nested header binding is created before the later lookups, so any exception from
      // ViewHeaderBinding.bind surfaces before those views are checked.
      ViewHeaderBinding binding_ilHeader = ViewHeaderBinding.bind(ilHeader);

      id = R.id.iv_info_cover;
      ImageView ivInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCover == null) {
        break missingId;
      }

      id = R.id.iv_info_play;
      ImageView ivInfoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPlay == null) {
        break missingId;
      }

      id = R.id.lrc_view;
      // The LrcView type of the variable fixes the expected class; a view with this id of another
      // class fails with ClassCastException at this assignment.
      LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is still R.id.lrc_view at this point. The cast
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_info_author_duration;
      TextView tvInfoAuthorDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAuthorDuration == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_start_singing;
      TextView tvStartSinging = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSinging == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the views are passed in the same order as the
      // fields.
      return new ActivityKtvsingBinding((ConstraintLayout) rootView, bottomControl, clInfo,
          binding_ilHeader, ivInfoCover, ivInfoPlay, lrcView, main, tvInfoAuthorDuration,
          tvInfoName, tvStartSinging);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
