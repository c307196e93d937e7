/*
 * Adapts one object to two callback interfaces, forwarding NestedScrollView scroll changes and
 * page-finished events to static handlers in other classes. The two untyped fields are cast only
 * when a callback fires, so the values given at construction decide which callback can run.
 * Scrolling needs a ButtonPanelBinding and a NestedScrollView. Page finishing needs a
 * MessageContainerView and its OnRenderingFinishedListener.
 */
package it.iol.mail.ui.blockautomatically;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.maildetail.view.OnPageFinishedListener;

import app.databinding.ButtonPanelBinding;

public final class BlockAutomaticallyScrollListener implements NestedScrollView.OnScrollChangeListener, OnPageFinishedListener {

    // region name="Properties"
    // Selects the scroll handler: 0 for BlockAutomaticallyFragment, any other value for DownloadAttachmentsFragment.
    public final int variant;

    public final Object first;

    public final Object second;
    // endregion

    public BlockAutomaticallyScrollListener(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    // region name="Overrides"
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll view passed to the constructor and the one reported by the event are both
        // forwarded, so the handler receives two NestedScrollView references along with all four
        // coordinates.
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0:
                BlockAutomaticallyFragment.onScrollChanged((ButtonPanelBinding) firstValue, (NestedScrollView) secondValue, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                DownloadAttachmentsFragment.onScrollChanged((ButtonPanelBinding) firstValue, (NestedScrollView) secondValue, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }

    /**
     * Ignores variant entirely; the same two fields are read here as different types than the
     * scroll path uses.
     */
    @Override
    public final void onPageFinished() {
        MessageContainerView.handlePageFinished((MessageContainerView) this.first, (MessageContainerView.OnRenderingFinishedListener) this.second);
    }
    // endregion
}
