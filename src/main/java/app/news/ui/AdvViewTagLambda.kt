/*
 * Builds a tag string from the ad's id and the owner's hash code, with a leading space.
 */
package app.news.ui

import it.telberio.news.domain.model.NewsAndAdv

internal class AdvViewTagLambda(val adv: NewsAndAdv.MaorAdv, val owner: NewsAdv) : Function0<Any> {
    override fun invoke(): Any = " View ${adv.id} ${owner.hashCode()}"
}
