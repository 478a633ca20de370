/*
 * Binds the activity_ktvpreview layout to typed fields: the play-control area, an included header,
 * album background and cover images, restart and save rows, a seek bar with its surrounding
 * layout, and the current and total time texts. inflate builds the tree and passes the root to
 * bind, which checks each child in field order. bind throws a NullPointerException naming the
 * first id it cannot find. The header is kept as a nested ViewHeaderBinding, and main is the
 * ConstraintLayout root itself.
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

public final class ActivityKtvpreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayControl;

  /**
   * Nested binding for the header view; the header's own child views are reached through this
   * object, not through fields here.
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

  /**
   * Same object as rootView, so main and getRoot() are interchangeable.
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

  private ActivityKtvpreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayControl, @NonNull ViewHeaderBinding ilHeader,
      @NonNull ImageView ivAlbumBg, @NonNull ImageView ivAlbumCover,
      @NonNull ImageView ivPlayControl, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llSave, @NonNull ConstraintLayout main, @NonNull SeekBar seekBar,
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
  public static ActivityKtvpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtvpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching by hand afterwards still gives the root
    // the parent's layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ktvpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtvpreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.cl_play_control;
      ConstraintLayout clPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (clPlayControl == null) {
        break missingId;
      }

      id = R.id.il_header;
      // The header is fetched as a plain View because it is wrapped in its own binding next.
      View ilHeader = ViewBindings.findChildViewById(rootView, id);
      if (ilHeader == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups run, so any exception from
      // ViewHeaderBinding.bind surfaces before later views are checked.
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

      // The root needs no lookup and id stays at R.id.ll_save here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      // The variable's type fixes the expected class; a view with this id of another class fails
      // with ClassCastException at this assignment.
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

      // Construction happens only when every lookup succeeds; this return is the labeled block's
      // only normal exit.
      return new ActivityKtvpreviewBinding((ConstraintLayout) rootView, clPlayControl,
          binding_ilHeader, ivAlbumBg, ivAlbumCover, ivPlayControl, llRestart, llSave, main,
          seekBar, seekbarLayout, tvCurrentTime, tvTotalTime);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
