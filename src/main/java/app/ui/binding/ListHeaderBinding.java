package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import c1.a_2;
import c1.b_2;
import util.ResourceErrors;

public final class ListHeaderBinding implements a_2 {
  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final ShadowLayout shadowLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final AppCompatTextView labelText1;

  @NonNull public final AppCompatTextView labelText2;

  @NonNull public final AppCompatTextView labelText3;

  public ListHeaderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText,
      @NonNull ShadowLayout shadowLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView labelText1, @NonNull AppCompatTextView labelText2,
      @NonNull AppCompatTextView labelText3) {
    this.root = root;
    this.titleText = titleText;
    this.shadowLayout = shadowLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
  }

  @Override
  @NonNull
  public ConstraintLayout a() {
    return root;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427386, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = 2131230880;
      AppCompatTextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231079;
      ShadowLayout shadowLayout = b_2.a(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131231242;
      RecyclerView recyclerView = b_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231360;
      AppCompatImageView iconView = b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231384;
      AppCompatTextView labelText1 = b_2.a(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131231393;
      AppCompatTextView labelText2 = b_2.a(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131231417;
      AppCompatTextView labelText3 = b_2.a(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      return new ListHeaderBinding((ConstraintLayout) rootView, titleText, shadowLayout,
          recyclerView, toolbar, iconView, labelText1, labelText2, labelText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.message("").concat(missingId));
  }
}
