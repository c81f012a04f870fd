/*
 * Binds the list_toolbar layout to eight typed child views and its ConstraintLayout root. inflate
 * creates the root without attaching it, optionally adds it to a parent, and calls bind. bind
 * searches the root's children by id in a fixed order. It returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class ListToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionLeft;

  @NonNull
  public final AppCompatImageView drawIcon;

  @NonNull
  public final ShadowLayout actionRight;

  @NonNull
  public final LinearLayoutCompat actionRightLl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbarRecycler;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  public ListToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionLeft, @NonNull AppCompatImageView drawIcon,
      @NonNull ShadowLayout actionRight, @NonNull LinearLayoutCompat actionRightLl,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbarRecycler,
      @NonNull AppCompatImageView tvRight, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.drawIcon = drawIcon;
    this.actionRight = actionRight;
    this.actionRightLl = actionRightLl;
    this.recycler = recycler;
    this.toolbarRecycler = toolbarRecycler;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater hands back the root itself, which bind requires. Attaching is
    // done only by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step first stores the id it is about to look up, so on a break id already holds the
    // failing one. For example, with action_left and draw_icon found but action_right missing, id
    // is R.id.action_right and the remaining five ids are not searched.
    missingId: {
      id = R.id.action_left;
      AppCompatTextView actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.draw_icon;
      AppCompatImageView drawIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawIcon == null) {
        break missingId;
      }

      id = R.id.action_right;
      ShadowLayout actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.action_right_ll;
      LinearLayoutCompat actionRightLl = ViewBindings.findChildViewById(rootView, id);
      if (actionRightLl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecycler == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The lookup for tv_desc fills tvSubTitle. Renaming either the id in the layout or this
      // field must keep them paired here.
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. It also needs the root to be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ListToolbarBinding((ConstraintLayout) rootView, actionLeft, drawIcon, actionRight,
          actionRightLl, recycler, toolbarRecycler, tvRight, tvSubTitle);
    }
    // getResourceName yields the full package:type/entry name for id, which follows the
    // ResourceErrors prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
