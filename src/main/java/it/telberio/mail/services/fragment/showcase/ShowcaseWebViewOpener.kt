/*
 * Works as a callback for the showcase screen. It opens the shared web view destination, using the
 * given name as the title and the given link as the page.
 */
package it.telberio.mail.services.fragment.showcase

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R

class ShowcaseWebViewOpener(
    private val fragment: ShowcaseFragment
) : (String, String) -> Unit {
    override fun invoke(link: String, name: String) {
        fragment.findNavController().navigate(
            R.id.action_global_iolWebViewFragment,
            Bundle().apply {
                // This argument set matches the one the product showcase fragment sends. Keep the
                // keys and flags the same in both places, so the web view behaves the same
                // whichever screen opened it.
                putString("title", name)
                putString("webViewLink", link)
                putInt("icon", R.drawable.ic_dismiss)
                putBoolean("use_cookies", true)
                putBoolean("go_to_home", false)
                putBoolean("enable_dom_storage", true)
            },
            null
        )
    }
}
