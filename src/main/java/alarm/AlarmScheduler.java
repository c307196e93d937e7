/*
 * Bundles the system AlarmManager with a WakeLockHelper. create looks up the alarm service and
 * builds the helper from a single Context, while the constructor takes both instances ready-made.
 */
package alarm;

import android.app.AlarmManager;
import android.content.Context;

import wakelock.WakeLockHelper;

public final class AlarmScheduler {
  public final AlarmManager alarmManager;
  public final WakeLockHelper helper;

  public AlarmScheduler(AlarmManager alarmManager, WakeLockHelper helper) {
    this.alarmManager = alarmManager;
    this.helper = helper;
  }

  public static AlarmScheduler create(Context context) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    WakeLockHelper wakeLockHelper = new WakeLockHelper(context);

    return new AlarmScheduler(alarmManager, wakeLockHelper);
  }
}
