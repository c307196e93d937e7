/*
 * Abstract holder for a two-ticket shimmer layout that exposes the white frame of each ticket; the
 * zero count passed to the base means no observable fields are tracked.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerTicketsBinding extends ViewDataBinding {

    public final FrameLayout sh1WhiteFrame;

    public final FrameLayout sh2WhiteFrame;

    public ShimmerTicketsBinding(
        Object _bindingComponent,
        View _root,
        FrameLayout sh1WhiteFrame,
        FrameLayout sh2WhiteFrame
    ) {
        super(_bindingComponent, _root, 0);
        this.sh1WhiteFrame = sh1WhiteFrame;
        this.sh2WhiteFrame = sh2WhiteFrame;
    }
}
