/*
 * Holds a view and its result job; the field is volatile so reassignments are seen across threads.
 */
package app.imageloader

import android.view.View
import kotlinx.coroutines.Deferred

class ViewRequest(val view: View, job: Deferred<ImageResult>) : Disposable {
    @Volatile
    var job: Deferred<ImageResult> = job
}
