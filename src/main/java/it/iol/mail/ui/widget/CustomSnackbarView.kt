/*
 * Serves as the content view for CustomSnackbar: it inflates view_snackbar_custom into itself and
 * exposes the FAB and inner layout for make to configure. As the ContentViewCallback,
 * animateContentIn pops the inner layout in by scaling both axes from 0 to 1 together.
 * animateContentOut does nothing, so the content stays at full scale while the bar leaves.
 */
package it.iol.mail.ui.widget

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.ContentViewCallback
import it.iol.mail.R

@SuppressLint("RestrictedApi")
class CustomSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    lateinit var fab: ExtendedFloatingActionButton
    lateinit var layRoot: ConstraintLayout

    /**
     * Inflates with this as the root so the children become its own; the !! lookups below throw if
     * the layout lacks those ids.
     */
    init {
        View.inflate(
            context,
            R.layout.view_snackbar_custom,
            this
        )
        clipToPadding = false
        fab = findViewById<ExtendedFloatingActionButton>(R.id.fab)!!
        layRoot = findViewById<ConstraintLayout>(R.id.snack_constraint)!!
    }

    /**
     * Uses a fixed 400 ms timing and starts immediately; the delay and duration passed in are not
     * applied.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX =
            ObjectAnimator.ofFloat(
                layRoot,
                View.SCALE_X,
                0f,
                1f
            )
        val scaleY =
            ObjectAnimator.ofFloat(
                layRoot,
                View.SCALE_Y,
                0f,
                1f
            )
        val animatorSet = AnimatorSet()
        // The overshoot briefly takes the scale above 1 before settling at 1, producing a pop
        // effect.
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 400
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {

    }

}
