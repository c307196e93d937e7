/*
 * Names two page parameter keys by their integer numbers.
 */
package it.telberio.mpa.tracker

enum class PageParameter(val rawValue: Int) {
    PAR12(12),
    PAR22(22)
}
