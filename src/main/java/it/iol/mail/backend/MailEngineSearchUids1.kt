/*
 * Forwards each uid to the wrapped listener after storing it in the shared reference, which then
 * holds the latest one.
 */
package it.iol.mail.backend

import com.melletix.k9.mail.ImapFolderListener
import kotlin.jvm.internal.Ref

internal class MailEngineSearchUids1(
    private val ref: Ref.LongRef,
    private val listener: ImapFolderListener
) : ImapFolderListener {
    override fun a(uid: Long) {
        ref.element = uid
        listener.a(uid)
    }
}
