/*
 * Binds the ringtone_activity_search layout: a LinearLayout root with an ImageView, two TextViews,
 * an EditText, a RecyclerView and a plain View. The inflate overloads build the tree and pass it
 * to bind. bind looks up the six children by id, reuses the root as main, and throws naming the
 * first child it cannot find.
 */
package com.nornevio.qmmfcg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class RingtoneActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bntBack;

  /**
   * A TextView field, so the layout may place TextView or any subclass of it under this id.
   */
  @NonNull
  public final TextView bntSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView musicRly;

  @NonNull
  public final TextView tvZanwu;

  /**
   * Typed as View, so any view class under the id view_lin satisfies the lookup.
   */
  @NonNull
  public final View viewLin;

  private RingtoneActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView bntBack,
      @NonNull TextView bntSearch, @NonNull EditText edSearch, @NonNull LinearLayout main,
      @NonNull RecyclerView musicRly, @NonNull TextView tvZanwu, @NonNull View viewLin) {
    this.rootView = rootView;
    this.bntBack = bntBack;
    this.bntSearch = bntSearch;
    this.edSearch = edSearch;
    this.main = main;
    this.musicRly = musicRly;
    this.tvZanwu = tvZanwu;
    this.viewLin = viewLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the flag is honored by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ringtone_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bntSearch;
      TextView bntSearch = ViewBindings.findChildViewById(rootView, id);
      if (bntSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The root doubles as main. A root that is not a LinearLayout throws ClassCastException,
      // after the first three lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.musicRly;
      RecyclerView musicRly = ViewBindings.findChildViewById(rootView, id);
      if (musicRly == null) {
        break missingId;
      }

      id = R.id.tvZanwu;
      TextView tvZanwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZanwu == null) {
        break missingId;
      }

      // The resource id is view_lin while the field is viewLin, so an error message reports the
      // resource form, id/view_lin.
      id = R.id.view_lin;
      View viewLin = ViewBindings.findChildViewById(rootView, id);
      if (viewLin == null) {
        break missingId;
      }

      return new RingtoneActivitySearchBinding((LinearLayout) rootView, bntBack, bntSearch,
          edSearch, main, musicRly, tvZanwu, viewLin);
    }
    // Reached only through a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
