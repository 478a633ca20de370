/*
 * Wraps the view tree of the ringtone_activity_collection layout, whose root is a
 * ConstraintLayout, and gives callers typed references to its tab bar, image button, image, four
 * LinearLayouts, two RecyclerViews and two TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * every required child by id and constructs one instance whose fields are all final. A binding
 * therefore reflects a single inflation and must be rebuilt whenever the layout is inflated again.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.nornevio.qmmfcg.R;

public final class RingtoneActivityCollectionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivUncollect;

  @NonNull
  public final LinearLayout llBottomOperate;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShape;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRingtone;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RingtoneActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout categoryTabs, @NonNull ImageButton ibBack, @NonNull ImageView ivUncollect,
      @NonNull LinearLayout llBottomOperate, @NonNull LinearLayout llCheckAll,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llShape,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvRingtone,
      @NonNull RecyclerView rvWallpaper, @NonNull TextView tvManage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.categoryTabs = categoryTabs;
    this.ibBack = ibBack;
    this.ivUncollect = ivUncollect;
    this.llBottomOperate = llBottomOperate;
    this.llCheckAll = llCheckAll;
    this.llDelete = llDelete;
    this.llShape = llShape;
    this.main = main;
    this.rvRingtone = rvRingtone;
    this.rvWallpaper = rvWallpaper;
    this.tvManage = tvManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false whatever the flag, so the parent only supplies layout params; the flag
    // is applied by hand below.
    View root = inflater.inflate(R.layout.ringtone_activity_collection, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id naming the first view not found.
    // Lookups run in field order and stop at the first failure. A view found under an id but of
    // another class fails at the assignment with ClassCastException, because the result type is
    // inferred from the variable.
    missingId: {
      id = R.id.categoryTabs;
      TabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivUncollect;
      ImageView ivUncollect = ViewBindings.findChildViewById(rootView, id);
      if (ivUncollect == null) {
        break missingId;
      }

      id = R.id.llBottomOperate;
      LinearLayout llBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperate == null) {
        break missingId;
      }

      id = R.id.llCheckAll;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llShape;
      LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
        break missingId;
      }

      // The root itself is cast, not searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the seven lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvRingtone;
      RecyclerView rvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtone == null) {
        break missingId;
      }

      id = R.id.rvWallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RingtoneActivityCollectionBinding((ConstraintLayout) rootView, categoryTabs,
          ibBack, ivUncollect, llBottomOperate, llCheckAll, llDelete, llShape, main, rvRingtone,
          rvWallpaper, tvManage, tvTitle);
    }
    // Reached only by a break. For example, if ivUncollect is absent, categoryTabs and ibBack
    // resolve and id holds R.id.ivUncollect. The message then ends with
    // com.nornevio.qmmfcg:id/ivUncollect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
