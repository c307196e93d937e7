/*
 * Declares the place LiveData that a place picker observes, plus a setter that may start a Job for
 * the chosen place.
 */
package app.news.viewmodel

import androidx.lifecycle.MutableLiveData
import it.telberio.news.domain.model.PlaceCapIstat
import kotlinx.coroutines.Job

internal interface PlaceSelectionProvider {

    val places: MutableLiveData<*>?

    val currentPlace: MutableLiveData<*>?

    val placeError: MutableLiveData<*>

    val savedPlace: MutableLiveData<*>

    /**
     * The Job is nullable, so an implementation may either launch work for the place or return
     * null.
     */
    fun setPlace(place: PlaceCapIstat?): Job?
}
