/*
 * Binds the activity_page layout, rooted at a ConstraintLayout, to a holder for two ShadowLayout
 * containers, a RelativeLayout and eight AppCompatTextViews. The inflate overloads create the tree
 * and delegate to bind. bind checks the eleven children in a fixed order and either returns a
 * binding with every field non-null or throws a NullPointerException naming the first one missing.
 * A binding keeps no state beyond these final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class ShadowStatsBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ShadowLayout bottomShadow;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final ShadowLayout topShadow;
    @NonNull
    public final AppCompatTextView timeText;

    /**
     * The parameter order (two shadows, the badge layout, then the eight texts) differs from the
     * field declaration order. bind passes its arguments in this parameter order, so any change
     * here must be matched there.
     */
    public ShadowStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout bottomShadow, @NonNull ShadowLayout topShadow, @NonNull RelativeLayout badgeLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView codeText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView timeText) {
        this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.topShadow = topShadow;
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.captionText = captionText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ShadowStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ShadowStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is given to the inflater as false so the parent only supplies layout
        // params; the later addView requires a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    
    @NonNull
    public static ShadowStatsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // If top_shadow is missing, bottom_shadow was already found, id stays on top_shadow, the
        // other nine ids are never searched, and the message names top_shadow.
        missingId: {
            id = R.id.bottom_shadow;
            ShadowLayout bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.top_shadow;
            ShadowLayout topShadow = ViewBindings.findChildViewById(rootView, id);
            if (topShadow == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            // Eight AppCompatTextView lookups follow. Since they share a type, only the id tells
            // them apart, so any reordering must keep each id next to its own variable.
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.code_text;
            AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // This is reached only after all eleven lookups succeed; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ShadowStatsBinding((ConstraintLayout) rootView, bottomShadow, topShadow, badgeLayout,
                    titleText, captionText, codeText, dateText, detailText, nameText, statusText,
                    timeText);
        }
        // The failing id's package:type/entry name from getResourceName is appended to the message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
    }
}
