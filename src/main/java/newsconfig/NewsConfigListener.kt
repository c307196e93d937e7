package newsconfig

import config.ConfigListener
import config.ConfigState
import it.telberio.maor.Maor
import it.telberio.news.NewsLibrary

/**
 * The news library's own listener on its configuration manager: new settings bring the user's ad
 * profiling, so once Maor is set up its weak profiling restarts with them, and the library's
 * expired callbacks hear when it runs out.
 */
class NewsConfigListener(private val newsLibrary: NewsLibrary) : ConfigListener {
    override fun onUpdate(state: ConfigState) {
        if (Maor.instance.initialized) {
            newsLibrary.startProfiling(newsLibrary.expiredNotifier)
        }
    }
}
