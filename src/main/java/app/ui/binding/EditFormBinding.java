/*
 * Binds the edit_form layout to seven typed child views and its ConstraintLayout root. inflate
 * builds the view tree without attaching it, adds it to a parent if asked, and passes the root to
 * bind. bind looks up the children in a fixed order and builds the binding only when all are
 * found. Otherwise it reports the first id that is missing, so any binding it returns has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView editLabel;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editNum1;

  @NonNull
  public final AppCompatEditText editNum2;

  @NonNull
  public final LinearLayoutCompat llEdit1;

  @NonNull
  public final LinearLayoutCompat llEdit2;

  @NonNull
  public final Toolbar topToolbar;

  public EditFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editLabel, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editNum1, @NonNull AppCompatEditText editNum2,
      @NonNull LinearLayoutCompat llEdit1, @NonNull LinearLayoutCompat llEdit2,
      @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.editLabel = editLabel;
    this.editName = editName;
    this.editNum1 = editNum1;
    this.editNum2 = editNum2;
    this.llEdit1 = llEdit1;
    this.llEdit2 = llEdit2;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than the parent because attach is false. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null, so later ids are never checked. For example, a layout
    // missing both edit_num1 and ll_edit2 reports only edit_num1.
    missingId: {
      id = R.id.edit_label;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException during bind rather than the NullPointerException below.
      AppCompatTextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_num1;
      AppCompatEditText editNum1 = ViewBindings.findChildViewById(rootView, id);
      if (editNum1 == null) {
        break missingId;
      }

      id = R.id.edit_num2;
      AppCompatEditText editNum2 = ViewBindings.findChildViewById(rootView, id);
      if (editNum2 == null) {
        break missingId;
      }

      id = R.id.ll_edit1;
      LinearLayoutCompat llEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (llEdit1 == null) {
        break missingId;
      }

      id = R.id.ll_edit2;
      LinearLayoutCompat llEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (llEdit2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      return new EditFormBinding((ConstraintLayout) rootView, editLabel, editName, editNum1,
          editNum2, llEdit1, llEdit2, topToolbar);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. That name is
    // appended to the prefix that ResourceErrors supplies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
