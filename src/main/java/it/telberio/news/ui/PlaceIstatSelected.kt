package it.telberio.news.ui

import it.telberio.news.domain.model.PlaceCapIstat
import app.splitinstall.AppUtils

class PlaceIstatSelected(private val fragment: PlaceAutoCompleteFragment) : (PlaceCapIstat) -> Unit {
    override fun invoke(istat: PlaceCapIstat) {
        istat.toString()
        val navController = AppUtils.getNavController(fragment)
        // The place is stored under NEW_PLACE_ISTAT_CODE on the previous entry before navigating up. With no previous
        // entry, nothing is stored but navigation still happens.
        navController.previousBackStackEntry?.savedStateHandle?.apply {
            set("NEW_PLACE_ISTAT_CODE", istat)
        }
        navController.navigateUp()
    }
}
