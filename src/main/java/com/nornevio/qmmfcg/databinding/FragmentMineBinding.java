/*
 * Inflates the fragment_mine layout and binds seventeen child references beneath its
 * ConstraintLayout root: an included header binding, seven ImageViews, one LinearLayout, four
 * RelativeLayouts and four TextViews. The constructor is private, so inflate and bind are the only
 * ways to get an instance, and both inflate overloads end in bind after inflation. bind looks each
 * ID up in a fixed order. It either returns a fully populated binding or throws at the first
 * missing ID, so no field of a returned instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornevio.qmmfcg.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the header included under ic_head, built from that view so that the header's inner
   * views are reachable through this field.
   */
  @NonNull
  public final ViewHeaderBinding icHead;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgOpinion;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgVersion;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llMoreTools;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlOpinion;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments are matched by position, so two views of the same type passed in swapped order still
   * compile and end up in each other's fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ViewHeaderBinding icHead,
      @NonNull ImageView imgContact, @NonNull ImageView imgLogo, @NonNull ImageView imgOpinion,
      @NonNull ImageView imgPrivacy, @NonNull ImageView imgVersion, @NonNull ImageView ivCache,
      @NonNull ImageView ivCollection, @NonNull LinearLayout llMoreTools,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlOpinion,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlVersion, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvUser, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.imgContact = imgContact;
    this.imgLogo = imgLogo;
    this.imgOpinion = imgOpinion;
    this.imgPrivacy = imgPrivacy;
    this.imgVersion = imgVersion;
    this.ivCache = ivCache;
    this.ivCollection = ivCollection;
    this.llMoreTools = llMoreTools;
    this.rlContact = rlContact;
    this.rlOpinion = rlOpinion;
    this.rlPrivacy = rlPrivacy;
    this.rlVersion = rlVersion;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are not applied, since LayoutInflater
    // builds them only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root itself, which bind expects;
    // adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each step stores its ID before the lookup, so at a break id names the failed view; with
    // rl_opinion absent, id is R.id.rl_opinion and the message reports that name.
    int id;
    // The labeled block is the single exit for every failed lookup; control reaches the return
    // inside it only when all seventeen lookups succeed.
    missingId: {
      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // Binding the header at this point means that a view missing inside it throws from
      // ViewHeaderBinding.bind before any later ID here is checked.
      ViewHeaderBinding binding_icHead = ViewHeaderBinding.bind(icHead);

      id = R.id.img_contact;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of a different class under this ID throws ClassCastException rather than taking the
      // missing-ID path.
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_opinion;
      ImageView imgOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgOpinion == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.img_version;
      ImageView imgVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgVersion == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ll_more_tools;
      LinearLayout llMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTools == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_opinion;
      RelativeLayout rlOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinion == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException, and only after every child has been found.
      return new FragmentMineBinding((ConstraintLayout) rootView, binding_icHead, imgContact,
          imgLogo, imgOpinion, imgPrivacy, imgVersion, ivCache, ivCollection, llMoreTools,
          rlContact, rlOpinion, rlPrivacy, rlVersion, tv1, tv2, tvUser, tvVersion);
    }
    // getResourceName turns the integer ID into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
