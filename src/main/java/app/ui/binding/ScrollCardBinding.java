/*
 * Binds the dashboard_page layout, whose root is a NestedScrollView, to a holder for twelve named
 * descendants: an image, a CardView, four LinearLayouts, a RelativeLayout, a Lottie animation view
 * and four text views. Both inflate overloads create the tree and pass it to bind. bind resolves
 * each child in a fixed order and returns a binding with every field set, or throws a
 * NullPointerException naming the first id it could not resolve. All fields are public and final,
 * so callers read views directly from the binding once it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvaria.sqsq.R;
import util.ResourceErrors;

public final class ScrollCardBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;

    /**
     * The constructor only stores references and does no lookups, so a caller that bypasses bind
     * must supply every view itself.
     */
    public ScrollCardBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView imageView, @NonNull CardView cardView, @NonNull LinearLayout actionLayout, @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout, @NonNull RelativeLayout badgeLayout, @NonNull LinearLayout headerLayout, @NonNull LottieAnimationView animationView, @NonNull TextView countText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.badgeLayout = badgeLayout;
        this.headerLayout = headerLayout;
        this.animationView = animationView;
        this.countText = countText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only contributes layout params;
        // addView does the attaching, which requires a non-null parent when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.dashboard_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    
    @NonNull
    public static ScrollCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // With twelve lookups, id records whichever one broke the chain. For example, if
        // footer_layout is missing, image_view through content_layout were already found, the
        // remaining seven ids are never searched, and the message names footer_layout.
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            // The result type comes from the assignment, so a view of another class under this id
            // fails with ClassCastException rather than taking the missing-id path.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The four TextViews share a
            // type, and so do the four LinearLayouts, so swapping two of them would compile but
            // bind the wrong views; the root cast throws ClassCastException if the root is not a
            // NestedScrollView.
            return new ScrollCardBinding((NestedScrollView) rootView, imageView, cardView, actionLayout,
                    contentLayout, footerLayout, badgeLayout, headerLayout, animationView, countText, titleText, subtitleText, priceText);
        }
        // The missing child's package:type/entry name from getResourceName is appended to the
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ResourceErrors.decode("").concat(missingId));
    }
}
