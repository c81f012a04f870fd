/*
 * Holds the four child views of layout card_item2 beneath a CardView root. inflate creates the
 * layout and passes it to bind. bind finds each child by id and builds the binding, or throws with
 * the name of the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class VolumeItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView cardValue;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tSubTitle;

  @NonNull
  public final AppCompatTextView tTitle;

  /**
   * Stores the views as given; bind supplies them after checking each one.
   */
  public VolumeItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView cardValue,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatTextView tSubTitle,
      @NonNull AppCompatTextView tTitle) {
    this.rootView = rootView;
    this.cardValue = cardValue;
    this.ivHead = ivHead;
    this.tSubTitle = tSubTitle;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand rather than through inflate, so root stays the CardView; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.card_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, because it is cast when the binding is built.
   */
  @NonNull
  public static VolumeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_value;
      // The result type is inferred from the variable, so no cast is needed here.
      AppCompatTextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.t_sub_title;
      AppCompatTextView tSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tSubTitle == null) {
        break missingId;
      }

      id = R.id.t_title;
      AppCompatTextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      return new VolumeItemBinding((CardView) rootView, cardValue, ivHead, tSubTitle, tTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the ResourceErrors.decode prefix plus the full resource name of the missing
    // id.
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
