/*
 * View-type codes that onCreateViewHolder matches against incoming viewType values.
 */
package it.iol.mail.ui.listing

enum class RecyclerViewEnum(val value: Int) {
    Empty(0),
    Loading(1),
    Error(2),
    Message(3),
    PaginationLoading(4),
    PaginationExhaust(5),
    Adv(6),
    Thread(7),
    ThreadHeader(8)
}
