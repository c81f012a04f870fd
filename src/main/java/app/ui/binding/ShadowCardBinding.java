/*
 * Wraps a card layout whose root is itself a ShadowLayout, holding a button text, a thumbnail
 * image and two text views. Both inflate overloads finish by calling bind. bind finds the four
 * children in order and returns the holder, or throws a NullPointerException naming the first one
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import util.ResourceErrors;

public final class ShadowCardBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatImageView buttonThumb;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ShadowCardBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView buttonText, @NonNull AppCompatImageView buttonThumb,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.buttonThumb = buttonThumb;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params while leaving attaching to
    // the check below. That check needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131427430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to that child. For example, if titleText is missing,
    // valueText is never looked up and the message names titleText.
    missingId: {
      id = 2131230884;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131231049;
      AppCompatImageView buttonThumb = ViewBindings.findChildViewById(rootView, id);
      if (buttonThumb == null) {
        break missingId;
      }

      id = 2131231384;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231396;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root view must be a ShadowLayout for this cast to succeed.
      return new ShadowCardBinding((ShadowLayout) rootView, buttonText, buttonThumb, titleText,
          valueText);
    }
    // The resource name of the failed id is appended to the prefix from ResourceErrors.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
