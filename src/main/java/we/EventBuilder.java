/*
 * Builder for Event2 messages, starting from Event2.getDefaultInstance(), which is passed to the
 * zzdx base.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class EventBuilder extends zzdx<Event2, EventBuilder> implements zzfp {
    public EventBuilder() {
        super(Event2.getDefaultInstance());
    }
}
