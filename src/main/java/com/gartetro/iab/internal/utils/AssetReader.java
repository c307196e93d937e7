package com.gartetro.iab.internal.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the SDK's text assets (the bridge script, the configuration and style files) as UTF-8.
 */
public final class AssetReader {
    private final Context context;

    public AssetReader(Context context) {
        this.context = context;
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public String readStream(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A raw resource's text, or an empty string when it can't be read.
     */
    public String readRawResource(int resourceId) {
        try {
            return readStream(context.getResources().openRawResource(resourceId));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The same as readRawResource: the configuration resources are raw files too.
     */
    public String readResource(int resourceId) {
        return readRawResource(resourceId);
    }
}
