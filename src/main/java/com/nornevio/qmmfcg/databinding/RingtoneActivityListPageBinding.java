/*
 * Binds the ringtone_activity_list_page layout: a LinearLayout root holding an ImageView, a
 * LinearLayout and a RecyclerView. The inflate overloads build the tree and defer to bind. bind
 * resolves the three children by id, reuses the root as main, and throws if any child is missing.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneActivityListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Refers to the same LinearLayout that getRoot returns; it is taken by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView musicRly;

  private RingtoneActivityListPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView bntBack,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout main,
      @NonNull RecyclerView musicRly) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bottomLayout = bottomLayout;
    this.main = main;
    this.musicRly = musicRly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneActivityListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneActivityListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent layout params still apply. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ringtone_activity_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneActivityListPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a LinearLayout throws ClassCastException
      // only after bntBack and bottomLayout have resolved.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.musicRly;
      RecyclerView musicRly = ViewBindings.findChildViewById(rootView, id);
      if (musicRly == null) {
        break missingId;
      }

      return new RingtoneActivityListPageBinding((LinearLayout) rootView, bntBack, bottomLayout,
          main, musicRly);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup
    // returned null. For example, it ends com.nornevio.qmmfcg:id/musicRly when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
