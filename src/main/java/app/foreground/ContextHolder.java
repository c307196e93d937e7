/*
 * Process-wide holder for a single mutable Android Context, reached through the static instance.
 */
package app.foreground;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder    instance = new ContextHolder();
    public        Context        context;

}
