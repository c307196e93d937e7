/*
 * Runs on the UI thread when the spam move has no folder. It redraws the row and re-attaches the
 * touch helper.
 */
package it.iol.mail.ui.searchresultmail

class OnActionSpamErrorRunnable(
    private val parent: OnActionSpamLambda
) : Runnable {

    override fun run() {
        parent.outer.fragment.adapter.notifyItemChanged(parent.outer.position)
        parent.outer.fragment.itemTouchHelper.attachToRecyclerView(null)
        parent.outer.fragment.itemTouchHelper.attachToRecyclerView(parent.outer.fragment.recyclerView)
    }
}
