/*
 * Inflates the fragment_new_song layout and binds its LinearLayout root together with the
 * LinearLayout under ll_blank and the RecyclerView under recyclerView. inflate inflates
 * unattached, adds the view to the parent only on request, then calls bind. bind returns only when
 * both children are found and otherwise throws a NullPointerException naming the missing ID.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class FragmentNewSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewSongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBlank,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llBlank = llBlank;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the layout root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_new_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_blank;
      LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      // If ll_blank was found but this lookup fails, id is R.id.recyclerView at the break, so the
      // message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentNewSongBinding((LinearLayout) rootView, llBlank, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
