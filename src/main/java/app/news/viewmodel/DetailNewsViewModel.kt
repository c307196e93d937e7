package app.news.viewmodel

import androidx.lifecycle.MutableLiveData
import detail.DetailNotizieUseCase
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.domain.model.DetailNotizie
import it.telberio.news.util.AppReachability
import it.telberio.news.viewmodel.ResultState

internal class DetailNewsViewModel(
    val repository: DetailNotizieUseCase,
    val reachability: AppReachability,
    val tracker: Tracker
) : BaseViewModel(), DetailNewsProvider {

    override val detailNews = MutableLiveData<ResultState<DetailNotizie>>()

    /**
     * Passes this ViewModel's tracker to trackPageView, so callers supply only the category and
     * action strings.
     */
    fun trackEvent(category: String, action: String) {
        tracker.trackPageView(category, action)
    }
}
