/*
 * Inflates the fragment_ringtone layout, whose root is a NestedScrollView. It binds a Banner, four
 * ImageViews, three TextViews, a LinearLayout and a RecyclerView beneath that root, plus main,
 * which is the root itself. inflate inflates unattached, adds the view to the parent on request,
 * and hands the root to bind. bind looks up ten IDs in order, takes main from the root without a
 * lookup, and throws a NullPointerException naming the first ID that yields no view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.nornevio.qmmfcg.R;

public final class FragmentRingtoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bntLike;

  @NonNull
  public final ImageView bntLingsheng;

  @NonNull
  public final ImageView bntNaoling;

  @NonNull
  public final TextView bntOne;

  @NonNull
  public final ImageView bntRege;

  @NonNull
  public final LinearLayout bntSearch;

  @NonNull
  public final TextView bntThree;

  @NonNull
  public final TextView bntTwo;

  /**
   * Same object as rootView, so main and getRoot() return one instance rather than a separate
   * child.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final RecyclerView musicRly;

  private FragmentRingtoneBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull ImageView bntLike, @NonNull ImageView bntLingsheng, @NonNull ImageView bntNaoling,
      @NonNull TextView bntOne, @NonNull ImageView bntRege, @NonNull LinearLayout bntSearch,
      @NonNull TextView bntThree, @NonNull TextView bntTwo, @NonNull NestedScrollView main,
      @NonNull RecyclerView musicRly) {
    this.rootView = rootView;
    this.banner = banner;
    this.bntLike = bntLike;
    this.bntLingsheng = bntLingsheng;
    this.bntNaoling = bntNaoling;
    this.bntOne = bntOne;
    this.bntRege = bntRege;
    this.bntSearch = bntSearch;
    this.bntThree = bntThree;
    this.bntTwo = bntTwo;
    this.main = main;
    this.musicRly = musicRly;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the NestedScrollView root, which bind casts;
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // id tracks the ID under lookup; if bnt_search is missing, id is R.id.bnt_search when the
    // block breaks, and the message names it.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById's generic result is cast to Banner on assignment, so a view of another
      // class under this ID throws ClassCastException instead of taking the missing-ID path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bnt_like;
      ImageView bntLike = ViewBindings.findChildViewById(rootView, id);
      if (bntLike == null) {
        break missingId;
      }

      id = R.id.bnt_lingsheng;
      ImageView bntLingsheng = ViewBindings.findChildViewById(rootView, id);
      if (bntLingsheng == null) {
        break missingId;
      }

      id = R.id.bnt_naoling;
      ImageView bntNaoling = ViewBindings.findChildViewById(rootView, id);
      if (bntNaoling == null) {
        break missingId;
      }

      id = R.id.bnt_one;
      TextView bntOne = ViewBindings.findChildViewById(rootView, id);
      if (bntOne == null) {
        break missingId;
      }

      id = R.id.bnt_rege;
      ImageView bntRege = ViewBindings.findChildViewById(rootView, id);
      if (bntRege == null) {
        break missingId;
      }

      id = R.id.bnt_search;
      LinearLayout bntSearch = ViewBindings.findChildViewById(rootView, id);
      if (bntSearch == null) {
        break missingId;
      }

      id = R.id.bnt_three;
      TextView bntThree = ViewBindings.findChildViewById(rootView, id);
      if (bntThree == null) {
        break missingId;
      }

      id = R.id.bnt_two;
      TextView bntTwo = ViewBindings.findChildViewById(rootView, id);
      if (bntTwo == null) {
        break missingId;
      }

      // main needs no lookup or null check, but this cast runs before music_rly is checked, so a
      // root of another type throws ClassCastException even when music_rly is also missing.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.music_rly;
      RecyclerView musicRly = ViewBindings.findChildViewById(rootView, id);
      if (musicRly == null) {
        break missingId;
      }

      return new FragmentRingtoneBinding((NestedScrollView) rootView, banner, bntLike, bntLingsheng,
          bntNaoling, bntOne, bntRege, bntSearch, bntThree, bntTwo, main, musicRly);
    }
    // Reached only after a break, where id is the failed ID; getResourceName renders it as its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
