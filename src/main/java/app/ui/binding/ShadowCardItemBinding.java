/*
 * Binds the shadow_card_item layout. The layout's root is a ShadowLayout from the com.lihang
 * library and holds a title, an icon and a subtitle. inflate builds the tree and bind finds the
 * three children, in constructor order, to build an immutable holder. Callers reach the children
 * through public final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShadowCardItemBinding implements ViewBinding {
  public final ShadowLayout root;

  public final AppCompatTextView title;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitle;

  public ShadowCardItemBinding(@NonNull ShadowLayout root, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShadowCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is the ShadowLayout root;
    // parent, if given, gets the view through addView afterwards.
    View root = inflater.inflate(R.layout.shadow_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // The title is looked up first, from the itemTitle id, then the icon from itemIcon and the
      // subtitle from description. A layout missing all three reports itemTitle.
      id = R.id.itemTitle;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root view itself must be a ShadowLayout, or this cast throws ClassCastException.
      return new ShadowCardItemBinding((ShadowLayout) rootView, title, icon, subtitle);
    }
    // Only a break reaches this line, so id names the missing child and its resource name is
    // appended to the ResourceErrors.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
