/*
 * A factory-producer function whose every invocation throws NullPointerException instead of
 * returning a factory.
 */
package it.iol.mail.ui.handlefolder

import androidx.lifecycle.ViewModelProvider

class HandleFolderFragmentNoFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        throw NullPointerException()
    }
}
