package app.notification;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * GoogleApiAvailability as on a device with Play services: asked whether they are there, it answers
 * SUCCESS (Robolectric's device has none). Only that answer: a check for a given version, and the
 * Play services APIs themselves (such as location), still find none.
 */
@Implements(GoogleApiAvailability.class)
public class DevicePlayServices {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
