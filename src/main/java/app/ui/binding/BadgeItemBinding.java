/*
 * Binds the badge_item layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up four child views by id, casts each one to its widget type and stores them,
 * with the ConstraintLayout root, in an immutable holder. The constructor sets every field once,
 * so a holder shows the views as they were found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView icon;

  public final AppCompatImageView badge;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public BadgeItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView badge, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the returned view is the layout's own
    // root, which is what bind needs; with true it would be parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several children are missing, the error names the
      // first one. For example, with both title and summary absent it reports title.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The badge field is filled from the itemIcon id, not from an id named after the field.
      id = R.id.itemIcon;
      AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.summary;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new BadgeItemBinding((ConstraintLayout) rootView, icon, badge, title, subtitle);
    }
    // This line is reached only through a break, so id still holds the missing child's id.
    // getResourceName turns that id into its full name, which is appended to the text from
    // ResourceErrors.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
