/*
 * Supplies a fragment's arguments Bundle to lazy nav-args parsing and throws if the fragment has
 * none.
 */
package it.telberio.news.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class WebViewArguments(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
