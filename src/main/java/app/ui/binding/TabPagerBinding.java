/*
 * Binds the tab_pager layout to a ShadowLayout, a DslTabLayout, a toolbar, a ViewPager2 and its
 * ConstraintLayout root. The inflate overloads build and optionally attach the tree, then call
 * bind. bind resolves the four ids in order and throws on the first one missing, so no field of a
 * returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout llTab;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final Toolbar toolbarPager;

  @NonNull
  public final ViewPager2 vp;

  public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout llTab,
      @NonNull DslTabLayout tab, @NonNull Toolbar toolbarPager, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tab = tab;
    this.toolbarPager = toolbarPager;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root rather than the parent. A null parent is
    // only allowed while attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error. For example, if tab and vp are both missing, id is R.id.tab at
    // the break, and only tab is reported.
    missingId: {
      id = R.id.ll_tab;
      ShadowLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab;
      // The generic lookup casts to DslTabLayout on assignment, so a view of another class under
      // id tab throws ClassCastException.
      DslTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbarPager = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPager == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Built only when all four lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new TabPagerBinding((ConstraintLayout) rootView, llTab, tab, toolbarPager, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
