/*
 * Binds the badge_page layout, whose root is a CardView, to a holder that exposes the root and its
 * badge_layout child. Either inflate overload builds the view tree and then calls bind, which
 * looks up the child and throws if it is absent. As a result, a returned binding always holds two
 * non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class CardBadgeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final CardView rootView;

    public CardBadgeBinding(@NonNull CardView rootView, @NonNull RelativeLayout badgeLayout) {
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    
    @NonNull
    public static CardBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static CardBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given attachToParent false, so the parent only supplies layout params;
        // the addView below does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.badge_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    
    @NonNull
    public static CardBadgeBinding bind(@NonNull View rootView) {
        RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, R.id.badge_layout);
        if (badgeLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.badge_layout);
            // The message ends with the id's full name as returned by getResourceName, in the
            // package:type/entry form.
            throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
        }

        // This line is reached only after the child was found; the cast throws ClassCastException
        // if the supplied root is not a CardView.
        return new CardBadgeBinding((CardView) rootView, badgeLayout);
    }
}
