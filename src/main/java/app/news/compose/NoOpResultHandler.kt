/*
 * Callback that takes a NewsArg; its body is empty.
 */
package app.news.compose

import app.news.ui.NewsArg

object NoOpResultHandler : (NewsArg) -> Unit {
    override fun invoke(news: NewsArg) {}
}
