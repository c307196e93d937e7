/*
 * Drops currentKeys from shimmerObjects under searchLock and publishes the result; keys that are
 * absent are ignored.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

fun SearchResultMailViewModel.checkToShimmerClosureVirtual(currentKeys: Set<Long>) = viewModelScope.launch {
    searchLock.withLock {
        shimmerObjects = shimmerObjects - currentKeys

        mutableShimmerObjects.value = shimmerObjects
    }
}
