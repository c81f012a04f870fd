/*
 * Holds direct references to the nine views of one list header layout: a ConstraintLayout root and
 * eight required children. Both inflate overloads inflate the layout resource and pass the
 * resulting root to bind. bind looks up each child by resource id and builds the binding only when
 * all eight are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find. Callers then read the public final fields instead of searching the hierarchy again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import util.ResourceErrors;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final ShadowLayout shadowLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final AppCompatTextView tvDesc;

  @NonNull public final AppCompatTextView tvLabel;

  @NonNull public final AppCompatTextView tvVolume;

  public ListHeaderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText,
      @NonNull ShadowLayout shadowLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvVolume) {
    this.root = root;
    this.titleText = titleText;
    this.shadowLayout = shadowLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvVolume = tvVolume;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to resolve
   * against, and the returned view is not attached to any hierarchy.
   */
  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent is still used to
    // build the root's layout parameters, and the attach happens only once, below, when
    // attachToParent is true.
    View root = inflater.inflate(2131427386, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id still holding the
    // id that was not found. Lookups run in ascending id order, so if both titleText and tvVolume
    // are absent, 2131230880 is the one reported.
    missingId: {
      id = 2131230880;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231079;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131231242;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231360;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231384;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131231393;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = 2131231417;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException here
      // even when every child was found.
      return new ListHeaderBinding((ConstraintLayout) rootView, titleText, shadowLayout,
          recyclerView, toolbar, iconView, tvDesc, tvLabel, tvVolume);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message says which view is absent rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
