/*
 * Sealed type that lets news entries and ad entries share one typed list, told apart by checking
 * the subclass.
 */
package it.telberio.news.domain.model

import android.view.View
import java.util.Date

sealed class NewsAndAdv() {

    data class News(
        val id: String,
        val title: String,
        val image: String,
        val date: Date? = null,
        val link: String,
        val subtitle: String? = null,
        val headline: String? = null,
        val categories: String,
        val categoriesSlug: String? = null,
        val type: NewsType?,
        val shortTitle: String,
        val origin: NewsOrigin

    ) : NewsAndAdv() {
        val displayString: String
            get() = this.title
    }

    /**
     * Ad entry whose view and refresh flag are mutable vars, yet both still count in equals and
     * hashCode.
     */
    data class MaorAdv(
        var advView: View? = null,
        var timeToRefresh: Boolean = false,
        val id: Int = 0
    ) : NewsAndAdv()

}
