/*
 * Binds the ringtone_liji_share_item layout to a RelativeLayout root and two TextViews, bntClose
 * and bntShare. inflate creates the views and passes the root to bind, and bind can also be used
 * on a root inflated elsewhere. The private constructor is reached only after both lookups
 * succeed, so neither field is null on a built object.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneLijiShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bntClose;

  @NonNull
  public final TextView bntShare;

  private RingtoneLijiShareItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bntClose, @NonNull TextView bntShare) {
    this.rootView = rootView;
    this.bntClose = bntClose;
    this.bntShare = bntShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneLijiShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneLijiShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ringtone_liji_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneLijiShareItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // bntClose is sought first. If it is missing, bntShare is never looked up and the exception
    // names bntClose.
    missingId: {
      id = R.id.bntClose;
      TextView bntClose = ViewBindings.findChildViewById(rootView, id);
      if (bntClose == null) {
        break missingId;
      }

      id = R.id.bntShare;
      TextView bntShare = ViewBindings.findChildViewById(rootView, id);
      if (bntShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new RingtoneLijiShareItemBinding((RelativeLayout) rootView, bntClose, bntShare);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
