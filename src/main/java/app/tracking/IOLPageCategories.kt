/*
 * Holds six private page categories; the secondary constructor fills the first, fifth and sixth
 * from app name, page name and page type, keeping defaults for the rest.
 */
package app.tracking

data class IOLPageCategories(
    private val cat1: String,
    private val cat2: String = "app",
    private val cat3: String = "android",
    private val cat4: String = "mail",
    private val cat5: String,
    private val cat6: String?
) {
    constructor(appName: String, pageName: String, pageType: String?) : this(cat1 = appName, cat5 = pageName, cat6 = pageType)
}
