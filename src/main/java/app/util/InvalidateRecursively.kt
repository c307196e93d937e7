/*
 * Invalidates and requests layout for a view group and every view beneath it, recursing
 * depth-first into nested groups.
 */
package app.util

import android.view.ViewGroup
import androidx.core.view.children

fun invalidateRecursively(viewGroup: ViewGroup) {
    viewGroup.invalidate()
    viewGroup.requestLayout()
    for (view in viewGroup.children) {
        if (view is ViewGroup) {
            invalidateRecursively(view)
            // The recursive call already handled this child group, so it is skipped here.
            continue
        }
        view.invalidate()
        view.requestLayout()
    }
}
