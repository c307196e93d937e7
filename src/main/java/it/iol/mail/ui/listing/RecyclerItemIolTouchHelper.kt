/*
 * Lets message rows in a RecyclerView be swiped left or right, each side tied to a configured
 * action id. getMovementFlags opens only the sides whose action isn't ACTION_NONE. onChildDraw
 * paints the background and the tinted action icon behind the moving row, and onSwiped passes the
 * side, action and adapter position to the listener. onSelectedChanged tells the listener when
 * pull-to-refresh should be off, and after removeListeners these callbacks reach no one.
 */
package it.iol.mail.ui.listing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.listing.viewholders.MessageViewHolder

/**
 * Class used on RecyclerView for swipeable element of list.
 *
 * @param background Color of the area shown behind a swiped item
 * @param listener: Listener to manage click on action
 */
class RecyclerItemIolTouchHelper(
    background: Int,
    var listener: RecyclerItemTouchHelperListener?,
    val actionSx: Int,
    val actionDx: Int,
    val isDarkMode: Boolean,
) : ItemTouchHelper.Callback() {

    /**
     * onAction receives the ItemTouchHelper direction constant, that side's action id, the row's
     * binding adapter position and its holder.
     */
    interface RecyclerItemTouchHelperListener {
        /**
         * Listener to manage action performed by user.
         */
        fun onAction(
            xMovement: Int,
            menuActionId: Int,
            position: Int,
            viewHolder: RecyclerView.ViewHolder
        )

        /**
         * Check swipe refresh change enable
         */
        fun changeEnableSwipeRefresh(action: Boolean)
    }

    /**
     * Every callback reaches the listener through a safe call, so after this they silently do
     * nothing.
     */
    fun removeListeners() {
        listener = null
    }

    /**
     * Built once from the constructor color and reused for both sides on every frame.
     */
    private val backgroundPaint = Paint().apply { color = background }

    /**
     * Retrieve swipe icons depending on menu configuration.
     */
    private fun getDrawableByAction(context: Context, swippedAction: Int, read: Boolean?): Drawable? {
        // The four actions pick the trash, read toggle, move-to-folder and spam icons; any other
        // id draws no icon.
        return when (swippedAction) {
            User.SwipeGesture.ACTION_DELETE -> {
                ContextCompat.getDrawable(context, R.drawable.ic_trash_legacy)?.apply {
                    setTint(ContextCompat.getColor(context, R.color.color_15))
                }
            }

            // A row already read shows the not-to-read icon; a false or null read value shows the
            // to-read icon.
            User.SwipeGesture.ACTION_READ -> {
                (if (read == true) {
                    ContextCompat.getDrawable(context, R.drawable.ic_not_to_read_legacy)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_to_read_legacy)
                })
                    ?.apply {
                    setTint(ContextCompat.getColor(context, R.color.color_07))
                }
            }

            User.SwipeGesture.ACTION_MOVE -> {
                ContextCompat.getDrawable(context, R.drawable.ic_move_to_folder_legacy)?.apply {
                    setTint(ContextCompat.getColor(context, R.color.color_07))
                }
            }

            User.SwipeGesture.ACTION_SPAM -> {
                ContextCompat.getDrawable(context, R.drawable.ic_spam_legacy)?.apply {
                    setTint(ContextCompat.getColor(context, R.color.color_15))
                }
            }

            else -> null
        }
    }

    /**
     * Defines the direction and verse of the swipe action.
     * An action id of -1 means no action is configured for that side.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only MessageViewHolder rows swipe. For example, actionDx = ACTION_NONE with actionSx =
        // ACTION_DELETE gives LEFT only, because a LEFT swipe runs actionSx.
        val swipeFlags = when {
            viewHolder !is MessageViewHolder -> 0
            actionDx == User.SwipeGesture.ACTION_NONE && actionSx == User.SwipeGesture.ACTION_NONE -> 0
            actionDx == User.SwipeGesture.ACTION_NONE -> ItemTouchHelper.LEFT
            actionSx == User.SwipeGesture.ACTION_NONE -> ItemTouchHelper.RIGHT
            else -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }
        // Drag flags are 0, so rows are never dragged or reordered.
        return ItemTouchHelper.Callback.makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ):
            Boolean {
        // Only reached during a drag, which the zero drag flags rule out.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Passes false while a swipe is in progress and true in idle or any other state, so
        // refresh is off only for the swipe.
        listener?.changeEnableSwipeRefresh(!(actionState == ItemTouchHelper.ACTION_STATE_SWIPE))
    }

    /**
     * Manages the action performed by swipe.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // LEFT runs actionSx and RIGHT runs actionDx, and other directions are ignored. The
        // position can be RecyclerView.NO_POSITION if the row is gone. ItemTouchHelper leaves the
        // row swiped out, so the listener has to restore or remove it.
        when (direction) {
            ItemTouchHelper.LEFT -> listener?.onAction(
                ItemTouchHelper.LEFT,
                actionSx,
                viewHolder.bindingAdapterPosition,
                viewHolder
            )

            ItemTouchHelper.RIGHT -> listener?.onAction(
                ItemTouchHelper.RIGHT,
                actionDx,
                viewHolder.bindingAdapterPosition,
                viewHolder
            )
        }
    }

    /**
     * Manages the view to show on swipe actions.
     */
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY:
    Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Returning here also skips the default translation below, so other rows never move.
        if (viewHolder !is MessageViewHolder) return

        val view = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val abstractMessageViewHolder = viewHolder.itemView
            // A quarter of the row height, used as both inset and icon unit. A 200 px row gives
            // 50, so the icon is a 100×100 square inset 50 px from the top and from the side edge.
            val elementWidth: Float = ((abstractMessageViewHolder.bottom - abstractMessageViewHolder.top).toFloat() / 4f)
            // Positive dX is a right swipe and shows actionDx, while left swipes and a dX of 0 go
            // to the else branch. The icon stays fixed and is uncovered as the row slides.
            if (dX > 0) {
                c.drawRect(
                    RectF(

                        abstractMessageViewHolder.left.toFloat(),
                        abstractMessageViewHolder.top.toFloat(),
                        dX,
                        abstractMessageViewHolder.bottom.toFloat()
                    ),
                    backgroundPaint
                )
                getDrawableByAction(abstractMessageViewHolder.context, actionDx, viewHolder.read)?.let { icon ->
                    icon.setBounds(
                        (abstractMessageViewHolder.left + elementWidth).toInt(),
                        (abstractMessageViewHolder.top + elementWidth).toInt(),
                        (abstractMessageViewHolder.left + (3 * elementWidth)).toInt(),
                        (abstractMessageViewHolder.bottom - elementWidth).toInt()
                    )
                    icon.draw(c)
                }

            } else {
                // dX is negative here, so right + dX starts the uncovered strip: a right edge of
                // 1080 and a dX of −300 paint 780 to 1080.
                c.drawRect(
                    RectF(
                        abstractMessageViewHolder.right + dX,
                        abstractMessageViewHolder.top.toFloat(),
                        abstractMessageViewHolder.right.toFloat(),
                        abstractMessageViewHolder.bottom.toFloat()
                    ),
                    backgroundPaint
                )
                // Mirrors the left-side layout: with elementWidth 50 the icon spans right − 150 to
                // right − 50.
                getDrawableByAction(abstractMessageViewHolder.context, actionSx, viewHolder.read)?.let { icon ->
                    icon.setBounds(
                        (abstractMessageViewHolder.right - 3 * elementWidth).toInt(),
                        (abstractMessageViewHolder.top + elementWidth).toInt(),
                        (abstractMessageViewHolder.right - elementWidth).toInt(),
                        (abstractMessageViewHolder.bottom - elementWidth).toInt()
                    )
                    icon.draw(c)
                }
            }

        }

        // Translates the row by dX after the background and icon are painted; without it the row
        // wouldn't follow the finger.
        getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
    }
}
