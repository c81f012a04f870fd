/*
 * Binds a page whose ConstraintLayout root holds a ShadowLayout, a RelativeLayout, a RecyclerView,
 * a toolbar, three TextViews and two AppCompatTextViews. inflate always goes through bind, and
 * bind accepts the layout only when every one of the nine children is found. A missing child makes
 * bind throw a NullPointerException that carries that child's resource name. Afterwards, callers
 * reach the list and its surrounding text views through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import util.ResourceErrors;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ShadowLayout shadowLayout;

  @NonNull public final RelativeLayout relativeLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  @NonNull public final AppCompatTextView firstLabel;

  @NonNull public final AppCompatTextView secondLabel;

  /**
   * No argument is checked here; only bind verifies presence, so direct callers must pass existing
   * views.
   */
  public RecyclerPageBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowLayout shadowLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel) {
    this.root = root;
    this.shadowLayout = shadowLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Returns the ConstraintLayout root without a cast at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, the inflated root is left detached and gets no container-based layout
   * parameters.
   */
  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to the addView call below, so the parent is only used for
    // layout parameters at this step.
    View root = inflater.inflate(2131427380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Lookups run in ascending id order and stop at the first null. If the RecyclerView is absent,
    // id holds 2131231242 when the break happens, and the toolbar and text views are not searched.
    missingId: {
      id = 2131230892;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131231089;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // The result of each lookup is cast to the declared type. A view of an unrelated class under
      // this id throws ClassCastException instead of breaking to the error path.
      id = 2131231384;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231393;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131231394;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131231398;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131231415;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Every child exists at this point. Casting the root still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RecyclerPageBinding((ConstraintLayout) rootView, shadowLayout, relativeLayout,
          recyclerView, toolbar, firstText, secondText, thirdText, firstLabel, secondLabel);
    }
    // Only reachable through a break. The id is converted to its resource name and appended to the
    // ResourceErrors.decode prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
