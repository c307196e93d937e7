/*
 * Builder for ParamList messages, seeded from ParamList.getDefaultInstance() through the zzdx base
 * constructor.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ParamListBuilder extends zzdx<ParamList, ParamListBuilder> implements zzfp {
    public ParamListBuilder() {
        super(ParamList.getDefaultInstance());
    }
}
