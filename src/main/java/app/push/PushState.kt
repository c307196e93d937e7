/*
 * Holds a Context and an atomic started flag, initially false.
 */
package app.push

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

class PushState(val context: Context) {
    val started = AtomicBoolean(false)
}
