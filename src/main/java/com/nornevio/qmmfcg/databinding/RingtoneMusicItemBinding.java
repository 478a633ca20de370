/*
 * Binds the ringtone_music_item layout, exposing its RelativeLayout root and sixteen public view
 * fields, fifteen of which are looked up by id under the root. inflate creates the tree and hands
 * it to bind, and bind can also be used on an existing root. bind runs the fifteen lookups in a
 * fixed order and calls the private constructor only after every one succeeds, so no field is null
 * on a built object. itemLayout is not a separate child: it is the root itself, so getRoot and
 * itemLayout return the same object.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneMusicItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bntSettingNaozhong;

  @NonNull
  public final ImageView bntSettingRingtone;

  @NonNull
  public final ImageView bntShare;

  @NonNull
  public final ImageView bntShoucang;

  @NonNull
  public final ImageView bntXiazai;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Refers to the same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUnselected;

  /**
   * Typed only as View, as is viewLin, so a caller needing a subclass method must cast it first.
   */
  @NonNull
  public final View leftLin;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final ImageView tvIc;

  @NonNull
  public final ImageView tvIcTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLin;

  /**
   * Called only from bind, which passes the same root object as both rootView and itemLayout.
   */
  private RingtoneMusicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bntSettingNaozhong, @NonNull ImageView bntSettingRingtone,
      @NonNull ImageView bntShare, @NonNull ImageView bntShoucang, @NonNull ImageView bntXiazai,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView ivSelected, @NonNull ImageView ivUnselected, @NonNull View leftLin,
      @NonNull LinearLayout selectLayout, @NonNull ImageView tvIc, @NonNull ImageView tvIcTwo,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewLin) {
    this.rootView = rootView;
    this.bntSettingNaozhong = bntSettingNaozhong;
    this.bntSettingRingtone = bntSettingRingtone;
    this.bntShare = bntShare;
    this.bntShoucang = bntShoucang;
    this.bntXiazai = bntXiazai;
    this.bottomLayout = bottomLayout;
    this.itemLayout = itemLayout;
    this.ivSelected = ivSelected;
    this.ivUnselected = ivUnselected;
    this.leftLin = leftLin;
    this.selectLayout = selectLayout;
    this.tvIc = tvIc;
    this.tvIcTwo = tvIcTwo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLin = viewLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching happens through
    // addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.ringtone_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneMusicItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order. For example, if bntShare is missing, bntSettingNaozhong
    // and bntSettingRingtone have already been found, the block exits with id set to bntShare, and
    // the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.bntSettingNaozhong;
      ImageView bntSettingNaozhong = ViewBindings.findChildViewById(rootView, id);
      if (bntSettingNaozhong == null) {
        break missingId;
      }

      id = R.id.bntSettingRingtone;
      ImageView bntSettingRingtone = ViewBindings.findChildViewById(rootView, id);
      if (bntSettingRingtone == null) {
        break missingId;
      }

      id = R.id.bntShare;
      ImageView bntShare = ViewBindings.findChildViewById(rootView, id);
      if (bntShare == null) {
        break missingId;
      }

      id = R.id.bntShoucang;
      ImageView bntShoucang = ViewBindings.findChildViewById(rootView, id);
      if (bntShoucang == null) {
        break missingId;
      }

      id = R.id.bntXiazai;
      ImageView bntXiazai = ViewBindings.findChildViewById(rootView, id);
      if (bntXiazai == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root is taken directly, with
      // no null check and no change to id. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_unselected;
      ImageView ivUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselected == null) {
        break missingId;
      }

      id = R.id.left_lin;
      // left_lin is only required to be a View, so any view type with this id satisfies the
      // lookup.
      View leftLin = ViewBindings.findChildViewById(rootView, id);
      if (leftLin == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tvIc;
      ImageView tvIc = ViewBindings.findChildViewById(rootView, id);
      if (tvIc == null) {
        break missingId;
      }

      id = R.id.tvIc_two;
      ImageView tvIcTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvIcTwo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_lin;
      // Like left_lin, view_lin accepts any view type, and only its absence leads to the
      // exception.
      View viewLin = ViewBindings.findChildViewById(rootView, id);
      if (viewLin == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemLayout.
      return new RingtoneMusicItemBinding((RelativeLayout) rootView, bntSettingNaozhong,
          bntSettingRingtone, bntShare, bntShoucang, bntXiazai, bottomLayout, itemLayout,
          ivSelected, ivUnselected, leftLin, selectLayout, tvIc, tvIcTwo, tvName, tvTime, viewLin);
    }
    // Reached only after a failed lookup; id then holds the last id tried, which getResourceName
    // turns into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
