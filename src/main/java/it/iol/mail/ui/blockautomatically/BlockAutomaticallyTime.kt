/*
 * Delay values in milliseconds stored as the preference; for example, 60000 is one minute.
 */
package it.iol.mail.ui.blockautomatically

object BlockAutomaticallyTime {
    const val IMMEDIATELY = 0
    const val AFTER_1_MINUTE = 60000
    const val AFTER_5_MINUTE = 300000
    const val AFTER_15_MINUTE = 900000
    const val AFTER_30_MINUTE = 1800000
}
