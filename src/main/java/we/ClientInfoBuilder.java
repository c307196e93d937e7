/*
 * Builder for ClientInfo messages, seeded from ClientInfo.getDefaultInstance() through the zzdx
 * base constructor.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ClientInfoBuilder extends zzdx<ClientInfo, ClientInfoBuilder> implements zzfp {
    public ClientInfoBuilder() {
        super(ClientInfo.getDefaultInstance());
    }
}
