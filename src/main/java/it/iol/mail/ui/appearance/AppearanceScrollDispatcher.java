package it.iol.mail.ui.appearance;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.downloadimages.DownloadImagesFragment;

import app.databinding.ButtonPanelBinding;

/**
 * Forwards scroll changes of a {@link NestedScrollView} to the scroll handler of
 * {@link AppearanceFragment} or {@link DownloadImagesFragment}, depending on the type provided.
 * Implements {@link NestedScrollView.OnScrollChangeListener} to propagate scroll changes.
 *
 * @see DownloadImagesFragment
 * @see AppearanceFragment
 */

@SuppressWarnings("WeakerAccess")
public final class AppearanceScrollDispatcher implements NestedScrollView.OnScrollChangeListener {
    public final ButtonPanelBinding target;
    public final NestedScrollView scrollView;
    public final int type;

    public AppearanceScrollDispatcher(final ButtonPanelBinding target, final NestedScrollView scrollView, final int type) {
        this.type = type;
        this.target = target;
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChange(final NestedScrollView view, final int x, final int y, final int oldX, final int oldY) {
        // Only type 0 reaches the appearance handler; every other value, negative ones included,
        // goes to the download-images handler.
        switch (type) {
            case 0:
                // The stored binding and scroll view go first, then the reporting view and the
                // offsets unchanged; the stored scrollView need not be the view that reported.
                AppearanceFragment.onScrollChanged(target, scrollView, view, x, y, oldX, oldY);
                break;
            default:
                DownloadImagesFragment.onScrollChanged(target, scrollView, view, x, y, oldX, oldY);
                break;
        }
    }
}
