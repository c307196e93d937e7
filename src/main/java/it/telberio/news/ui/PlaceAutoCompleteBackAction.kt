/*
 * Navigates up from the place autocomplete fragment when invoked as a back callback.
 */
package it.telberio.news.ui

import app.splitinstall.AppUtils

class PlaceAutoCompleteBackAction(private val fragment: PlaceAutoCompleteFragment) : () -> Unit {
    override fun invoke() { AppUtils.getNavController(fragment).navigateUp() }
}
