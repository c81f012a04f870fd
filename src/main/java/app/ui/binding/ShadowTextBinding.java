/*
 * Binds the home_page layout, rooted at a NestedScrollView, to a holder for six ShadowLayout
 * containers, a RelativeLayout, one AppCompatTextView and four TextViews. Both inflate overloads
 * build the tree and hand it to bind. bind resolves the twelve children in a fixed order and
 * returns a binding with every field set, or throws a NullPointerException naming the first
 * missing child. The fields are final and public, so views are read directly from the binding.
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
import androidx.core.widget.NestedScrollView;

import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class ShadowTextBinding implements ViewBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final ShadowLayout cardShadow;
    @NonNull
    public final ShadowLayout firstShadow;
    @NonNull
    public final ShadowLayout fifthShadow;
    @NonNull
    public final ShadowLayout fourthShadow;
    @NonNull
    public final ShadowLayout secondShadow;
    @NonNull
    public final ShadowLayout thirdShadow;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Parameters run as follows: the tag text, the card shadow, the first through fourth shadows,
     * the badge layout, the fifth shadow, then the four texts. bind supplies its arguments in
     * exactly this order.
     */
    public ShadowTextBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView tagText, @NonNull ShadowLayout cardShadow, @NonNull ShadowLayout firstShadow, @NonNull ShadowLayout secondShadow, @NonNull ShadowLayout thirdShadow, @NonNull ShadowLayout fourthShadow, @NonNull RelativeLayout badgeLayout, @NonNull ShadowLayout fifthShadow, @NonNull TextView countText, @NonNull TextView headingText, @NonNull TextView messageText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.tagText = tagText;
        this.cardShadow = cardShadow;
        this.firstShadow = firstShadow;
        this.secondShadow = secondShadow;
        this.thirdShadow = thirdShadow;
        this.fourthShadow = fourthShadow;
        this.badgeLayout = badgeLayout;
        this.fifthShadow = fifthShadow;
        this.countText = countText;
        this.headingText = headingText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ShadowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ShadowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent only provides layout params; when
        // attachToParent is true, addView attaches it and parent must not be null.
        View view = inflater.inflate(R.layout.home_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    
    @NonNull
    public static ShadowTextBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // If badge_layout is missing, the tag text and five shadows before it were found, id stays
        // on badge_layout, the remaining five ids are never searched, and only badge_layout is
        // named in the message.
        missingId: {
            id = R.id.tag_text;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The cardShadow field is filled from the card_view id. The view under that id must be
            // a ShadowLayout, or the typed assignment throws ClassCastException instead of
            // reaching the missing-id path.
            id = R.id.card_view;
            ShadowLayout cardShadow = ViewBindings.findChildViewById(rootView, id);
            if (cardShadow == null) {
                break missingId;
            }

            id = R.id.first_shadow;
            ShadowLayout firstShadow = ViewBindings.findChildViewById(rootView, id);
            if (firstShadow == null) {
                break missingId;
            }

            id = R.id.second_shadow;
            ShadowLayout secondShadow = ViewBindings.findChildViewById(rootView, id);
            if (secondShadow == null) {
                break missingId;
            }

            id = R.id.third_shadow;
            ShadowLayout thirdShadow = ViewBindings.findChildViewById(rootView, id);
            if (thirdShadow == null) {
                break missingId;
            }

            id = R.id.fourth_shadow;
            ShadowLayout fourthShadow = ViewBindings.findChildViewById(rootView, id);
            if (fourthShadow == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            // fifth_shadow is looked up after badge_layout, matching its place in the
            // constructor's parameters rather than its place among the other shadows.
            id = R.id.fifth_shadow;
            ShadowLayout fifthShadow = ViewBindings.findChildViewById(rootView, id);
            if (fifthShadow == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups succeed; the cast throws
            // ClassCastException if the root is not a NestedScrollView.
            return new ShadowTextBinding((NestedScrollView) rootView, tagText, cardShadow, firstShadow,
                    secondShadow, thirdShadow, fourthShadow, badgeLayout, fifthShadow, countText, headingText, messageText,
                    footerText);
        }
        // The missing child's package:type/entry name from getResourceName is appended to the
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
    }
}
