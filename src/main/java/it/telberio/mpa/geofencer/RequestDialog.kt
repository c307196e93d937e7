/*
 * Optional string resource ids for a dialog's title, description and positive and negative labels,
 * all null by default.
 */
package it.telberio.mpa.geofencer

import androidx.annotation.StringRes

data class RequestDialog(
    @StringRes
    val title: Int? = null,
    @StringRes
    val description: Int? = null,
    @StringRes
    val positiveLabel: Int? = null,
    @StringRes
    val negativeLabel: Int? = null
)
