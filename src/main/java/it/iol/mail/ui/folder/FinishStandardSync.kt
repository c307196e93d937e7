/*
 * Ends a standard sync; every run stops standard refreshing, but only full runs update search-more
 * and recompute currentLowDate.
 */
package it.iol.mail.ui.folder

/**
 * Finish standard sync
 */
private suspend fun FolderViewModel.finishStandardSync(isPartial: Boolean) {
    if (!isPartial) {
        updateSearchMore()
    }
    stopRefreshingStandard(partial = isPartial)
    if (isPartial) return
    // calculate lowDate
    currentLowDate =
        messageRepository.getLowDate(currentFolderId, getCurrentFilters()).toLong()
    checkAutoPagination()
}
