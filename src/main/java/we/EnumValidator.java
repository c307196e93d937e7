/*
 * Shared zzeh check that accepts a number only when DbQueryHelper.resolveEnumValue maps it to a
 * value other than zero.
 */
package we;

import as.DbQueryHelper;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

public final class EnumValidator implements zzeh {
    public static final EnumValidator instance = new EnumValidator();

    @Override
    public final boolean zza(int number) {
        return DbQueryHelper.resolveEnumValue(number) != 0;
    }
}
