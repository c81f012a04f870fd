/*
 * Gates the splash on stored consent. If the key is present in PrefsStore, the dialog is skipped;
 * otherwise a dynamic dialog is shown, and the sentiment it is dismissed with picks agree or
 * decline.
 */
package x1

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.pelvaria.sqsq.R
import dialog.DialogBuilder
import dialog.DynamicDialogFragment
import dialog.MessageBuilder
import dialog.style.Sentiment
import prefs.PrefsStore

/**
 * The splash screen's consent step: once consent was given, [prepare] goes on at once ([onAgree]);
 * otherwise it shows the consent dialog, whose agree goes on and whose decline or close calls
 * [onDecline]. [release] is called when the user goes on: it records the consent and drops the dialog.
 */
class SplashViewModel(
    private val fragmentManager: FragmentManager,
    private val activity: Activity,
    private val onAgree: () -> Unit,
    private val onDecline: () -> Unit
) {

    private var dialog: DynamicDialogFragment? = null

    fun prepare() {
        // Only release writes consent, so if release never runs, the dialog returns on the next
        // launch.
        if (PrefsStore.contains(CONSENT_KEY)) {
            onAgree()
            return
        }
        val dialog = DialogBuilder(activity.getString(R.string.consent_title))
            .setMessageBuilder(MessageBuilder.create().addMessage(activity.getString(R.string.consent_message)))
            .setPositiveButtonText(activity.getString(R.string.consent_agree))
            .setNegativeButtonText(activity.getString(R.string.consent_decline))
            .build() as DynamicDialogFragment
        // Every sentiment other than POSITIVE calls onDecline.
        dialog.setDismissCallback { sentiment -> if (sentiment == Sentiment.POSITIVE) onAgree() else onDecline() }
        dialog.show(fragmentManager, CONSENT_KEY)
        this.dialog = dialog
    }

    fun release() {
        PrefsStore.markShown(CONSENT_KEY)
        // Clearing the callback keeps a later dismissal of the still-shown dialog from calling
        // onDecline; release does not dismiss it.
        dialog?.setDismissCallback(null)
        dialog = null
    }

    private companion object {
        const val CONSENT_KEY = "splash_consent"
    }
}
