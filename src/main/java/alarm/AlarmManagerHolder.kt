/*
 * Wraps the system AlarmManager so the scheduler receives it as one constructor dependency.
 */
package alarm

import android.app.AlarmManager

class AlarmManagerHolder(val alarmManager: AlarmManager)
