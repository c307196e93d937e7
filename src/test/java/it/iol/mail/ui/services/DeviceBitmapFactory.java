package it.iol.mail.ui.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * BitmapFactory as on a device: bytes that are not a whole image decode to no bitmap (Robolectric's
 * decoder throws on a cut PNG, such as the bill payments' placeholder icons).
 */
@Implements(BitmapFactory.class)
public class DeviceBitmapFactory extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        try {
            return ShadowBitmapFactory.decodeByteArray(data, offset, length);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
