/*
 * Binds the fragment_work_ktv layout: the inflate methods build the view tree and pass its root to
 * bind. bind finds ll_blank and recycler_view by id. If either is absent, it throws an error that
 * names the missing id. A root that is not a LinearLayout fails the cast in bind. The fields are
 * final and filled only by the private constructor.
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

/**
 * Holds typed references to the views of the fragment_work_ktv layout, whose root is a
 * LinearLayout.
 */
public final class FragmentWorkKtvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWorkKtvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBlank,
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
  public static FragmentWorkKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's own root; attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_work_ktv, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkKtvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_blank;
      LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        // Leaves the block early; id still holds the lookup that failed.
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when both views exist.
      return new FragmentWorkKtvBinding((LinearLayout) rootView, llBlank, recyclerView);
    }
    // The resource name is the full form package:id/entry, which makes the message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
