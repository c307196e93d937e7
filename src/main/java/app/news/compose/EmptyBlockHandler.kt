/*
 * Callback that takes a NewsArg and ignores it.
 */
package app.news.compose

import app.news.ui.NewsArg

object EmptyBlockHandler : (NewsArg) -> Unit {
    override fun invoke(news: NewsArg) {}
}
