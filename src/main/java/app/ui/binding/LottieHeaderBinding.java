/*
 * Binds the lottie_header layout to five typed child views and its ConstraintLayout root. The
 * inflate overloads build the tree, attach it only when asked, and pass the root to bind. bind
 * resolves each id in turn and stops at the first missing one, throwing with that id's name. A
 * returned binding therefore has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class LottieHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionRightTv;

  @NonNull
  public final LinearLayoutCompat actionRightLl;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final Toolbar toolbarLottie;

  @NonNull
  public final TextView tvLottie;

  public LottieHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionRightTv, @NonNull LinearLayoutCompat actionRightLl,
      @NonNull LottieAnimationView ivLottie, @NonNull Toolbar toolbarLottie,
      @NonNull TextView tvLottie) {
    this.rootView = rootView;
    this.actionRightTv = actionRightTv;
    this.actionRightLl = actionRightLl;
    this.ivLottie = ivLottie;
    this.toolbarLottie = toolbarLottie;
    this.tvLottie = tvLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the returned view for bind while still letting parent supply
    // its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lottie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // For example, if iv_lottie is missing while both earlier views exist, id is R.id.iv_lottie at
    // the break, and toolbar and tv_lottie are never looked up.
    missingId: {
      id = R.id.action_right_tv;
      AppCompatTextView actionRightTv = ViewBindings.findChildViewById(rootView, id);
      if (actionRightTv == null) {
        break missingId;
      }

      id = R.id.action_right_container;
      LinearLayoutCompat actionRightLl = ViewBindings.findChildViewById(rootView, id);
      if (actionRightLl == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses the shared id toolbar, so the toolbar inside this layout must carry exactly that id.
      Toolbar toolbarLottie = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLottie == null) {
        break missingId;
      }

      id = R.id.tv_lottie;
      TextView tvLottie = ViewBindings.findChildViewById(rootView, id);
      if (tvLottie == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new LottieHeaderBinding((ConstraintLayout) rootView, actionRightTv, actionRightLl,
          ivLottie, toolbarLottie, tvLottie);
    }
    // The resource name, in package:type/entry form, identifies the missing view; it is appended
    // to the prefix from ResourceErrors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
