/*
 * Applies each observed Int as the top margin of the fragment's tablet toolbar, if the binding has
 * one.
 */
package it.iol.mail.ui.search

import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout

class AppBarMarginObserver(private val outer: OnActivityCreatedObserver3) : Observer<Int> {
    override fun onChanged(it: Int) {
        outer.fragment.binding.tabletToolbar?.let { view ->
            val params = view.layoutParams as AppBarLayout.LayoutParams
            params.setMargins(0, it, 0, 0)
            // Reassigning the params makes the view request a new layout.
            outer.fragment.binding.tabletToolbar?.layoutParams = params
        }
    }
}
