package app.news.ui

import it.telberio.news.domain.model.ConfigNews
import java.util.Comparator

// Orders card types by their position in the given list.
internal class CardTypeComparator(private val order: List<ConfigNews.Card.Type>) : Comparator<ConfigNews.Card.Type> {
    /**
     * Types absent from order get index -1 and sort before every listed type.
     */
    override fun compare(a: ConfigNews.Card.Type, b: ConfigNews.Card.Type): Int {
        return compareValues(order.indexOf(a), order.indexOf(b))
    }
}
