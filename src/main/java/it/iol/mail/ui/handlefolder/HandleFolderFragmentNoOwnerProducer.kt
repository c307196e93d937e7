/*
 * An owner-producer function whose every invocation throws NullPointerException instead of
 * returning an owner.
 */
package it.iol.mail.ui.handlefolder

import androidx.lifecycle.ViewModelStoreOwner

class HandleFolderFragmentNoOwnerProducer : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        throw NullPointerException()
    }
}
