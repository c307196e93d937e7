/*
 * Lets a CoordinatorLayout child move up above a snackbar tagged TAG_SNACKBAR and settle back when
 * the snackbar goes away.
 */
package it.iol.mail.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar

import kotlin.math.min

class MoveUpwardBehavior :
    CoordinatorLayout.Behavior<View> {

    companion object {
        const val TAG_SNACKBAR = "TAG_SNACKBAR"
    }

    constructor() : this(null, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is Snackbar.SnackbarLayout &&
                dependency.tag == TAG_SNACKBAR
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Lifts the child by the part of the snackbar already on screen. A height of 120 with
        // translationY 40 gives -80, and a snackbar fully below (translationY 120 or more) gives
        // 0.
        child.translationY = min(0f, dependency.translationY - dependency.height)
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        super.onDependentViewRemoved(parent, child, dependency)
        // The reset uses the child's layout position. Parent height 1000 and child bottom 1050
        // give -50, and any child that ends inside the parent gives 0.
        child.translationY = min(0, parent.height - child.bottom).toFloat()
    }
}
