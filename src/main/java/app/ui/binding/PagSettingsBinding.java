/*
 * Binds a settings-style screen: a ConstraintLayout root with seven ShadowLayout items, two
 * PAGViews, a toolbar and a title TextView, all required. The inflate overloads inflate the layout
 * and pass its root to bind. bind searches for each child by id, in ascending id order, and
 * constructs the binding only after all eleven are present. The first absent child ends the search
 * and becomes a NullPointerException carrying its resource name. The binding itself only stores
 * final references, so it stays valid as long as the inflated hierarchy does.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import util.ResourceErrors;

public final class PagSettingsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * The seven ShadowLayout fields are numbered in bind's lookup order, which follows ascending id.
   * So shadowItem1 holds the child with id 2131231077 and shadowItem7 the one with 2131231203.
   */
  @NonNull public final ShadowLayout shadowItem1;

  @NonNull public final ShadowLayout shadowItem2;

  @NonNull public final ShadowLayout shadowItem3;

  @NonNull public final ShadowLayout shadowItem4;

  @NonNull public final ShadowLayout shadowItem5;

  @NonNull public final ShadowLayout shadowItem6;

  @NonNull public final ShadowLayout shadowItem7;

  @NonNull public final PAGView pvDustRemover;

  @NonNull public final PAGView pvWaterRemover;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView titleText;

  /**
   * Copies the twelve references without validation; bind is the path that guarantees each one was
   * found.
   */
  public PagSettingsBinding(@NonNull ConstraintLayout root, @NonNull ShadowLayout shadowItem1,
      @NonNull ShadowLayout shadowItem2, @NonNull ShadowLayout shadowItem3,
      @NonNull ShadowLayout shadowItem4, @NonNull ShadowLayout shadowItem5,
      @NonNull ShadowLayout shadowItem6, @NonNull ShadowLayout shadowItem7,
      @NonNull PAGView pvDustRemover, @NonNull PAGView pvWaterRemover, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.root = root;
    this.shadowItem1 = shadowItem1;
    this.shadowItem2 = shadowItem2;
    this.shadowItem3 = shadowItem3;
    this.shadowItem4 = shadowItem4;
    this.shadowItem5 = shadowItem5;
    this.shadowItem6 = shadowItem6;
    this.shadowItem7 = shadowItem7;
    this.pvDustRemover = pvDustRemover;
    this.pvWaterRemover = pvWaterRemover;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Covariant override that returns the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a true attachToParent results in exactly one addView
    // call just below.
    View root = inflater.inflate(2131427383, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // A failed lookup breaks to the code after this block, leaving id on the missing child. If
    // shadowItem3 is missing, id is 2131231082 at the break, and none of the later items,
    // PAGViews, toolbar or title are searched.
    missingId: {
      id = 2131231077;
      ShadowLayout shadowItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem1 == null) {
        break missingId;
      }

      id = 2131231078;
      ShadowLayout shadowItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem2 == null) {
        break missingId;
      }

      id = 2131231082;
      ShadowLayout shadowItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem3 == null) {
        break missingId;
      }

      id = 2131231093;
      ShadowLayout shadowItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem4 == null) {
        break missingId;
      }

      id = 2131231095;
      ShadowLayout shadowItem5 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem5 == null) {
        break missingId;
      }

      id = 2131231101;
      ShadowLayout shadowItem6 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem6 == null) {
        break missingId;
      }

      id = 2131231203;
      ShadowLayout shadowItem7 = ViewBindings.findChildViewById(rootView, id);
      if (shadowItem7 == null) {
        break missingId;
      }

      // The two PAGViews use adjacent ids, 2131231225 then 2131231226, so pvDustRemover is checked
      // and reported before pvWaterRemover.
      id = 2131231225;
      PAGView pvDustRemover = ViewBindings.findChildViewById(rootView, id);
      if (pvDustRemover == null) {
        break missingId;
      }

      id = 2131231226;
      PAGView pvWaterRemover = ViewBindings.findChildViewById(rootView, id);
      if (pvWaterRemover == null) {
        break missingId;
      }

      // Same toolbar id constant as the other bindings that include a toolbar.
      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231405;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PagSettingsBinding((ConstraintLayout) rootView, shadowItem1, shadowItem2,
          shadowItem3, shadowItem4, shadowItem5, shadowItem6, shadowItem7, pvDustRemover, pvWaterRemover,
          toolbar, titleText);
    }
    // Turns the id left by the break into its resource name and appends it to the
    // ResourceErrors.decode prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
