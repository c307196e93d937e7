/*
 * Decides, by Android API level, which storage or media permissions are needed and whether they
 * are granted, and prompts for them from a fragment. ensureStoragePermission is the entry point:
 * on API 23–29 it requests the legacy pair at runtime, and above API 29 it shows a dialog leading
 * to the app's settings page. The checks share requiredPermissions, which switches to the media
 * set at API 33.
 */
package app.attachment

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.analytics.FragmentUiUtils.hideKeyboard
import app.analytics.FragmentUiUtils.showDialogWithButtons
import it.iol.mail.R
import it.iol.mail.ui.base.BaseFragment

/**
 * Centralized storage/media permission requirements and lightweight checks/UI.
 */
internal object StoragePermissions {
    // Storage permissions for API 23-29
    val legacyStoragePermissions = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    // Storage permissions for API 30+
    val scopedStoragePermissions = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_MEDIA_IMAGES,
        READ_MEDIA_AUDIO,
        READ_MEDIA_VIDEO,
    )

    // Required permissions below API 33
    val readExternalPermissions = arrayOf(READ_EXTERNAL_STORAGE)

    // Required permissions from API 33
    val mediaPermissions = arrayOf(
        READ_MEDIA_IMAGES,
        READ_MEDIA_AUDIO,
        READ_MEDIA_VIDEO,
    )

    // Grouped checks and platform UI interactions
    object StoragePermissionChecks {
        // Returns true when access is already there or the level needs no check. False means a
        // request or dialog was just shown. The user's answer is not awaited here, so a later call
        // is needed to see the outcome.
        fun ensureStoragePermission(fragment: BaseFragment, context: Context): Boolean {
            hideKeyboard(fragment)
            // Below API 23 the else branch runs but its SDK test fails, so nothing is checked and
            // the method returns true; on API 22, for example, 22 > 29 is false.
            when (Build.VERSION.SDK_INT) {
                in Build.VERSION_CODES.M..Build.VERSION_CODES.Q -> {
                    val has = hasStoragePermissions(context)
                    if (!has) {
                        // The grant arrives later through the fragment's permission result
                        // callback, which receives this request code.
                        fragment.requestPermissions(legacyStoragePermissions, 1234)
                        return false
                    }
                }
                else -> {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        val has = hasStoragePermissions(context)
                        if (!has) {
                            // No runtime request is made on API 30+. The trailing action builds an
                            // ACTION_APPLICATION_DETAILS_SETTINGS intent with a package URI for
                            // this app, so access is granted from system settings.
                            showDialogWithButtons(
                                fragment,
                                fragment.getString(R.string.mail_new_alert_request_permission_storage_title),
                                fragment.getString(R.string.mail_new_alert_request_permission_storage_message),
                                fragment.getString(R.string.mail_new_alert_request_permission_ok),
                                fragment.getString(R.string.mail_new_alert_request_permission_cancel),
                            ) {
                                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                                fragment.startActivity(intent)
                            }
                            return false
                        }
                    }
                }
            }
            return true
        }

        // Example: on API 34 this returns the three READ_MEDIA permissions, and on API 31 only
        // READ_EXTERNAL_STORAGE.
        fun requiredPermissions(): Array<String> {
            return when {
                // From 33 only the READ_MEDIA trio is required, otherwise only
                // READ_EXTERNAL_STORAGE. Below API 30 this is a different set from hasStoragePermissions.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> mediaPermissions
                else -> readExternalPermissions
            }
        }

        fun hasStoragePermissions(context: Context): Boolean = when {
            // API 30+ needs the required read permissions for its level, API 23-29 both legacy
            // ones, and earlier levels pass because runtime grants don't exist there.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                requiredPermissions().all { permission ->
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                legacyStoragePermissions.all { permission ->
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                }
            }
            else -> true
        }

        // Unlike hasStoragePermissions, this uses requiredPermissions at every level, so on API
        // 23–29 it ignores WRITE_EXTERNAL_STORAGE.
        fun hasRequiredPermissions(context: Context): Boolean {
            return requiredPermissions().all { permission ->
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }

        // True only when a rationale applies to every required permission. One permission without
        // a rationale makes the whole result false.
        fun shouldShowRationale(activity: FragmentActivity): Boolean {
            return requiredPermissions().all { permission -> ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) }
        }
    }
}
