/*
 * Wraps an ImapFolderListener, recording each uid passed to a in ref before forwarding it
 * unchanged.
 */
package it.iol.mail.backend

import com.melletix.k9.mail.ImapFolderListener

import kotlin.jvm.internal.Ref

class FetchSearchMessagesStructureListener(
    private val ref: Ref.LongRef,
    private val listener: ImapFolderListener
) : ImapFolderListener {
        override fun a(uid: Long) {
            ref.element = uid
            listener.a(uid)
        }
    }
