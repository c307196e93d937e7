/*
 * Routes a Boolean activity result to one of two fragments, chosen by callbackId. For a
 * CaptureBarcodeFragment it also starts the camera, then gives the value to that fragment's view
 * model.
 */
package it.iol.mail.ui.managefilter;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import it.telberio.mail.services.fragment.pay.CaptureBarcodeFragment;

public final class BooleanResultCallback implements ActivityResultCallback {
    // 0 targets a ManageFilterFragment, any other value a CaptureBarcodeFragment
    public final int callbackId;
    public final Fragment fragment;

    public BooleanResultCallback(Fragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.callbackId;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ManageFilterFragment.onContactPermissionResult((ManageFilterFragment) fragment, (Boolean) obj);
                return;
            default:
                // The cast relies on the fragment given with this id being of the matching type; a
                // mismatched pair throws ClassCastException only when the result arrives.
                CaptureBarcodeFragment captureBarcodeFragment = (CaptureBarcodeFragment) fragment;
                Boolean bool = (Boolean) obj;
                // Only a true result starts the camera, but permissionGranted receives the value
                // in both cases, so a false result is still published.
                if (bool.booleanValue()) {
                    captureBarcodeFragment.startCamera();
                }
                captureBarcodeFragment.getViewModel().permissionGranted.l(bool);
                return;
        }
    }
}
