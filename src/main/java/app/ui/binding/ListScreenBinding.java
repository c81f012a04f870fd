/*
 * Binds the list screen layout to a typed holder. The RelativeLayout root holds a delete action,
 * an empty-state container, a RecyclerView, a footer, a toolbar and three text views. Construction
 * always runs through bind, whether the caller inflates here or passes an existing tree. bind
 * resolves the eight children in a fixed order and returns a fully populated holder, or throws a
 * NullPointerException naming the first missing child, so no field is left null on this path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ResourceErrors;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView actionDelete;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mainFooter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToggleBlocking;

  /**
   * Keeps each argument as given. Callers going through bind get views already checked for null.
   */
  public ListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView actionDelete, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView listView, @NonNull RelativeLayout mainFooter,
      @NonNull Toolbar toolbar, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvToggleBlocking) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.emptyView = emptyView;
    this.listView = listView;
    this.mainFooter = mainFooter;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvToggleBlocking = tvToggleBlocking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attaching is deferred to addView below. That call
    // throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(2131427357, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still holding that child's id,
    // so later children are not searched; for example, a missing listView stops the search before
    // mainFooter.
    missingId: {
      id = 2131231053;
      AppCompatImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = 2131231112;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131231120;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231239;
      RelativeLayout mainFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainFooter == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231422;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = 2131231424;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131231429;
      AppCompatTextView tvToggleBlocking = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleBlocking == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout.
      return new ListScreenBinding((RelativeLayout) rootView, actionDelete, emptyView, listView,
          mainFooter, toolbar, tvNote, tvTitle, tvToggleBlocking);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
