package data

/**
 * The ad library's preferences, as Maor holds them. Nothing is read from them through this type.
 */
interface PreferencesDataSource
