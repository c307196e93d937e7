/*
 * Runs on the UI thread after a failed permanent delete, and redraws the row at the stored
 * position.
 */
package it.iol.mail.ui.searchresultmail

class OnActionDeleteErrorRunnable(
    private val parent: OnActionDeleteErrorLambda
) : Runnable {

    override fun run() {
        parent.parent.outer.fragment.adapter.notifyItemChanged(parent.parent.outer.position)
        // Detaching first clears the helper's swipe state before it is re-attached to the same
        // list.
        parent.parent.outer.fragment.itemTouchHelper.attachToRecyclerView(null)
        parent.parent.outer.fragment.itemTouchHelper.attachToRecyclerView(parent.parent.outer.fragment.recyclerView)
    }
}
