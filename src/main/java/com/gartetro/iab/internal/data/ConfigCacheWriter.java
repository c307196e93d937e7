/*
 * Writes a config with Java serialization into the app-private file "gartetro.cached.config" when
 * run. As a Runnable, it can be handed to any thread or executor.
 */
package com.gartetro.iab.internal.data;

import android.content.Context;

import com.gartetro.iab.GartetroCMPConfig;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public final class ConfigCacheWriter implements Runnable {
    public final Context context;
    public final GartetroCMPConfig config;

    public ConfigCacheWriter(Context context, GartetroCMPConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            // MODE_PRIVATE replaces any earlier file, so the cache holds only the last config
            // written.
            FileOutputStream outputStream = context.openFileOutput("gartetro.cached.config", Context.MODE_PRIVATE);
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                objectOutputStream.writeObject(config);
                objectOutputStream.close();
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            // Any failure is only printed, and the caller is never told. A failure inside
            // writeObject can leave a partial file.
            e.printStackTrace();
        }
    }
}
