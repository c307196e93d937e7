/*
 * Redraws the row at outer.position, then detaches and re-attaches the touch helper so its swipe
 * state resets.
 */
package it.iol.mail.ui.searchresultmail

class OnActionUiRunnable(
    private val outer: OnActionLambda
) : Runnable {

    override fun run() {
        outer.fragment.adapter.notifyItemChanged(outer.position)
        outer.fragment.itemTouchHelper.attachToRecyclerView(null)
        outer.fragment.itemTouchHelper.attachToRecyclerView(outer.fragment.recyclerView)
    }
}
