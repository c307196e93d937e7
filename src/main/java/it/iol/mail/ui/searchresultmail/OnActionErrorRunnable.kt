/*
 * A UI-thread step that redraws the row at outer.position and re-attaches the touch helper to
 * reset swipe state.
 */
package it.iol.mail.ui.searchresultmail

class OnActionErrorRunnable(
    private val outer: OnActionLambda
) : Runnable {

    override fun run() {
        outer.fragment.adapter.notifyItemChanged(outer.position)
        outer.fragment.itemTouchHelper.attachToRecyclerView(null)
        outer.fragment.itemTouchHelper.attachToRecyclerView(outer.fragment.recyclerView)
    }
}
