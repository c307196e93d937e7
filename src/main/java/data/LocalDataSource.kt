package data

/**
 * The ad library's local data source, as Maor holds it. Nothing is read from it through this type.
 */
interface LocalDataSource
