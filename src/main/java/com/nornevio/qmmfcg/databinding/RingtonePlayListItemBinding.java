/*
 * Binds the ringtone_play_list_item layout, exposing its LinearLayout root with the ImageView
 * bntClose, the RecyclerView musicRly and the TextView tvTitle. inflate builds the tree and hands
 * the root to bind, and bind can also wrap a root inflated elsewhere. bind checks all three
 * children in order before the private constructor runs, so a built object holds no null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtonePlayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bntClose;

  @NonNull
  public final RecyclerView musicRly;

  @NonNull
  public final TextView tvTitle;

  private RingtonePlayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bntClose, @NonNull RecyclerView musicRly, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bntClose = bntClose;
    this.musicRly = musicRly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtonePlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes give no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtonePlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ringtone_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtonePlayListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Order is bntClose, musicRly, tvTitle. For example, a layout missing only tvTitle passes the
    // first two lookups and the exception names tvTitle.
    missingId: {
      id = R.id.bntClose;
      ImageView bntClose = ViewBindings.findChildViewById(rootView, id);
      if (bntClose == null) {
        break missingId;
      }

      id = R.id.musicRly;
      RecyclerView musicRly = ViewBindings.findChildViewById(rootView, id);
      if (musicRly == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RingtonePlayListItemBinding((LinearLayout) rootView, bntClose, musicRly, tvTitle);
    }
    // Reached only after a failed lookup; getResourceName turns the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
