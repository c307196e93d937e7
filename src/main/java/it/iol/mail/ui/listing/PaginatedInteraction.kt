package it.iol.mail.ui.listing

/**
 * Callbacks from a paginated list: item taps, retry after an error, and end of data.
 */
interface PaginatedInteraction<T> {
    /**
     * On selection of the item
     *
     * @param item Selected item
     */
    fun onItemSelected(item: T)

    /**
     * User intent of reloading after an error.
     */
    fun onErrorRefreshPressed()

    /**
     * When pagination data is exausted (no more data exists)
     */
    fun onExhaustButtonPressed()
}
