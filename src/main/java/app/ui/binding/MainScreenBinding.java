/*
 * Binds the main screen layout to a holder of twelve views: a ConstraintLayout root and eleven
 * descendants. Among them are a header with a button and a title, a ShadowLayout card, a list
 * head, a RecyclerView and a toolbar. Both inflate overloads end in bind, which can also be called
 * on an existing tree. bind checks each child in turn and builds the holder only when every one is
 * found; otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import util.ResourceErrors;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button headerButton;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ShadowLayout listCard;

  @NonNull
  public final LinearLayout listHead;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final AppCompatTextView topText;

  @NonNull
  public final AppCompatTextView topUrl;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Assigns the views without checks; bind is the path that guarantees none of them is null.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout header,
      @NonNull Button headerButton, @NonNull AppCompatTextView headerTitle,
      @NonNull ShadowLayout listCard, @NonNull LinearLayout listHead,
      @NonNull RecyclerView listView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView topIcon, @NonNull AppCompatTextView topText,
      @NonNull AppCompatTextView topUrl, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.header = header;
    this.headerButton = headerButton;
    this.headerTitle = headerTitle;
    this.listCard = listCard;
    this.listHead = listHead;
    this.listView = listView;
    this.toolbar = toolbar;
    this.topIcon = topIcon;
    this.topText = topText;
    this.topUrl = topUrl;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the root is added by hand next. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427356, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed child. The return at the
    // end of the block is reached only if all eleven lookups found a view.
    missingId: {
      id = 2131230856;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // headerButton is checked before headerTitle, so if both are absent the error names
      // headerButton.
      id = 2131230887;
      Button headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = 2131230886;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = 2131231079;
      // findChildViewById returns its result typed to the target variable. A view of another class
      // under this id therefore fails with ClassCastException at this assignment rather than
      // returning null.
      ShadowLayout listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = 2131231113;
      LinearLayout listHead = ViewBindings.findChildViewById(rootView, id);
      if (listHead == null) {
        break missingId;
      }

      id = 2131231242;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231354;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231360;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = 2131231372;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = 2131231384;
      AppCompatTextView topUrl = ViewBindings.findChildViewById(rootView, id);
      if (topUrl == null) {
        break missingId;
      }

      id = 2131231393;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top view has another
      // type.
      return new MainScreenBinding((ConstraintLayout) rootView, header, headerButton, headerTitle,
          listCard, listHead, listView, toolbar, topIcon, topText, topUrl, tvStatus);
    }
    // Example: with topUrl missing, id holds its value here and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
