package app.foreground;

import adsession.AdContext;
import android.view.View;
import viewref.ViewReference;

/**
 * Holds a reference to a view together with its class name and ad context.
 */
public final class ViewInfo {
    public final ViewReference viewRef;
    public final String      label;
    public final String      viewClassName;
    public final AdContext   adContext;

    public ViewInfo(final View view, final AdContext _adContext) {
        viewRef       = new ViewReference(view);
        viewClassName = view.getClass().getCanonicalName();
        adContext     = _adContext;
        label         = null;
    }
}
