/*
 * Spans carry start and end offsets; StartSpan renders through one call, while ElementSpan renders
 * through separate start and end calls.
 */
package app.html

abstract class Span(
    @JvmField val start: Int,
    @JvmField val end: Int,
) {
    abstract class StartSpan(start: Int, end: Int) : Span(start, end) {
        abstract fun render(renderer: ParagraphRenderer)
    }

    abstract class ElementSpan(start: Int, end: Int) : Span(start, end) {
        abstract fun renderStart(renderer: ParagraphRenderer)
        abstract fun renderEnd(renderer: ParagraphRenderer)
    }
}
