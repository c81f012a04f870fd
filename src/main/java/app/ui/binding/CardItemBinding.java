/*
 * Binds the card_item layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind finds four children by id, casts them to image or text views and wraps them, with the
 * CardView root, in an immutable holder. Callers get the root from getRoot and each child from a
 * public final field.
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

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  public final CardView root;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView caption;

  public CardItemBinding(@NonNull CardView root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView caption) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root rather than parent, while parent
    // still supplies the layout params. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // The checks run in constructor order: icon, title, subtitle, caption. A layout missing both
      // cardTitle and description fails on cardTitle.
      id = R.id.itemIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The subtitle field comes from the label id and the caption field from the description id.
      id = R.id.label;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // If rootView is not a CardView, this cast throws ClassCastException, even when all four
      // children were found.
      return new CardItemBinding((CardView) rootView, icon, title, subtitle, caption);
    }
    // id still holds the id of the child that broke out of the block, and its resource name is
    // appended to the ResourceErrors.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
