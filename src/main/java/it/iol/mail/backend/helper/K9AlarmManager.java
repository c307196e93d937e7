/*
 * Pairs the system AlarmManager with a DozeChecker. create builds both from a Context, and the
 * constructor takes them directly so tests can supply their own.
 */
package it.iol.mail.backend.helper;

import android.app.AlarmManager;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

import it.iol.mail.backend.power.DozeChecker;

public class K9AlarmManager {
  public final AlarmManager alarmManager;
  public final DozeChecker dozeChecker;

  @VisibleForTesting
  public K9AlarmManager(AlarmManager alarmManager, DozeChecker dozeChecker) {
    this.alarmManager = alarmManager;
    this.dozeChecker = dozeChecker;
  }

  public static K9AlarmManager create(Context ctx) {
    // getSystemService returns Object, so the result for ALARM_SERVICE is cast to AlarmManager.
    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
    DozeChecker dozeChecker = new DozeChecker(ctx);

    return new K9AlarmManager(alarmManager, dozeChecker);
  }
}
