/*
 * Turns one inflated layout into a typed holder of thirteen views: the ConstraintLayout root plus
 * twelve descendants, each looked up by resource id. Both inflate overloads end in bind, and bind
 * can also be called on a view tree the caller already has. bind resolves the children in a fixed
 * order and builds the holder only when every one is found. The first child that is absent stops
 * the process with a NullPointerException naming it. The fields are final and set once in the
 * constructor, so the holder never changes after creation.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ResourceErrors;

public final class DetailScreenBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts its argument to ConstraintLayout, so a root of any
   * other type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSaveMode;

  @NonNull
  public final CardView layoutHealth;

  @NonNull
  public final CardView layoutPhoneStatus;

  @NonNull
  public final CardView layoutTemperature;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImg;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTemperature;

  /**
   * Stores the given views as they are and checks none of them, so the non-null promise rests on
   * bind or on whoever calls this directly.
   */
  public DetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSaveMode, @NonNull CardView layoutHealth,
      @NonNull CardView layoutPhoneStatus, @NonNull CardView layoutTemperature,
      @NonNull LinearLayoutCompat container, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarImg, @NonNull AppCompatTextView tvBattery,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvHealth,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTemperature) {
    this.rootView = rootView;
    this.btnSaveMode = btnSaveMode;
    this.layoutHealth = layoutHealth;
    this.layoutPhoneStatus = layoutPhoneStatus;
    this.layoutTemperature = layoutTemperature;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarImg = toolbarImg;
    this.tvBattery = tvBattery;
    this.tvDesc = tvDesc;
    this.tvHealth = tvHealth;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the add to the next step. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(2131427358, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds every lookup. Each null result breaks out to the error path below
    // with id still set to the view that failed. Reaching the return inside the block means all
    // twelve children were found.
    missingId: {
      id = 2131230882;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      AppCompatTextView btnSaveMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMode == null) {
        break missingId;
      }

      id = 2131231086;
      CardView layoutHealth = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealth == null) {
        break missingId;
      }

      id = 2131231092;
      CardView layoutPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneStatus == null) {
        break missingId;
      }

      id = 2131231099;
      CardView layoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
        break missingId;
      }

      id = 2131231242;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231360;
      AppCompatImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = 2131231373;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = 2131231384;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131231389;
      AppCompatTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = 2131231406;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = 2131231408;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new DetailScreenBinding((ConstraintLayout) rootView, btnSaveMode, layoutHealth,
          layoutPhoneStatus, layoutTemperature, container, toolbar, toolbarImg, tvBattery, tvDesc, tvHealth,
          tvStatus, tvTemperature);
    }
    // Example: if layoutPhoneStatus is absent, id still holds its value when control leaves the
    // block, so getResourceName yields that view's entry name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from ResourceErrors.decode joined with that resource name.
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
