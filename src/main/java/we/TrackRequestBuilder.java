/*
 * Builder for TrackRequest messages, seeded from TrackRequest.getDefaultInstance() through the
 * zzdx base constructor.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TrackRequestBuilder extends zzdx<TrackRequest, TrackRequestBuilder> implements zzfp {
    public TrackRequestBuilder() {
        super(TrackRequest.getDefaultInstance());
    }
}
