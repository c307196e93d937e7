/*
 * Looks up a phone-book photo for an e-mail address through the Android Contacts provider. It
 * first checks the contacts permission, then finds the contact id of the first matching email row,
 * then opens that contact's photo stream and reads it fully into bytes. A missing permission, a
 * null cursor, no match or no photo each give null.
 */
package it.iol.mail.data.repository.image

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat

class ContactListImageRepositoryImpl(private val context: Context) : ContactListImageRepository {

    override fun findBitmap(emailAddress: String): ByteArray? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Returning early avoids the SecurityException that the Contacts provider throws when
            // the permission is not granted.
            return null
        }
        val resolver = context.contentResolver
        // The first contact that holds the address (compared as stored, ignoring case) gives its photo.
        val contactId = resolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID),
            ContactsContract.CommonDataKinds.Email.ADDRESS + " = ? COLLATE NOCASE",
            arrayOf(emailAddress),
            null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null } ?: return null
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
        // Passing true asks for the high-resolution photo when one exists. use closes the stream
        // once it has been read.
        return ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri, true)
            ?.use { it.readBytes() }
    }
}
