/*
 * Holds fixed arrays of Manifest permission names, one array per group. @JvmField exposes each as
 * a plain field, so Java callers read it without a getter. The arrays themselves are mutable, so
 * writing into one changes it for every reader.
 */
package constant

import android.Manifest

/** The runtime permissions behind each group name that PermissionManager.addPermissions accepts. */
object PermissionGroups {
    @JvmField
    val CALENDAR = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    @JvmField
    val CAMERA = arrayOf(Manifest.permission.CAMERA)
    @JvmField
    val CONTACTS = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
    @JvmField
    val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    @JvmField
    val MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)
    @JvmField
    val PHONE = arrayOf(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.USE_SIP,
        Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.ADD_VOICEMAIL
    )
    @JvmField
    val CALL_LOG = arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS)
    @JvmField
    val SENSORS = arrayOf(Manifest.permission.BODY_SENSORS)
    @JvmField
    val ACTIVITY_RECOGNITION = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
    @JvmField
    val SMS = arrayOf(
        Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
        Manifest.permission.RECEIVE_WAP_PUSH, Manifest.permission.RECEIVE_MMS
    )
    @JvmField
    val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
