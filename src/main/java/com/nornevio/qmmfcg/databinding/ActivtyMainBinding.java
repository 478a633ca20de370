/*
 * Binds the activty_main layout: a play control area, an included header, album background and
 * cover images, restart and save controls, a seek bar in its container, and current and total time
 * labels. inflate builds the tree and passes the root to bind. bind resolves eleven children in a
 * fixed order and throws at the first absent one with that id's resource name. Any instance it
 * returns has all fields non-null; the root is reachable only through getRoot.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class ActivtyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayControl;

  /**
   * Exposes the included header through its own binding, so header children are read via this
   * object rather than looked up again.
   */
  @NonNull
  public final ViewHeaderBinding ilHeader;

  @NonNull
  public final ImageView ivAlbumBg;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivtyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayControl, @NonNull ViewHeaderBinding ilHeader,
      @NonNull ImageView ivAlbumBg, @NonNull ImageView ivAlbumCover,
      @NonNull ImageView ivPlayControl, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llSave, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout seekbarLayout, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clPlayControl = clPlayControl;
    this.ilHeader = ilHeader;
    this.ivAlbumBg = ivAlbumBg;
    this.ivAlbumCover = ivAlbumCover;
    this.ivPlayControl = ivPlayControl;
    this.llRestart = llRestart;
    this.llSave = llSave;
    this.seekBar = seekBar;
    this.seekbarLayout = seekbarLayout;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. Attaching is a
    // separate addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_play_control;
      // The first null lookup leaves the labelled block, so when several children are absent only
      // the earliest in this order appears in the exception.
      ConstraintLayout clPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (clPlayControl == null) {
        break missingId;
      }

      id = R.id.il_header;
      View ilHeader = ViewBindings.findChildViewById(rootView, id);
      if (ilHeader == null) {
        break missingId;
      }
      // id still holds R.id.il_header while ViewHeaderBinding.bind runs, but any exception from
      // that call propagates directly rather than through the missing-view path.
      ViewHeaderBinding binding_ilHeader = ViewHeaderBinding.bind(ilHeader);

      id = R.id.iv_album_bg;
      ImageView ivAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumBg == null) {
        break missingId;
      }

      id = R.id.iv_album_cover;
      ImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.iv_play_control;
      ImageView ivPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayControl == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // This lookup uses R.id.seekBar, so the layout's seek bar must carry that exact id. The same
      // holds for tvCurrentTime and tvTotalTime below.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // rootView is cast only here, after all eleven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view error.
      return new ActivtyMainBinding((ConstraintLayout) rootView, clPlayControl, binding_ilHeader,
          ivAlbumBg, ivAlbumCover, ivPlayControl, llRestart, llSave, seekBar, seekbarLayout,
          tvCurrentTime, tvTotalTime);
    }
    // id holds the failed lookup. For example, a tree lacking ll_save passes the first six checks,
    // so R.id.ll_save is rendered by getResourceName as package:id/ll_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
