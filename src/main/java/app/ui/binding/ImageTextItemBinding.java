/*
 * Binds the image_text_item layout, whose root is a RelativeLayout, to four typed child views.
 * Inflation and direct binding both end in bind, which resolves the ids in order. bind either
 * returns a binding with all fields filled or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView leftTopIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class placed under id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  public ImageTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView leftTopIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull TextView title, @NonNull View vLine) {
    this.rootView = rootView;
    this.leftTopIcon = leftTopIcon;
    this.rightIcon = rightIcon;
    this.title = title;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the new root, not the parent. Attaching happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // With left_top_icon present but right_icon absent, the break leaves id equal to
    // R.id.right_icon, and the message names that id. title and v_line are then never searched.
    missingId: {
      id = R.id.left_top_icon;
      AppCompatImageView leftTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTopIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException here
      // rather than the NullPointerException below.
      return new ImageTextItemBinding((RelativeLayout) rootView, leftTopIcon, rightIcon, title,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
