/*
 * Binds the fragment_cappella layout, rooted in a FrameLayout, to an image, five LinearLayout
 * controls for start, pause, continue, restart and finish, and three text views time1, time2 and
 * time3. inflate builds the tree and hands its root to bind. bind checks nine children in a fixed
 * order and throws at the first absent one. Callers receive either a binding with every field set
 * or a NullPointerException naming the first missing id.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class FragmentCappellaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDyAudio;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llStart;

  /**
   * time1, time2 and time3 are separate TextViews, each resolved by its own id in bind.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  private FragmentCappellaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDyAudio,
      @NonNull LinearLayout llContinue, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llPause, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llStart, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3) {
    this.rootView = rootView;
    this.ivDyAudio = ivDyAudio;
    this.llContinue = llContinue;
    this.llFinish = llFinish;
    this.llPause = llPause;
    this.llRestart = llRestart;
    this.llStart = llStart;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCappellaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCappellaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attachToRoot is false. Adding to the parent is a
    // separate step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cappella, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCappellaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dy_audio;
      // The nine lookups run in this order and the first null ends the block. Later lookups are
      // skipped, so only the earliest missing child is reported.
      ImageView ivDyAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDyAudio == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // The text views are resolved last, so a layout missing both ll_pause and time2 reports
      // ll_pause.
      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed. A root of another
      // type then fails with ClassCastException rather than the missing-view message.
      return new FragmentCappellaBinding((FrameLayout) rootView, ivDyAudio, llContinue, llFinish,
          llPause, llRestart, llStart, time1, time2, time3);
    }
    // id still holds the lookup that broke out. For example, an absent time3 passes the first
    // eight checks, and getResourceName renders R.id.time3 as package:id/time3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
