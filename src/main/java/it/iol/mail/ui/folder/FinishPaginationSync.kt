/*
 * Ends a pagination sync; a partial run only stops pagination refreshing, while a full run also
 * updates search-more and recomputes currentLowDate.
 */
package it.iol.mail.ui.folder

/**
 * Finish pagination sync.
 */
private suspend fun FolderViewModel.finishPaginationSync(isPartial: Boolean) {
    if (!isPartial) {
        updateSearchMore()
    }
    stopRefreshingPagination(isPartial)
    if (isPartial) return
    // calculate lowDate
    currentLowDate = messageRepository.getLowDate(
        currentFolderId,
        getCurrentFilters()
    ).toLong()
    checkAutoPagination()
}
