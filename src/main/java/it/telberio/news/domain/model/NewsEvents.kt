/*
 * Defines the kinds of items a news feed can hold: ad placeholders that may carry a View, events
 * with optional start and end dates, and local news entries.
 */
package it.telberio.news.domain.model

import android.view.View
import java.util.Date

sealed class NewsEvents {

    data class AdvPlaceHolder(val adv: View? = null, val id: Int = 0): NewsEvents()

    data class Event(val url: String, val title: String, val subtitle: String, val body: String, val img: String, val startDate: Date? = null, val endDate: Date? = null, val category: String, val location: String): NewsEvents()

    data class NotiziaLocal(
            val category: String,
            val date: Int,
            val entryImageOrig: String,
            val titleShort: String,
            val description: String?,
            val link: String): NewsEvents() {

            /**
             * Falls back to titleShort when description is null, empty or whitespace only.
             */
            fun getDisplayString(): String? {
                if (description.isNullOrBlank()) { return titleShort }
                return description
            }
        }
}
