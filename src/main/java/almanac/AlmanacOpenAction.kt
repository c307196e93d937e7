/*
 * Wraps one almanac entry as a zero-argument click handler that, when invoked, passes the entry's
 * title and url to onOpen as an almanac-page WebViewArg.
 */
package almanac

import it.telberio.news.domain.model.AlmanaccoContent
import tracking.PageDestination
import news.fragment.WebViewArg

class AlmanacOpenAction(
    private val onOpen: (WebViewArg) -> Unit,
    private val content: AlmanaccoContent
) : Function0<Unit> {

    override fun invoke() {
        onOpen(
            WebViewArg(
                title = content.title,
                url = content.url,
                mpaPage = PageDestination.PAGE_DET_ALMANACCO
            )
        )
    }
}
