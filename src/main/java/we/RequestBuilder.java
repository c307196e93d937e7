/*
 * Builder for Request2 messages, starting from Request2.getDefaultInstance(), which is handed to
 * zzdx.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class RequestBuilder extends zzdx<Request2, RequestBuilder> implements zzfp {
    public RequestBuilder() {
        super(Request2.getDefaultInstance());
    }
}
