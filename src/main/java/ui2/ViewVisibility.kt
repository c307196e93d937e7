package ui2

import android.view.View

/** Takes the view out of the layout (GONE), as the services screens hide their empty, loading and error parts. */
fun View.hide() {
    visibility = View.GONE
}
