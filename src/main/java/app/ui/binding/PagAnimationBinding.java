/*
 * Binds the pag_animation layout. The layout has a ConstraintLayout root holding a libpag PAGView,
 * a Toolbar and two text views. inflate builds the tree and bind resolves the four children by id
 * into an immutable holder, so callers can drive the animation and set the texts through its
 * fields. If a child is missing, bind throws before any holder exists.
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

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagAnimationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final PAGView animation;

  public final Toolbar toolbar;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public PagAnimationBinding(@NonNull ConstraintLayout root, @NonNull PAGView animation,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.animation = animation;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The returned root is attached afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pag_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // The animation view is checked first. A layout missing both animation and toolbar reports
      // animation.
      id = R.id.animation;
      PAGView animation = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title field comes from the headline id and the subtitle field from the caption id.
      id = R.id.headline;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.caption;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new PagAnimationBinding((ConstraintLayout) rootView, animation, toolbar, title,
          subtitle);
    }
    // id names the child that caused the break. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
