/*
 * Inflates the fragment_original_song layout and binds its LinearLayout root, the LinearLayout
 * under ll_blank and the RecyclerView under recyclerView. Both inflate overloads pass through
 * bind. bind looks the two IDs up in order and throws a NullPointerException carrying the resource
 * name of the first one it cannot find.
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

public final class FragmentOriginalSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOriginalSongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlank, @NonNull RecyclerView recyclerView) {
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
  public static FragmentOriginalSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root's XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_original_song, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through LayoutInflater keeps the returned view the layout
      // root; a null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_blank;
      LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOriginalSongBinding((LinearLayout) rootView, llBlank, recyclerView);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
