/*
 * Sends a badge intent explicitly to each broadcast receiver the package manager resolves for it.
 * sendBroadcastWithFallback tries a copy of the intent with the generic badge action first, on API
 * 26 and above. Only if that copy resolves to no receivers does it send the caller's intent
 * unchanged. sendToResolvedReceivers does the work on both paths: it resolves the receivers and
 * broadcasts one package-targeted copy to each.
 */
package it.iol.shortcutbadger.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import it.iol.shortcutbadger.ShortcutBadgeException;

import java.util.Collections;
import java.util.List;

public class BroadcastHelper {
    // On API 26+ the generic badge action is tried first; the original intent is the fallback.
    public static void sendBroadcastWithFallback(Context context, Intent intent) throws ShortcutBadgeException {
        // Stays false whenever the badge-action attempt was skipped or failed, and false sends
        // control on to the original intent.
        boolean sent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The action is changed on a copy, so the caller's intent keeps its own action for the
            // fallback send.
            Intent badgeIntent = new Intent(intent);
            badgeIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                sendToResolvedReceivers(context, badgeIntent);
                sent = true;
            } catch (ShortcutBadgeException e) {
                sent = false;
            }
        } else {
            sent = false;
        }
        if (sent) {
            return;
        }
        // If this second resolution also finds no receivers, the ShortcutBadgeException propagates
        // to the caller.
        sendToResolvedReceivers(context, intent);
    }

    public static void sendToResolvedReceivers(Context context, Intent intent) throws ShortcutBadgeException {
        // Flag 0 asks for no extra match options, so every receiver whose filter matches the
        // intent is returned.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers == null) {
            receivers = Collections.emptyList();
        }
        // A null result reaches this check as an empty list, so both cases throw, and the message
        // includes the intent's toString.
        if (receivers.size() == 0) {
            throw new ShortcutBadgeException(new StringBuilder("unable to resolve intent: ").append(intent.toString()).toString());
        }
        for (ResolveInfo info : receivers) {
            // A fresh copy is made for each receiver so that the package set for one receiver does
            // not carry over to the next.
            Intent targeted = new Intent(intent);
            if (info != null) {
                ActivityInfo activityInfo = info.activityInfo;
                // Entries without activity info are skipped silently, so a non-empty list can
                // still end with no broadcast sent and no exception thrown.
                if (activityInfo != null) {
                    targeted.setPackage(activityInfo.packageName);
                    context.sendBroadcast(targeted);
                }
            }
        }
    }
}
