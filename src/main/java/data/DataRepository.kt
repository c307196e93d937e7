package data

/**
 * The ad library's data repository, as Maor holds it. Nothing is read from it through this type.
 */
interface DataRepository
