/*
 * Binds the work-play layout: a play control area, an included header, album background and cover
 * images, delete and restart controls, a seek bar in its own container, and current and total time
 * labels. Both inflate overloads build the tree and pass its root to bind. bind resolves eleven
 * children in a fixed order and throws at the first one absent, naming its resource id. A returned
 * instance therefore has every field non-null, and rootView and main are the same root object.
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

public final class ActivityWorkPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayControl;

  /**
   * Holds the binding of the included header layout rather than its raw root view, so the header's
   * own children are reached through this object.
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
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRestart;

  /**
   * Same object as rootView, exposed under the layout root's own name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityWorkPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayControl, @NonNull ViewHeaderBinding ilHeader,
      @NonNull ImageView ivAlbumBg, @NonNull ImageView ivAlbumCover,
      @NonNull ImageView ivPlayControl, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llRestart, @NonNull ConstraintLayout main, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout seekbarLayout, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clPlayControl = clPlayControl;
    this.ilHeader = ilHeader;
    this.ivAlbumBg = ivAlbumBg;
    this.ivAlbumCover = ivAlbumCover;
    this.ivPlayControl = ivPlayControl;
    this.llDelete = llDelete;
    this.llRestart = llRestart;
    this.main = main;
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
  public static ActivityWorkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root and nothing is
    // attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params here. Attaching happens separately below,
    // so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_work_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_play_control;
      // Lookups run in this order and the first null leaves the block. When several views are
      // absent, only the earliest in this sequence is reported.
      ConstraintLayout clPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (clPlayControl == null) {
        break missingId;
      }

      id = R.id.il_header;
      View ilHeader = ViewBindings.findChildViewById(rootView, id);
      if (ilHeader == null) {
        break missingId;
      }
      // The header's root is handed to ViewHeaderBinding.bind. Anything that call throws
      // propagates straight out of this method instead of going through the missing-view message
      // below.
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

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      // main needs no lookup, because findChildViewById never matches the root itself. A root that
      // is not a ConstraintLayout throws ClassCastException here, after the seven lookups above
      // have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      // findChildViewById infers SeekBar from the assignment. A view with this id but of another
      // class therefore raises ClassCastException, not the missing-view error.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new ActivityWorkPlayBinding((ConstraintLayout) rootView, clPlayControl,
          binding_ilHeader, ivAlbumBg, ivAlbumCover, ivPlayControl, llDelete, llRestart, main,
          seekBar, seekbarLayout, tvCurrentTime, tvTotalTime);
    }
    // id names whichever lookup broke out. For example, a tree lacking tv_total_time passes the
    // first ten checks, leaves R.id.tv_total_time in id, and getResourceName renders it as
    // package:id/tv_total_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
