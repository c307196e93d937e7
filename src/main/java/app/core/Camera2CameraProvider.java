/*
 * Builds the list of camera ids this provider exposes and creates camera instances for them. The
 * constructor reads every id from the camera manager and, when a CameraChooser is given, wraps
 * each candidate in a cached CameraDeviceInfo and keeps only the ids the chooser returns. It then
 * keeps ids "0" and "1" as they are, and keeps any other id only if its capabilities include value
 * 0 or the build fingerprint equals "robolectric". Later calls to b reuse or create the cached
 * CameraDeviceInfo for an id and combine it with the shared config factory, the config's executor
 * and handler, and the display size provider.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import app.camera.async.CameraManagerBackend;
import app.camera.async.CameraManagerWrapper;
import app.dispatch.CameraChooser;
import app.dispatch.CameraDetails;
import app.dispatch.LogUtil;

public final class Camera2CameraProvider implements androidx.camera.core.impl.x_2 {
    /**
     * Ids that passed the constructor's filtering, in camera-manager or chooser order; b rejects
     * any id not in this list, and c hands out a copy of it.
     */
    public final ArrayList availableCameraIds;
    public final androidx.camera.core.impl.c0_2 cameraConfig;
    /**
     * Maps an id to its CameraDeviceInfo and is filled lazily; both the chooser path in the
     * constructor and b read and write it, so an id's info is built once and then reused.
     */
    public final HashMap cameraCache = new HashMap();
    public final CameraManagerWrapper cameraManager;
    public final androidx.camera.core.impl.b0_2 configFactory;
    public final DisplaySizeProvider displayInfo;

    public Camera2CameraProvider(Context context, androidx.camera.core.impl.c_2 cameraConfigSource, CameraChooser cameraChooser) throws InitializationException {
        this.cameraConfig = cameraConfigSource;
        this.configFactory = new androidx.camera.core.impl.b0_2();
        this.cameraManager = CameraManagerWrapper.from(context, cameraConfigSource.b);
        // A process-wide singleton, so every provider shares the same display size provider and
        // its cached size.
        this.displayInfo = DisplaySizeProvider.getInstance(context);
        ArrayList arrayList2;
        try {
            arrayList2 = new ArrayList();
            CameraManagerBackend backend = (CameraManagerBackend) this.cameraManager.impl;
            backend.getClass();
            String[] cameraIdList;
            try {
                // The platform CameraAccessException is rewrapped as the compat type, so the outer
                // catch turns it into an InitializationException.
                cameraIdList = backend.cameraManager.getCameraIdList();
            } catch (CameraAccessException e) {
                throw new CameraAccessExceptionCompat(e);
            }
            List idList = Arrays.asList(cameraIdList);
            // Without a chooser every id is kept in manager order, and no CameraDeviceInfo is
            // created at this stage.
            if (cameraChooser == null) {
                for (String str : (List<String>) idList) {
                    arrayList2.add(str);
                }
            } else {
                String skippedId;
                try {
                    // If the resolver throws IllegalStateException, skippedId stays null, no id
                    // matches it, and every id goes to the chooser.
                    skippedId = CameraIdResolver.findSkippedId(this.cameraManager, cameraChooser.getLensFacing(), idList);
                } catch (IllegalStateException e) {
                    skippedId = null;
                }
                ArrayList arrayList3 = new ArrayList();
                for (String str2 : (List<String>) idList) {
                    // The resolved id is left out of the candidates handed to the chooser.
                    if (str2.equals(skippedId)) {
                        continue;
                    }
                    HashMap hashMap = this.cameraCache;
                    CameraDeviceInfo cameraDeviceInfo;
                    try {
                        cameraDeviceInfo = (CameraDeviceInfo) hashMap.get(str2);
                        if (cameraDeviceInfo == null) {
                            cameraDeviceInfo = new CameraDeviceInfo(str2, this.cameraManager);
                            hashMap.put(str2, cameraDeviceInfo);
                        }
                    } catch (CameraAccessExceptionCompat e) {
                        throw com.flurry.sdk.y2_2.o(e);
                    }
                    arrayList3.add(cameraDeviceInfo);
                }
                // The chooser returns the subset it accepts, and each accepted entry gives back
                // its id through a(); the ids keep the order the chooser returns.
                for (CameraDetails cameraDetails : (List<CameraDetails>) cameraChooser.filter(arrayList3)) {
                    arrayList2.add(((androidx.camera.core.impl.y_2) cameraDetails).a());
                }
            }
        } catch (CameraAccessExceptionCompat e2) {
            // Any camera access failure while listing or wrapping ids fails the whole
            // construction, so no provider is built with a partial list.
            throw new InitializationException(com.flurry.sdk.y2_2.o(e2));
        } catch (CameraUnavailableException e3) {
            throw new InitializationException(e3);
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String str3 = (String) it.next();
            // Ids "0" and "1" are accepted without reading their characteristics.
            if (str3.equals("0") || str3.equals("1")) {
                arrayList4.add(str3);
            } else {
                boolean z = false;
                if ("robolectric".equals(Build.FINGERPRINT)) {
                    z = true;
                } else {
                    int[] iArr;
                    try {
                        iArr = this.cameraManager.getCameraCharacteristics(str3).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                    } catch (CameraAccessExceptionCompat e4) {
                        throw new InitializationException(com.flurry.sdk.y2_2.o(e4));
                    }
                    // A null capability array leaves z false, so the id is dropped.
                    if (iArr != null) {
                        // capability 0 is the backward-compatible one
                        for (int capability : iArr) {
                            if (capability == 0) {
                                z = true;
                                break;
                            }
                        }
                    }
                }
                if (z) {
                    arrayList4.add(str3);
                } else {
                    LogUtil.truncateTag("Camera2CameraFactory");
                }
            }
        }
        this.availableCameraIds = arrayList4;
    }

    @Override
    public final CameraManagerWrapper a() {
        return this.cameraManager;
    }

    @Override
    public final CameraInstance b(String str) throws CameraUnavailableException {
        // Precondition: only ids accepted by the constructor can be opened; any other id throws
        // before the cache or the camera manager is touched.
        if (!this.availableCameraIds.contains(str)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        }
        CameraManagerWrapper wrapper = this.cameraManager;
        HashMap hashMap = this.cameraCache;
        CameraDeviceInfo cameraDeviceInfo;
        try {
            cameraDeviceInfo = (CameraDeviceInfo) hashMap.get(str);
            // This is the same lazy cache fill as in the constructor, so an id already wrapped for
            // the chooser reuses its info here.
            if (cameraDeviceInfo == null) {
                cameraDeviceInfo = new CameraDeviceInfo(str, this.cameraManager);
                hashMap.put(str, cameraDeviceInfo);
            }
        } catch (CameraAccessExceptionCompat e) {
            throw com.flurry.sdk.y2_2.o(e);
        }
        androidx.camera.core.impl.b0_2 factory = this.configFactory;
        androidx.camera.core.impl.c0_2 config = this.cameraConfig;
        Executor executor = config.a();
        Handler handler = config.b();
        // Each call builds a new CameraInstance, while the wrapper, factory and display provider
        // passed to it are shared by all instances.
        return new CameraInstance(wrapper, str, cameraDeviceInfo, factory, executor, handler, this.displayInfo);
    }

    @Override
    public final LinkedHashSet c() {
        // Returns a fresh insertion-ordered copy, so callers who change the set do not change
        // availableCameraIds.
        return new LinkedHashSet(this.availableCameraIds);
    }
}
