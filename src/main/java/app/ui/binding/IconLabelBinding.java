/*
 * Binds the dismiss_page layout, rooted at a ConstraintLayout, to a holder with two image views
 * and one text view. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * the three children in a fixed order and either returns a binding whose fields are all non-null
 * or throws a NullPointerException that names the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatImageView secondIconImage;
    @NonNull
    public final ConstraintLayout rootView;

    public IconLabelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView secondIconImage, @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the parent only supplies layout params; the
        // explicit addView needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.dismiss_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    
    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // id always holds the last id tried, so breaking out of this block leaves it on the
        // missing child. For example, if second_icon_image is absent, the lookup stops there,
        // label_text is never searched, and the message names second_icon_image.
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.second_icon_image;
            AppCompatImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
            if (secondIconImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeed; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new IconLabelBinding((ConstraintLayout) rootView, iconImage, secondIconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
    }
}
