/*
 * Binds the ringtone_play_item layout, a RelativeLayout root with an ImageView tvIc and a TextView
 * tvName. The root is also exposed as selectBg, so selectBg and getRoot give the same object.
 * inflate creates the tree and passes it to bind, which can also be called on an existing root.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtonePlayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout selectBg;

  @NonNull
  public final ImageView tvIc;

  @NonNull
  public final TextView tvName;

  private RingtonePlayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectBg, @NonNull ImageView tvIc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.selectBg = selectBg;
    this.tvIc = tvIc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtonePlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtonePlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ringtone_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtonePlayItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root with no lookup or null check. A root that is not a RelativeLayout
      // throws ClassCastException here, before either child is sought. Since id is first set on
      // the next line, the error path can only name tvIc or tvName.
      RelativeLayout selectBg = (RelativeLayout) rootView;

      id = R.id.tvIc;
      ImageView tvIc = ViewBindings.findChildViewById(rootView, id);
      if (tvIc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root is passed as both rootView and selectBg.
      return new RingtonePlayItemBinding((RelativeLayout) rootView, selectBg, tvIc, tvName);
    }
    // getResourceName gives the package:type/entry name of whichever of tvIc or tvName was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
