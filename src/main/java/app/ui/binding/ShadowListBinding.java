/*
 * Binds the shadow_list layout. Its ConstraintLayout root holds a ShadowLayout card, a
 * RelativeLayout header, a RecyclerView, a Toolbar, three plain TextViews and two
 * AppCompatTextViews. inflate creates the tree and hands the root to bind. bind resolves the nine
 * children in a fixed order and fills the holder only after all of them are found. The fields are
 * public and final, so callers set the texts and the list adapter on the views directly, and the
 * binding cannot be repointed at another tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import com.pelvaria.sqsq.R;
import util.ResourceErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShadowListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ShadowLayout card;

  public final RelativeLayout header;

  public final RecyclerView list;

  public final Toolbar toolbar;

  public final TextView label;

  public final TextView value;

  public final TextView status;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView caption;

  public ShadowListBinding(@NonNull ConstraintLayout root, @NonNull ShadowLayout card,
      @NonNull RelativeLayout header, @NonNull RecyclerView list, @NonNull Toolbar toolbar,
      @NonNull TextView label, @NonNull TextView value, @NonNull TextView status,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView caption) {
    this.root = root;
    this.card = card;
    this.header = header;
    this.list = list;
    this.toolbar = toolbar;
    this.label = label;
    this.value = value;
    this.status = status;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the ConstraintLayout root; setting
    // attachToParent to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.shadow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so the error can name its id.
    int id;
    missingId: {
      // The nine lookups stop at the first missing id. With both header and footer-free children
      // absent, for example header and status, the message names header.
      id = R.id.card;
      ShadowLayout card = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label;
      // The label, value and status fields are typed as plain TextView, so these casts accept any
      // TextView subclass, including AppCompatTextView.
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // The subtitle and caption fields are cast to AppCompatTextView; a plain TextView under
      // these ids throws ClassCastException.
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.caption;
      AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order, which is also the order of the
      // lookups above.
      return new ShadowListBinding((ConstraintLayout) rootView, card, header, list, toolbar, label,
          value, status, subtitle, caption);
    }
    // id still holds the last id tried, which is the missing one. Its resource name is appended to
    // the text that ResourceErrors.decode returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
