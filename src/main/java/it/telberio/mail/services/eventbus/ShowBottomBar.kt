/*
 * Event asking for the bottom bar to be shown in the given packed ARGB colour.
 */
package it.telberio.mail.services.eventbus

import androidx.annotation.ColorInt

data class ShowBottomBar(@ColorInt val color: Int) : BottomBarEvent()
