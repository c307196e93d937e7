/*
 * Reports a success flag together with an optional q_2 error.
 */
package callbacks

import manager.q_2

interface BooleanResultCallback {
    fun onResult(success: Boolean, error: q_2?)
}
