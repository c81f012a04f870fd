/*
 * Reads the two legal page addresses from string resources, so each call needs a Context.
 */
package app.legal

import android.content.Context
import com.pelvaria.sqsq.R

/** Where the legal pages are: settings (res/values/start.xml), pointing at the pages shipped in assets. */
object LegalUrls {

    fun userAgreementUrl(context: Context): String = context.getString(R.string.url_user_agreement)

    fun privacyPolicyUrl(context: Context): String = context.getString(R.string.url_privacy_policy)
}
