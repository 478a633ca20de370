/*
 * Binds the ringtone_fragment_collect_ringtones layout, giving typed access to its RelativeLayout
 * root, the RecyclerView musicRly and the ImageView tvZanwu. Instances come from inflate, which
 * creates the views and then calls bind, or from bind on an existing root. bind checks both
 * children in turn and calls the private constructor only after both are found.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneFragmentCollectRingtonesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView musicRly;

  @NonNull
  public final ImageView tvZanwu;

  private RingtoneFragmentCollectRingtonesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView musicRly, @NonNull ImageView tvZanwu) {
    this.rootView = rootView;
    this.musicRly = musicRly;
    this.tvZanwu = tvZanwu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneFragmentCollectRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneFragmentCollectRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ringtone_fragment_collect_ringtones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneFragmentCollectRingtonesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // musicRly is checked before tvZanwu, so when both are absent the error names musicRly.
    missingId: {
      id = R.id.musicRly;
      RecyclerView musicRly = ViewBindings.findChildViewById(rootView, id);
      if (musicRly == null) {
        break missingId;
      }

      id = R.id.tvZanwu;
      ImageView tvZanwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanwu == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new RingtoneFragmentCollectRingtonesBinding((RelativeLayout) rootView, musicRly,
          tvZanwu);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
