package app.analytics

/**
 * Splits a thread's folder list, stored as folder ids joined by ", " (for example "3, 7"), into
 * its ids as text. An empty list string gives an empty list.
 */
fun parseFolderList(folderList: String): MutableList<String> =
    folderList.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
