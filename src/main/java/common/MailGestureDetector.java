/*
 * Keeps the mutable state of a touch gesture detector in public fields, where touch handling
 * outside this class reads and changes it, and delivers the timed parts of a gesture through a
 * Handler. The constructor reads the platform's slop and fling limits. The handler turns
 * SHOW_PRESS, LONG_PRESS and TAP messages into listener calls with the saved down event; a TAP
 * that arrives while the finger is still down only sets deferConfirmSingleTap.
 */
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * The gesture detector of the message web view: the state of androidx's GestureDetectorCompat,
 * kept in {@link DetectorImpl} where MessageWebView.onTouchEvent reads and updates it, and a
 * listener that also hears a short move inside the tap region ({@link OnGestureListener#onSwipe}).
 */
public class MailGestureDetector {

    /** A {@link GestureDetector.OnGestureListener} that is also told of a move within the touch slop. */
    public interface OnGestureListener extends GestureDetector.OnGestureListener {
        boolean onSwipe(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }

    /**
     * All detector state lives here; the outer class only builds it.
     */
    public final DetectorImpl impl;

    public MailGestureDetector(Context context, OnGestureListener listener) {
        this(context, listener, null);
    }

    public MailGestureDetector(Context context, OnGestureListener listener, Handler handler) {
        impl = new DetectorImpl(context, listener, handler);
    }

    public static class DetectorImpl {
        /**
         * Read once, when the class loads, from the platform's static timeouts.
         */
        public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
        public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
        public static final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();

        /**
         * The codes the handler's messages carry in what; any other what value makes handleMessage
         * throw.
         */
        private static final int SHOW_PRESS = 1;
        private static final int LONG_PRESS = 2;
        private static final int TAP = 3;

        public int touchSlop;
        /**
         * Squares of the slops, set once in the constructor (a touch slop of 8 px gives 64), for
         * comparison with a squared distance without taking a square root.
         */
        public int touchSlopSquare;
        public int doubleTapSlopSquare;
        public int minimumFlingVelocity;
        public int maximumFlingVelocity;

        public final Handler handler;
        public final OnGestureListener listener;
        public GestureDetector.OnDoubleTapListener doubleTapListener;

        /**
         * At TAP time, stillDown decides whether the single tap is confirmed at once or deferred.
         */
        public boolean stillDown;
        public boolean deferConfirmSingleTap;
        public boolean inLongPress;
        public boolean alwaysInTapRegion;
        public boolean alwaysInBiggerTapRegion;
        /**
         * The down event handed to onShowPress, onLongPress and onSingleTapConfirmed.
         */
        public MotionEvent currentDownEvent;
        public MotionEvent previousUpEvent;
        public boolean isDoubleTapping;
        public float lastFocusX;
        public float lastFocusY;
        public float downFocusX;
        public float downFocusY;
        public boolean isLongpressEnabled = true;
        public VelocityTracker velocityTracker;

        DetectorImpl(Context context, OnGestureListener listener, Handler handler) {
            // Without a handler the messages run on the main looper; with one they run on its
            // looper, though a new Handler is made in either case.
            Looper looper = handler != null ? handler.getLooper() : Looper.getMainLooper();
            this.handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case SHOW_PRESS:
                            DetectorImpl.this.listener.onShowPress(currentDownEvent);
                            break;
                        case LONG_PRESS:
                            // A long press removes any pending TAP message and clears the deferred
                            // confirmation before the listener is told.
                            removeMessages(TAP);
                            deferConfirmSingleTap = false;
                            inLongPress = true;
                            DetectorImpl.this.listener.onLongPress(currentDownEvent);
                            break;
                        case TAP:
                            // A tap is confirmed once the finger is up; while it is still down the
                            // confirmation waits for the up event.
                            if (doubleTapListener != null) {
                                if (!stillDown) {
                                    doubleTapListener.onSingleTapConfirmed(currentDownEvent);
                                } else {
                                    deferConfirmSingleTap = true;
                                }
                            }
                            break;
                        default:
                            throw new RuntimeException("Unknown message " + msg);
                    }
                }
            };
            this.listener = listener;
            // Only a listener that also implements OnDoubleTapListener gets double-tap callbacks;
            // otherwise doubleTapListener stays null and TAP messages do nothing.
            if (listener instanceof GestureDetector.OnDoubleTapListener) {
                doubleTapListener = (GestureDetector.OnDoubleTapListener) listener;
            }
            ViewConfiguration configuration = ViewConfiguration.get(context);
            // The scaled values are in pixels for this context's screen density.
            touchSlop = configuration.getScaledTouchSlop();
            int doubleTapSlop = configuration.getScaledDoubleTapSlop();
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
            touchSlopSquare = touchSlop * touchSlop;
            doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        }
    }
}
