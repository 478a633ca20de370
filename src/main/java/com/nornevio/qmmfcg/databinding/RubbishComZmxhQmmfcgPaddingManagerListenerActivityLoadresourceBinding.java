/*
 * Binds the padding-manager-listener-activity-loadresource layout, exposing its LinearLayout root
 * and one TextView. Both inflate overloads go through bind, which checks that the TextView exists
 * under the root. Each binding holds the two views it was given and nothing else, so making a new
 * binding never changes an earlier one.
 */
package com.nornevio.qmmfcg.databinding;

import com.nornevio.qmmfcg.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RubbishComZmxhQmmfcgPaddingManagerListenerActivityLoadresourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind, and only after the TextView has been found, so both arguments are
   * non-null.
   */
  private RubbishComZmxhQmmfcgPaddingManagerListenerActivityLoadresourceBinding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubbishComZmxhQmmfcgPaddingManagerListenerActivityLoadresourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the three-argument overload never reaches
    // addView on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubbishComZmxhQmmfcgPaddingManagerListenerActivityLoadresourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the new root itself, which is then optionally added
    // to the parent below.
    View root = inflater.inflate(R.layout.rubbish_com_nornevio_qmmfcg_padding_manager_listener_activity_loadresource, parent, false);
    if (attachToParent) {
      // The root is added after inflation; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubbishComZmxhQmmfcgPaddingManagerListenerActivityLoadresourceBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block gives the lookup one exit on success and one fall-through to the exception
    // on failure.
    missingId: {
      id = R.id.rubbish_text_com_nornevio_qmmfcg_padding_manager_listener_activity_loadresource;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type returned by
      // getRoot.
      return new RubbishComZmxhQmmfcgPaddingManagerListenerActivityLoadresourceBinding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
