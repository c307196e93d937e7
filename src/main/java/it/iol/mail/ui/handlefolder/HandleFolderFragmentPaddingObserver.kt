/*
 * Observes an Int and applies it as the toolbar root layout's top padding, setting the other three
 * sides to zero.
 */
package it.iol.mail.ui.handlefolder

import androidx.lifecycle.Observer

import it.iol.mail.databinding.ToolbarTransparentBinding

class HandleFolderFragmentPaddingObserver(private val binding: ToolbarTransparentBinding) :
    Observer<Int> {
    override fun onChanged(t: Int) {
        binding.rootLayout.setPadding(0, t, 0, 0)
    }
}
