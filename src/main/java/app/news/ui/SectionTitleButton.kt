/*
 * Pairs a section title with the action its button triggers.
 */
package app.news.ui

data class SectionTitleButton(
    val title: String,
    val action: () -> Unit
)
