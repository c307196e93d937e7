/*
 * The UI-thread reset after a failed folder move. It redraws the row at the stored position, then
 * detaches and re-attaches the touch helper.
 */
package it.iol.mail.ui.searchresultmail

class OnActionMoveErrorRunnable(
    private val parent: OnActionMoveErrorLambda
) : Runnable {

    override fun run() {
        parent.parent.outer.fragment.adapter.notifyItemChanged(parent.parent.outer.position)
        parent.parent.outer.fragment.itemTouchHelper.attachToRecyclerView(null)
        parent.parent.outer.fragment.itemTouchHelper.attachToRecyclerView(parent.parent.outer.fragment.recyclerView)
    }
}
