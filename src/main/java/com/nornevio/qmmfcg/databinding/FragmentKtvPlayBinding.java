/*
 * Inflates the fragment_ktv_play layout and keeps typed references to its views, so callers reach
 * each one through a final field instead of a lookup by ID. Both inflate overloads inflate without
 * attaching, add the result to the parent only when asked, and then pass the root to bind, which
 * does every lookup. bind resolves the children in a fixed order and wraps the included bottom
 * control and header in their own binding classes. It stops at the first ID it cannot find and
 * throws a NullPointerException that names that ID's resource.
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

import com.nornevio.qmmfcg.lrcview.LrcView;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once a binding is returned.
 */
public final class FragmentKtvPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under bottom_control; ViewKtvBottomControlBinding.bind resolves that
   * view's own children while this binding is being built.
   */
  @NonNull
  public final ViewKtvBottomControlBinding bottomControl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ViewHeaderBinding ilHeader;

  @NonNull
  public final ImageView ivInfoCover;

  @NonNull
  public final ImageView ivInfoPlay;

  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final TextView tvInfoAuthorDuration;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvStartSinging;

  private FragmentKtvPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewKtvBottomControlBinding bottomControl, @NonNull ConstraintLayout clInfo,
      @NonNull ViewHeaderBinding ilHeader, @NonNull ImageView ivInfoCover,
      @NonNull ImageView ivInfoPlay, @NonNull LrcView lrcView,
      @NonNull TextView tvInfoAuthorDuration, @NonNull TextView tvInfoName,
      @NonNull TextView tvStartSinging) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.clInfo = clInfo;
    this.ilHeader = ilHeader;
    this.ivInfoCover = ivInfoCover;
    this.ivInfoPlay = ivInfoPlay;
    this.lrcView = lrcView;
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
  public static FragmentKtvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKtvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the inflated layout root rather
    // than the parent, which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_ktv_play, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKtvPlayBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so after a break it names the view that was missing; if
    // cl_info is absent, for example, id is R.id.cl_info and the message names that resource.
    int id;
    missingId: {
      id = R.id.bottom_control;
      View bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }
      // Binding the child here means that a view missing inside the included bottom control throws
      // from that class before any later ID in this layout is checked.
      ViewKtvBottomControlBinding binding_bottomControl = ViewKtvBottomControlBinding.bind(bottomControl);

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.il_header;
      View ilHeader = ViewBindings.findChildViewById(rootView, id);
      if (ilHeader == null) {
        break missingId;
      }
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
      LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentKtvPlayBinding((ConstraintLayout) rootView, binding_bottomControl, clInfo,
          binding_ilHeader, ivInfoCover, ivInfoPlay, lrcView, tvInfoAuthorDuration, tvInfoName,
          tvStartSinging);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
