package app.cache2

import android.graphics.drawable.Drawable
import app.target.Target

/**
 * Represents a target for an image request to load into.
 */
interface CacheTarget : Target {
    /**
     * Drawable currently shown by the target, or null; a cross-fade starts from it.
     */
    val drawable: Drawable?
}
