/*
 * Binds the expandable_item layout. The layout has a CardView root, a header with icon, title and
 * subtitle, an ExpandableLayout, an arrow image, a details ConstraintLayout and a RecyclerView.
 * inflate creates the tree and passes it to bind. bind checks the seven children one by one and
 * builds the holder only when every one is present. The public final fields then let callers reach
 * each part, for example to toggle the expandable section or to attach an adapter to the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableItemBinding implements ViewBinding {
  public final CardView root;

  public final AppCompatImageView icon;

  public final ExpandableLayout expandable;

  public final AppCompatImageView arrow;

  public final ConstraintLayout details;

  public final RecyclerView list;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public ExpandableItemBinding(@NonNull CardView root, @NonNull AppCompatImageView icon,
      @NonNull ExpandableLayout expandable, @NonNull AppCompatImageView arrow,
      @NonNull ConstraintLayout details, @NonNull RecyclerView list, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.expandable = expandable;
    this.arrow = arrow;
    this.details = details;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the CardView root that bind
    // casts. Attaching happens by hand afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // Seven lookups run in this order. The first null ends the block, so for a layout missing
      // both arrow and childList the message names arrow.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.expandable;
      // This cast needs the view with the expandable id to be a net.cachapa ExpandableLayout; any
      // other type throws ClassCastException.
      ExpandableLayout expandable = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.details;
      ConstraintLayout details = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The list field is filled from the childList id.
      id = R.id.childList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The subtitle field is filled from the summary id, the same id that BadgeItemBinding uses
      // for its subtitle.
      id = R.id.summary;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a CardView; the arguments follow the constructor's parameter order.
      return new ExpandableItemBinding((CardView) rootView, icon, expandable, arrow, details, list,
          title, subtitle);
    }
    // The exception message is the ResourceErrors.decode text followed by the full resource name
    // of the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
