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

import c1.a_2;
import c1.b_2;
import util.ResourceErrors;

public final class LottieLoadingBinding implements a_2 {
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

  @Override
  @NonNull
  public ConstraintLayout a() {
    return root;
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = 2131230884;
      AppCompatTextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230895;
      AppCompatCheckBox checkBox = b_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231044;
      ShadowLayout shadowLayout = b_2.a(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131231050;
      AppCompatImageView iconView = b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231073;
      LinearLayoutCompat leftContainer = b_2.a(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = 2131231075;
      FrameLayout frameContainer = b_2.a(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131231076;
      LinearLayoutCompat rightContainer = b_2.a(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = 2131231116;
      LottieAnimationView lottieView = b_2.a(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131231222;
      ProgressBar progressBar = b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231285;
      FrameLayout overlayContainer = b_2.a(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = 2131231399;
      TextView statusText = b_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231400;
      AppCompatTextView actionText = b_2.a(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new LottieLoadingBinding((ConstraintLayout) rootView, titleText, checkBox, shadowLayout,
          iconView, leftContainer, frameContainer, rightContainer, lottieView, progressBar,
          overlayContainer, statusText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.message("").concat(missingId));
  }
}
