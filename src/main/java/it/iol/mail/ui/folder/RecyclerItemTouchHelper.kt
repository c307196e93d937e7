/*
 * Drives swipe gestures on a message list. Which directions a row may swipe depends on which of
 * the two action codes are set, with -1 meaning no action. A finished swipe is reported to the
 * listener with its action code and position, and while the row moves a coloured strip and that
 * action's icon are painted behind it. The listener is also told to turn pull-to-refresh off
 * during a swipe and back on afterwards, and removeListeners detaches it so later gestures report
 * nothing.
 */
package it.iol.mail.ui.folder

import androidx.core.content.ContextCompat as ColorResources
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R

class RecyclerItemTouchHelper(
    background: Int,
    var listener: RecyclerItemTouchHelperListener?,
    val actionDx: Int,
    val actionSx: Int,
    val isDarkMode: Boolean,
) :
    ItemTouchHelper.Callback() {
    /**
     * Fill paint for the strip uncovered behind a swiped row; background is used directly as a
     * colour int.
     */
    private val p = Paint().apply {
        color = background
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Ad rows never swipe, and drag is always off because the drag flags are 0. Example:
        // actionSx = -1 and actionDx = 2 give LEFT only, so the row can only move left, which
        // onSwiped maps to actionDx.
        val swipeFlags = if (viewHolder is MessageListAdapter.TopAdViewHolder || viewHolder is MessageListAdapter.MiddleAdViewHolder) {
            0
        } else if (actionSx == -1 && actionDx == -1) {
            0
        } else if (actionSx == -1) {
            ItemTouchHelper.LEFT
        } else if (actionDx == -1) {
            ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    /**
     * Maps an action code to its icon, or to null for any code outside 0..3, in which case no icon
     * is drawn. Trash is always tinted red, while the other icons are tinted white only in dark
     * mode and otherwise keep their drawable's own colours.
     */
    private fun getDrawableByAction(
        context: Context,
        action: Int,
        isMessageRead: Boolean?
    ) = when (action) {
        0 ->
            ColorResources.getDrawable(context, R.drawable.ic_trash)?.apply {
                setTint(ColorResources.getColor(context, R.color.red))
            }

        1 -> {
            // A null read state is treated like unread and shows the to-read icon.
            val icon = if (isMessageRead == true) {
                ColorResources.getDrawable(context, R.drawable.ic_not_to_read)
            } else {
                ColorResources.getDrawable(context, R.drawable.ic_to_read)
            }

            if (isDarkMode) {
                icon?.setTint(ColorResources.getColor(context, R.color.white))
            }
            icon
        }

        2 ->
            ColorResources.getDrawable(context, R.drawable.ic_move_to_folder)?.apply {
                if (isDarkMode) {
                    setTint(ColorResources.getColor(context, R.color.white))
                }
            }

        3 ->
            ColorResources.getDrawable(context, R.drawable.ic_spam)?.apply {
                if (isDarkMode) {
                    setTint(ColorResources.getColor(context, R.color.white))
                }
            }

        else -> null
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A swipe to the left runs actionDx and a swipe to the right runs actionSx, matching the
        // sides painted in onChildDraw. bindingAdapterPosition can be RecyclerView.NO_POSITION if
        // the row is no longer bound.
        when (direction) {
            ItemTouchHelper.LEFT -> {
                listener?.onAction(ItemTouchHelper.LEFT, actionDx, viewHolder.bindingAdapterPosition, viewHolder)
            }
            ItemTouchHelper.RIGHT -> {
                listener?.onAction(ItemTouchHelper.RIGHT, actionSx, viewHolder.bindingAdapterPosition, viewHolder)
            }
        }
    }

    /**
     * Disables swipe-to-refresh while an item is being swiped.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        listener?.run {
            // When the swipe ends, the state returns to idle, so flag is false and pull-to-refresh
            // is enabled again.
            val flag = actionState == ItemTouchHelper.ACTION_STATE_SWIPE
            changeEnableSwipeRefresh(!flag)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        (viewHolder as? MessageListAdapter.MessageListViewHolder)?.let { holder ->
            val iv: View = holder.itemView
            // Only MessageListViewHolder rows are handled here; for any other holder nothing is
            // drawn, not even the default translation.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Get RecyclerView item from the ViewHolder
                val itemView = viewHolder.itemView
                val height = (itemView.bottom - itemView.top).toFloat()
                // The icon is a square placed one quarter of the row height in from the near edge.
                // For an 80 px row, quarter is 20, so the icon spans 40 x 40 px, 20 px in from the
                // edge and 20 px from the top and bottom.
                val quarter = height / 4
                // Positive dX means the row moves right and uncovers its left side, so that side
                // shows the actionSx icon, with the strip ending at dX.
                if (dX > 0) {
                    val p = RectF(
                        itemView.left.toFloat(), itemView.top.toFloat(), dX,
                        itemView.bottom.toFloat()
                    )
                    c.drawRect(p, this.p)

                    getDrawableByAction(
                        itemView.context,
                        actionSx,
                        holder.read
                    )?.apply {
                        setBounds(
                            (itemView.left + quarter).toInt(),
                            (itemView.top + quarter).toInt(),
                            (itemView.left + quarter * 3).toInt(),
                            (itemView.bottom - quarter).toInt()
                        )
                        draw(c)
                    }
                } else {
                    // With negative dX the strip runs from right + dX back to the right edge; for
                    // example, right 1000 and dX -300 give 700..1000.
                    val p = RectF(
                        itemView.right + dX, itemView.top.toFloat(),
                        itemView.right.toFloat(), itemView.bottom.toFloat()
                    )
                    c.drawRect(p, this.p)

                    getDrawableByAction(
                        itemView.context,
                        actionDx,
                        holder.read
                    )?.apply {
                        setBounds(
                            (itemView.right - quarter * 3).toInt(),
                            (itemView.top + quarter).toInt(),
                            (itemView.right - quarter).toInt(),
                            (itemView.bottom - quarter).toInt()
                        )
                        draw(c)
                    }
                }
            }

            // The default UI util translates the row by dX and dY; without it the row would stay
            // in place while only the background is drawn.
            getDefaultUIUtil().onDraw(
                c, recyclerView, iv, dX, dY, actionState, isCurrentlyActive
            )
        }
    }

    fun removeListeners() {
        listener = null
    }

    /**
     * Implemented by the screen hosting the list. onAction gets the swipe direction constant, the
     * action code and the adapter position.
     */
    interface RecyclerItemTouchHelperListener {
        fun onAction(swipeDirection: Int, action: Int, position: Int, viewHolder: RecyclerView.ViewHolder)
        fun changeEnableSwipeRefresh(statusType: Boolean)
    }
}
