/*
 * Declares a single observable holder through which a detail news result state is published to
 * observers.
 */
package app.news.viewmodel

import androidx.lifecycle.MutableLiveData
import it.telberio.news.domain.model.DetailNotizie
import it.telberio.news.viewmodel.ResultState

internal interface DetailNewsProvider {
    val detailNews: MutableLiveData<ResultState<DetailNotizie>>
}
