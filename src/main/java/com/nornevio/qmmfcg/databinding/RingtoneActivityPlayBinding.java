/*
 * Binds the ringtone_activity_play layout, a RelativeLayout root with twenty-one required
 * children. These are thirteen ImageViews, a SeekBar, three TextViews, two LinearLayouts and two
 * RelativeLayouts. Either inflate overload builds the tree and hands it to bind. bind resolves the
 * children by id in field order, reuses the root as main, and constructs one instance whose public
 * final fields give callers direct access. Any missing child aborts binding with an exception that
 * names it, so a partly filled binding never exists.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneActivityPlayBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final ImageView bntCurrentMode;

  @NonNull
  public final ImageView bntDownload;

  @NonNull
  public final ImageView bntNaozhong;

  @NonNull
  public final ImageView bntPlayList;

  @NonNull
  public final ImageView bntSettingRingtone;

  @NonNull
  public final ImageView bntShang;

  @NonNull
  public final ImageView bntShare;

  @NonNull
  public final ImageView bntXia;

  @NonNull
  public final ImageView bntXihuan;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView changpianBg;

  @NonNull
  public final ImageView changpianIc;

  /**
   * Identical to rootView, because bind fills both from the same cast of the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Takes the root plus the twenty-two views in field order. Only bind calls it, after every
   * lookup has returned non-null.
   */
  private RingtoneActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bntBack,
      @NonNull ImageView bntCurrentMode, @NonNull ImageView bntDownload,
      @NonNull ImageView bntNaozhong, @NonNull ImageView bntPlayList,
      @NonNull ImageView bntSettingRingtone, @NonNull ImageView bntShang,
      @NonNull ImageView bntShare, @NonNull ImageView bntXia, @NonNull ImageView bntXihuan,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnPlayPause,
      @NonNull ImageView changpianBg, @NonNull ImageView changpianIc,
      @NonNull RelativeLayout main, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout seekbarLayout, @NonNull LinearLayout settingLayout,
      @NonNull RelativeLayout shareLayout, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvMusicName, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntCurrentMode = bntCurrentMode;
    this.bntDownload = bntDownload;
    this.bntNaozhong = bntNaozhong;
    this.bntPlayList = bntPlayList;
    this.bntSettingRingtone = bntSettingRingtone;
    this.bntShang = bntShang;
    this.bntShare = bntShare;
    this.bntXia = bntXia;
    this.bntXihuan = bntXihuan;
    this.bottomLayout = bottomLayout;
    this.btnPlayPause = btnPlayPause;
    this.changpianBg = changpianBg;
    this.changpianIc = changpianIc;
    this.main = main;
    this.seekBar = seekBar;
    this.seekbarLayout = seekbarLayout;
    this.settingLayout = settingLayout;
    this.shareLayout = shareLayout;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for layout params. When
    // the flag is true the root is added by hand, which throws NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.ringtone_activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneActivityPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: each step writes id first, so
    // after a break the variable names the missing view. Lookups follow field order, so with two
    // views absent only the earlier one is reported, for instance bntBack before tvTotalTime.
    missingId: {
      id = R.id.bntBack;
      // The inferred result type is ImageView, so a view under this id with another class throws
      // ClassCastException at the assignment instead of breaking.
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bntCurrentMode;
      ImageView bntCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (bntCurrentMode == null) {
        break missingId;
      }

      id = R.id.bntDownload;
      ImageView bntDownload = ViewBindings.findChildViewById(rootView, id);
      if (bntDownload == null) {
        break missingId;
      }

      id = R.id.bntNaozhong;
      ImageView bntNaozhong = ViewBindings.findChildViewById(rootView, id);
      if (bntNaozhong == null) {
        break missingId;
      }

      id = R.id.bntPlayList;
      ImageView bntPlayList = ViewBindings.findChildViewById(rootView, id);
      if (bntPlayList == null) {
        break missingId;
      }

      id = R.id.bntSettingRingtone;
      ImageView bntSettingRingtone = ViewBindings.findChildViewById(rootView, id);
      if (bntSettingRingtone == null) {
        break missingId;
      }

      id = R.id.bntShang;
      ImageView bntShang = ViewBindings.findChildViewById(rootView, id);
      if (bntShang == null) {
        break missingId;
      }

      id = R.id.bntShare;
      ImageView bntShare = ViewBindings.findChildViewById(rootView, id);
      if (bntShare == null) {
        break missingId;
      }

      id = R.id.bntXia;
      ImageView bntXia = ViewBindings.findChildViewById(rootView, id);
      if (bntXia == null) {
        break missingId;
      }

      id = R.id.bntXihuan;
      ImageView bntXihuan = ViewBindings.findChildViewById(rootView, id);
      if (bntXihuan == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.changpianBg;
      ImageView changpianBg = ViewBindings.findChildViewById(rootView, id);
      if (changpianBg == null) {
        break missingId;
      }

      id = R.id.changpianIc;
      ImageView changpianIc = ViewBindings.findChildViewById(rootView, id);
      if (changpianIc == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, only after the fourteen lookups above have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.seekBar;
      // A SeekBar subclass under this id is accepted too, since the assignment only requires a
      // SeekBar.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbarLayout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // All twenty-one children and the root are non-null here, which matches the @NonNull
      // contract on every field.
      return new RingtoneActivityPlayBinding((RelativeLayout) rootView, bntBack, bntCurrentMode,
          bntDownload, bntNaozhong, bntPlayList, bntSettingRingtone, bntShang, bntShare, bntXia,
          bntXihuan, bottomLayout, btnPlayPause, changpianBg, changpianIc, main, seekBar,
          seekbarLayout, settingLayout, shareLayout, tvCurrentTime, tvMusicName, tvTotalTime);
    }
    // getResourceName returns the package-qualified form, so a missing seekBar yields "Missing
    // required view with ID: com.nornevio.qmmfcg:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch binding failures have to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
