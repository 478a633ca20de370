/*
 * Binds the ringtone_item_collected_wallpaper layout, a RelativeLayout root with four ImageViews:
 * iv_wallpaper, iv_video_indicator, iv_selected and iv_unselected. inflate creates the tree and
 * hands the root to bind, and bind may also take a root created elsewhere. bind looks up the four
 * views in a fixed order and builds the object only when all of them are present, so its public
 * fields are never null.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneItemCollectedWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUnselected;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final ImageView ivWallpaper;

  private RingtoneItemCollectedWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivUnselected,
      @NonNull ImageView ivVideoIndicator, @NonNull ImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivUnselected = ivUnselected;
    this.ivVideoIndicator = ivVideoIndicator;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneItemCollectedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneItemCollectedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. addView below does any attaching, and a
    // null parent there with attachToParent true throws.
    View root = inflater.inflate(R.layout.ringtone_item_collected_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneItemCollectedWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookup order is iv_selected, iv_unselected, iv_video_indicator, iv_wallpaper. For example,
    // with only iv_wallpaper missing, the first three succeed and the message names iv_wallpaper.
    missingId: {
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

      id = R.id.iv_video_indicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new RingtoneItemCollectedWallpaperBinding((RelativeLayout) rootView, ivSelected,
          ivUnselected, ivVideoIndicator, ivWallpaper);
    }
    // Runs only after a failed lookup; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
