/*
 * Binds the ringtone_dialog_delete_cache layout, a LinearLayout root with two ImageViews and two
 * TextViews. The inflate overloads build the tree and call bind. bind looks up the four children
 * by id and throws naming the first one missing. Unlike the other bindings here it has no main
 * field, so the root is reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneDialogDeleteCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, looked up in bind under the id tv_cancel; tvConfirm is likewise an ImageView
   * under tv_confirm.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private RingtoneDialogDeleteCacheBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvCancel, @NonNull ImageView tvConfirm, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneDialogDeleteCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneDialogDeleteCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent layout params apply; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.ringtone_dialog_delete_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneDialogDeleteCacheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids mix underscores and camel case: tv_cancel, tv_confirm and tv_message map to camel-case
      // fields, while tvTitle keeps its own form.
      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all four lookups have succeeded.
      return new RingtoneDialogDeleteCacheBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvMessage, tvTitle);
    }
    // With tv_message absent, id holds R.id.tv_message and the message ends with
    // com.nornevio.qmmfcg:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
