/*
 * Receives the SDK's local push broadcasts and, based on the action, calls the matching
 * overridable hook. Along the way it keeps the stored badge count, the launcher badge and push
 * statistics in step. Opened and dismissed pushes first lower the badge by one. A dismissal is
 * also re-sent through PushBroadcastSender, reported as a DISMISS event and, for music pushes,
 * used to close the audio notification. A button click passes the button's action id and position
 * to onButtonClick and reports an event whose type depends on that position. The context field is
 * replaced on every onReceive, and the helper methods use it.
 */
package com.melrerel.internal.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melrerel.Melrerel;
import com.melrerel.internal.api.model.ClickActionType;
import com.melrerel.internal.api.model.PushEvent;
import com.melrerel.internal.api.model.PushEventType;
import com.melrerel.internal.badge.ShortcutBadger;
import com.melrerel.internal.push.notification.audioPlayer.AudioPlayerListener;
import com.melrerel.internal.util.SharedPreferenceUtil;
import com.melrerel.push.PushData;

public class PushLocalBroadcast extends BroadcastReceiver {
    public Context context;
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Can be null when the intent carries no push data. Of the branches below, only the
            // music check in the dismissal branch tests for that.
            PushData pushData = intent.getParcelableExtra("com.melrerel.push.PUSH_DATA");
            this.context = context;

            if (TextUtils.equals("com.melrerel.PUSH_RECEIVED", action)) {
                onPushReceived(pushData);
            }
            else if (TextUtils.equals("com.melrerel.PUSH_SILENT", action)){
                onSilentPush(pushData);
            } else if (TextUtils.equals("com.melrerel.PUSH_OPENED", action)) {
                countDown(context);
                onPushOpened(pushData);

            } else if (TextUtils.equals("com.melrerel.PUSH_DISMISSED", action)) {
                countDown(context);
                pushDismissedIntent(pushData);
                triggerStatistic(PushEventType.DISMISS, pushData, null);
                onPushDismissed(pushData);
                // Only when the push's rich type matches the music type is the audio player told
                // to dismiss its notification.
                if(pushData != null && pushData.type != null && pushData.type.equals(RichType.MUSIC.getValue())){
                    PushLocalBroadcast.this.dismissAudioNotification(context);
                }
            } else if (TextUtils.equals("com.melrerel.BUTTON_CLICKED", action)) {
                String action_id = intent.getStringExtra("button_click");
                ClickActionType clickActionType = (ClickActionType) intent.getExtras().get("com.melrerel.push.ACTION_TYPE");
                // Defaults to -1 when the extra is missing.
                int position = intent.getIntExtra("button_position", -1);
                if(action_id != null){
                    onButtonClick(pushData, action_id, position);
                }
                if(clickActionType != null){
                    // The event type is picked by PushEventType's declaration order, shifted by
                    // one. Position 0 gives values()[1], position 2 gives values()[3], and a
                    // missing position (-1) gives values()[0].
                    triggerStatistic(PushEventType.values()[position+1], pushData, clickActionType);
                }
            }
        }

        private void pushDismissedIntent(PushData pushData){
            // Uses the context field stored by the current onReceive.
            PushBroadcastSender sender = new PushBroadcastSender(context);
            Intent noticeDismissIntent = sender.getDismissedBroadcastIntent(pushData);
            context.sendBroadcast(noticeDismissIntent);
        }

        /**
         * The count is clamped, so a stored 0 stays 0. The new value is also applied to the
         * launcher badge.
         */
        private void countDown(Context context){

            int count = SharedPreferenceUtil.getInstance().getBadgeCount();
            if (count > 0) {
                count--;
            }
            SharedPreferenceUtil.getInstance().setBadgeCount(count);
            ShortcutBadger.applyCount(context, count);
        }

        /**
         * Empty hooks that a subclass can override. For opened and dismissed pushes they run after
         * the badge has already been lowered.
         */
        public void onPushReceived(PushData pushData){

        }

        public void onPushDismissed(PushData pushData){

        }

        public void onSilentPush(PushData pushData){

        }

        public void onPushOpened(PushData pushData){

        }

        public void onButtonClick(PushData pushData, String action, int position){

        }

        private void dismissAudioNotification(Context context) {
            Intent audioIntent = new Intent(context, AudioPlayerListener.class);
            audioIntent.setAction("com.melrerel.internal.push.notification.AudioPlayer.MUSIC_PLAYER");
            audioIntent.putExtra("com.melrerel.internal.push.notification.AudioPlayer.PLAYER_ACTION","com.melrerel.internal.push.notification.AudioPlayer.DISMISS_NOTIFICATION");
            context.sendBroadcast(audioIntent);
        }

        /**
         * Any exception here, including a bad id in the extra fields or null push data, is
         * swallowed so handling of the broadcast goes on. The event is only reported when Melrerel
         * is ready; otherwise it is dropped.
         */
        private void triggerStatistic(PushEventType eventType, PushData pushData, ClickActionType clickActionType) {

            try {

                // Each id comes from the push's extra fields and is 0 when its key is missing.
                long sendoutId = this.getAppropriateId(pushData, "sendout_id");
                long garnishmentId = this.getAppropriateId(pushData, "customer_id");
                long userId = this.getAppropriateId(pushData, "user_id");

                if (Melrerel.instance().isReady()) {
                    Melrerel.instance().reportPushEvent(new PushEvent(eventType,  garnishmentId, pushData.id, sendoutId, userId, clickActionType));
                }
            } catch (Exception ex) {
            }


        }

        private long getAppropriateId(PushData pushData, String key){
            long id = 0;
            String idString =  pushData.extraFields.get(key);
            if(idString != null){
                // A non-numeric value throws NumberFormatException. The try in triggerStatistic
                // catches it, so that event is not reported.
                id = Long.parseLong(idString);
            }
            return id;
        }

    }
