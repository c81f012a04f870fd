/*
 * Holds typed references to the views of layout main_screen. inflate builds the layout and hands
 * its root to bind. bind looks up each child by id in a fixed order and either constructs the
 * binding or throws naming the first id it could not find. Field names do not always match ids:
 * title comes from label, label from secondaryLabel, and subtitle from caption.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class CompleteScreenBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout; bind casts the view it is given to this type.
   */
  public final FrameLayout root;

  public final ConstraintLayout container;

  public final FrameLayout frame;

  /**
   * Found under id mainIcon.
   */
  public final AppCompatImageView icon;

  /**
   * Found under id lottieAnimation.
   */
  public final LottieAnimationView animation;

  public final FrameLayout overlay;

  public final LinearLayoutCompat actions;

  public final RecyclerView list;

  /**
   * Found under id mainHeader.
   */
  public final RelativeLayout header;

  public final Toolbar toolbar;

  public final AppCompatImageView image;

  public final TextView title;

  public final AppCompatTextView subtitle;

  public final TextView label;

  /**
   * Found under id mainStatus.
   */
  public final TextView status;

  /**
   * Only stores the views; bind is the way to obtain them checked and non-null.
   */
  public CompleteScreenBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout container,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView icon,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout overlay,
      @NonNull LinearLayoutCompat actions, @NonNull RecyclerView list, @NonNull RelativeLayout header,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView image, @NonNull TextView title,
      @NonNull AppCompatTextView subtitle, @NonNull TextView label, @NonNull TextView status) {
    this.root = root;
    this.container = container;
    this.frame = frame;
    this.icon = icon;
    this.animation = animation;
    this.overlay = overlay;
    this.actions = actions;
    this.list = list;
    this.header = header;
    this.toolbar = toolbar;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompleteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mainIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayoutCompat actions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.caption;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.secondaryLabel;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mainStatus;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new CompleteScreenBinding((FrameLayout) rootView, container, frame, icon, animation,
          overlay, actions, list, header, toolbar, image, title, subtitle, label, status);
    }
    // getResourceName gives the full form, package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from ResourceErrors.decode followed by that name.
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
