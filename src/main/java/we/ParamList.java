/*
 * Message type holding a label string and a zzel list of CustomParam items. One shared default
 * instance is built and registered with zzed.zzU when the class loads. zzg answers the base class
 * by method number, returning a new message, a new builder or the default.
 */
package we;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ParamList extends zzed<ParamList, ParamListBuilder> implements zzfp {
    private static final ParamList DEFAULT_INSTANCE;

    static {
        ParamList paramList = new ParamList();
        DEFAULT_INSTANCE = paramList;
        zzed.zzU(ParamList.class, paramList);
    }

    private String label = "";
    /**
     * Starts as the list from zzed.zzO() rather than null, so even a fresh ParamList has a list to
     * read.
     */
    private zzel<CustomParam> items = zzed.zzO();
    private int bitField;

    public static ParamList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int method, Object o1, Object o2) {
        // Method numbers are shifted down by one. 1 yields byte 1; 3 yields the zzR result built
        // from the default instance and an array whose last entry is CustomParam.class; 4 yields a
        // fresh message and 5 a fresh builder; 6 yields the default. 2 and any other number return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", CustomParam.class};
                return zzed.zzR(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ParamList();
            case 4:
                return new ParamListBuilder();
            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
