/*
 * Builds a label from the adv id and the view model hash, so different view models give different
 * strings.
 */
package app.news.ui

import it.telberio.news.domain.model.NewsAndAdv

class OutbrainTitleLambda(private val adv: NewsAndAdv.MaorAdv, private val viewModel: NewsAdv) :
    () -> String {
    override fun invoke(): String {
        return " Outbrain ${adv.id} ${viewModel.hashCode()}"
    }
}
