/*
 * Binds a layout whose ConstraintLayout root holds a PAGView, a toolbar and two text labels. Both
 * inflate overloads end in bind. bind resolves the four children by id and either returns a
 * complete binding or throws a NullPointerException that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import util.ResourceErrors;

public final class PagAnimBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final PAGView pagView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final AppCompatTextView firstLabel;

  @NonNull public final AppCompatTextView secondLabel;

  /**
   * Keeps the references exactly as passed; nothing here checks them against the layout.
   */
  public PagAnimBinding(@NonNull ConstraintLayout root, @NonNull PAGView pagView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView firstLabel,
      @NonNull AppCompatTextView secondLabel) {
    this.root = root;
    this.pagView = pagView;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the caller's attachToParent flag,
    // handled on the next lines.
    View root = inflater.inflate(2131427381, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagAnimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Lookups run from the lowest id to the highest. If the PAGView is missing, the break leaves
    // 2131231204 in id and the toolbar is never searched.
    missingId: {
      id = 2131231204;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231403;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131231410;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Succeeds only when all four views were found and the root is a ConstraintLayout; any other
      // root type fails with ClassCastException.
      return new PagAnimBinding((ConstraintLayout) rootView, pagView, toolbar, firstLabel,
          secondLabel);
    }
    // The message joins the prefix from ResourceErrors.decode with the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
