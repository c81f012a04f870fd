/*
 * Holds typed references to the views of the animated_card layout, so callers need no lookups of
 * their own. Either inflate overload builds the layout and hands its root to bind, which finds
 * three child views by id, casts the root to ConstraintLayout and stores everything in final
 * fields. bind can also be called directly on a view that is already inflated. If any expected
 * child is absent, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class AnimatedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView tvLan;

  public AnimatedCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView tvLan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvLan = tvLan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while still returning the root itself, which is what bind needs. Attaching
    // is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.animated_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.action_right_ll;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.t_title;
      AppCompatTextView tvLan = ViewBindings.findChildViewById(rootView, id);
      if (tvLan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AnimatedCardBinding((ConstraintLayout) rootView, cardView, lottieAnimationView,
          tvLan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
