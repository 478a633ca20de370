/*
 * Binds the view_ktv_bottom_control layout to typed fields: two image views, five linear layouts
 * and two text views under a ConstraintLayout root. inflate creates the tree from the layout
 * resource and passes its root to bind. bind resolves each child by ID in a fixed order and builds
 * the binding only when all nine are present. Any missing child ends binding with a
 * NullPointerException naming that ID, so the binding never holds a null field.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

/**
 * View binding class.
 */
public final class ViewKtvBottomControlBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is held privately, while the children are
   * public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSinger;

  @NonNull
  public final LinearLayout llOriginalSinger;

  @NonNull
  public final LinearLayout llRecordFinish;

  @NonNull
  public final LinearLayout llRecordRestart;

  @NonNull
  public final LinearLayout llRecordStart;

  @NonNull
  public final LinearLayout llTuning;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSinger;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewKtvBottomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSinger,
      @NonNull LinearLayout llOriginalSinger, @NonNull LinearLayout llRecordFinish,
      @NonNull LinearLayout llRecordRestart, @NonNull LinearLayout llRecordStart,
      @NonNull LinearLayout llTuning, @NonNull TextView tvProgress, @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSinger = ivSinger;
    this.llOriginalSinger = llOriginalSinger;
    this.llRecordFinish = llRecordFinish;
    this.llRecordRestart = llRecordRestart;
    this.llRecordStart = llRecordStart;
    this.llTuning = llTuning;
    this.tvProgress = tvProgress;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKtvBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKtvBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The attachToParent flag is applied by the addView call just
    // after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ktv_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKtvBottomControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first. A null result breaks out of this block, skips the
    // constructor and falls through to the exception with that ID. For example, if ll_tuning is
    // absent, the first six lookups succeed and the error names ll_tuning.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_singer;
      ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivSinger == null) {
        break missingId;
      }

      id = R.id.ll_original_singer;
      LinearLayout llOriginalSinger = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalSinger == null) {
        break missingId;
      }

      id = R.id.ll_record_finish;
      LinearLayout llRecordFinish = ViewBindings.findChildViewById(rootView, id);
      if (llRecordFinish == null) {
        break missingId;
      }

      id = R.id.ll_record_restart;
      LinearLayout llRecordRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRecordRestart == null) {
        break missingId;
      }

      id = R.id.ll_record_start;
      LinearLayout llRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (llRecordStart == null) {
        break missingId;
      }

      id = R.id.ll_tuning;
      LinearLayout llTuning = ViewBindings.findChildViewById(rootView, id);
      if (llTuning == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-ID error.
      return new ViewKtvBottomControlBinding((ConstraintLayout) rootView, ivPlay, ivSinger,
          llOriginalSinger, llRecordFinish, llRecordRestart, llRecordStart, llTuning, tvProgress,
          tvSinger);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
