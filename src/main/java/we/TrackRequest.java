/*
 * Message type carrying a track id, two ClientInfo sub-messages and device strings such as context
 * name, API level, OS version and manufacturer. A single default instance is created and
 * registered with zzed.zzU when the class loads, and both getDefaultInstance and emptyInstance
 * return it. The sub-message getters fall back to ClientInfo.emptyInstance() when a field is
 * unset, and zzg dispatches base-class requests by method number.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TrackRequest extends zzed<TrackRequest, TrackRequestBuilder> implements zzfp {
    private static final TrackRequest DEFAULT_INSTANCE;

    static {
        TrackRequest trackRequest = new TrackRequest();
        DEFAULT_INSTANCE = trackRequest;
        zzed.zzU(TrackRequest.class, trackRequest);
    }

    /**
     * The string fields start as empty strings, so their getters return a string even when nothing
     * was set; the ClientInfo fields start as null instead.
     */
    private String trackId = "";
    private ClientInfo deviceInfo;
    private ClientInfo appInfo;
    private String contextName = "";
    private String apiLevel = "";
    private String osVersion = "";
    private String manufacturer = "";
    private int bitField;

    public static TrackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ClientInfo getDeviceInfo() {
        // An unset device info reads as ClientInfo.emptyInstance() instead of the null field;
        // getAppInfo behaves the same way.
        return deviceInfo == null ? ClientInfo.emptyInstance() : deviceInfo;
    }

    public final ClientInfo getAppInfo() {
        return appInfo == null ? ClientInfo.emptyInstance() : appInfo;
    }

    public final String getContextName() {
        return contextName;
    }

    public final String getApiLevel() {
        return apiLevel;
    }

    @Override
    public final Object zzg(int method, Object o1, Object o2) {
        // Same dispatch as ParamList.zzg, with method minus one choosing the case; here the zzR
        // call passes an eight-entry array.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return zzed.zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TrackRequest();
            case 4:
                return new TrackRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getTrackId() {
        return trackId;
    }
}
