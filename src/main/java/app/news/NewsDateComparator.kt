/*
 * Orders news by ascending date through compareValues, which ranks a null date first.
 */
package app.news

import it.telberio.news.domain.model.NewsAndAdv
import kotlin.comparisons.compareValues

class NewsDateComparator : Comparator<NewsAndAdv.News> {

    override fun compare(o1: NewsAndAdv.News, o2: NewsAndAdv.News): Int {
        return compareValues(o1.date, o2.date)
    }

}
