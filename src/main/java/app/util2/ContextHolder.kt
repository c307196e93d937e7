/*
 * Wraps an Android Context in one read-only property for passing around.
 */
package app.util2

import android.content.Context

class ContextHolder(val context: Context)
