/*
 * Binds the thirteen views of a loading layout: a ConstraintLayout root plus twelve required
 * children. The children include a LottieAnimationView, a ProgressBar, a checkbox, three
 * containers and several text views. The inflate overloads inflate the layout and delegate to
 * bind. bind finds every child by id and hands them to the constructor in the same order as the
 * fields. If a lookup fails, bind stops at that point and throws a NullPointerException built from
 * the missing view's resource name. No state is kept beyond these final references into the one
 * inflated hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import util.ResourceErrors;

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatCheckBox checkBox;

  @NonNull public final ShadowLayout shadowLayout;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final LinearLayoutCompat leftContainer;

  @NonNull public final FrameLayout frameContainer;

  @NonNull public final LinearLayoutCompat rightContainer;

  @NonNull public final LottieAnimationView lottieView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final FrameLayout overlayContainer;

  @NonNull public final TextView statusText;

  @NonNull public final AppCompatTextView actionText;

  /**
   * Assigns the arguments as given with no null checks. Only bind verifies that each view exists,
   * so a binding built through this constructor is only as complete as its caller makes it.
   */
  public LottieLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatCheckBox checkBox,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayoutCompat leftContainer, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayoutCompat rightContainer, @NonNull LottieAnimationView lottieView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout overlayContainer,
      @NonNull TextView statusText, @NonNull AppCompatTextView actionText) {
    this.root = root;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.shadowLayout = shadowLayout;
    this.iconView = iconView;
    this.leftContainer = leftContainer;
    this.frameContainer = frameContainer;
    this.rightContainer = rightContainer;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.overlayContainer = overlayContainer;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored, typed more narrowly than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the root then gets no layout parameters
   * from a container.
   */
  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, when requested, is done just below
    // with addView, so the view is added to parent exactly once.
    View root = inflater.inflate(2131427384, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The block label acts as a single exit for all twelve failed lookups. id is reassigned before
    // each lookup, so after a break it names the view that was not found. For example, if
    // lottieView and statusText are both missing, the break at lottieView leaves 2131231116 in id,
    // and statusText is never checked.
    missingId: {
      id = 2131230884;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230895;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231044;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131231050;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231073;
      LinearLayoutCompat leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = 2131231075;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131231076;
      LinearLayoutCompat rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = 2131231116;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // This ProgressBar is looked up with the same id constant as the one in SpeedometerBinding.
      id = 2131231222;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231285;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = 2131231399;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231400;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups returned views. The root is then cast
      // to ConstraintLayout, which throws ClassCastException for any other root type.
      return new LottieLoadingBinding((ConstraintLayout) rootView, titleText, checkBox, shadowLayout,
          iconView, leftContainer, frameContainer, rightContainer, lottieView, progressBar,
          overlayContainer, statusText, actionText);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know,
    // instead of returning a name. In the normal case, the name is appended to the prefix that
    // ResourceErrors.decode returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
