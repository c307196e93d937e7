package tracking

/**
 * The news pages that MPA tracking knows. The constant name is what is sent as the page.
 */
enum class PageDestination {
    PAGE_VETRINA,
    PAGE_DET_NOTIZIA,
    PAGE_DET_AFFILIATION,
    PAGE_DET_METEO,
    PAGE_DET_OROSCOPO,
    PAGE_DET_EVENTO,
    PAGE_DET_ALMANACCO
}
