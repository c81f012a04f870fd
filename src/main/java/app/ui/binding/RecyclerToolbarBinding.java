/*
 * Binds the recycler_toolbar layout to its RecyclerView, its toolbar and its ConstraintLayout
 * root. inflate creates the root unattached, adds it to a parent on request, and calls bind. bind
 * looks up both children and throws, naming the first absent id, if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class RecyclerToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbarRecycler;

  public RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbarRecycler) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbarRecycler = toolbarRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the root itself; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // If recycler is missing, the break happens before toolbar is searched, so only recycler is
    // named even when both are absent.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerToolbarBinding((ConstraintLayout) rootView, recycler, toolbarRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing id follows the ResourceErrors prefix in the message.
    throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
  }
}
