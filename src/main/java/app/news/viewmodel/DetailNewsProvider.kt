package app.news.viewmodel

import it.telberio.news.domain.model.DetailNotizie
import it.telberio.news.viewmodel.ResultState

/**
 * Lets views read the detail news state through this interface rather than the concrete ViewModel.
 */
internal interface DetailNewsProvider {
    val detailNews: StateHolder<ResultState<DetailNotizie>>
}
