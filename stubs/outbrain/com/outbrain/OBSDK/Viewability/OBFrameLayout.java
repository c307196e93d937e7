/*
 * Stand-in for the Outbrain SDK (com.outbrain.OBSDK), which Maven Central does not serve. Only the
 * members this app calls. No Outbrain server is reached: registering only keeps the partner key.
 */
package com.outbrain.OBSDK.Viewability;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OBFrameLayout extends FrameLayout {
    public OBFrameLayout(Context context) {
        super(context);
    }

    public OBFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
