package app.notification;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * FirebaseMessaging as a device's Play services answer it: the token call completes with this
 * device's push token ({@link #TOKEN}), which no server is asked for. Nothing else of the messaging
 * service is set up (getInstance gives an empty instance).
 */
@Implements(FirebaseMessaging.class)
public class DeviceFirebaseMessaging {
    /** This device's push token. */
    public static final String TOKEN = "device-push-token";

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
