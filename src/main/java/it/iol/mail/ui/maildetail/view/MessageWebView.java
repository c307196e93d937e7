/*
 * Shows an email's HTML in a WebView that also holds a header view and a footer layout as child
 * views, and keeps the page body's CSS padding equal to their heights so they cover no content.
 * Before loading, the HTML is parsed with Jsoup and the body's padding is written into its style.
 * Later changes to the header height (through TitleHeightListener), the zoom (onZoomStatusChanged)
 * or the premium flag are pushed to the page with evaluateJavascript, and each pixel height is
 * divided by the current scale. onInterceptTouchEvent marks whether a gesture starts in the
 * visible header. If it does not, onTouchEvent runs its own gesture detection on
 * MailGestureDetector's inner state, and WebviewGestureListener uses the scroll and swipe
 * callbacks to decide whether the parent may take the gesture.
 */
package it.iol.mail.ui.maildetail.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.NestedScrollingChild;

import common.MailGestureDetector;
import app.attachment.ThrowableCauseException;
import app.crash.CrashReporter;
import it.iol.mail.data.source.local.database.entities.Folder;
import org.jsoup.Jsoup;
import logging.Logger;

import it.iol.mail.R;

import org.jsoup.nodes.Document;
import timber.log.Timber;

public class MessageWebView extends WebView implements ZoomStatusListener, NestedScrollingChild,
        OnPageFinishedListener, View.OnLayoutChangeListener {

    /**
     * Gesture callbacks used by onTouchEvent. Only onScroll and onSwipe act, by calling
     * requestDisallowInterceptTouchEvent on the WebView's parent. Every callback returns false, so
     * onTouchEvent still hands each event to the WebView's own handling.
     */
    public static class WebviewGestureListener implements MailGestureDetector.OnGestureListener {

        MessageWebView webView;
        /**
         * Down coordinates of the gesture onScroll last saw, or -1 before any. They tell the first
         * onScroll call of a gesture from later ones.
         */
        float scrollStartX = -1;
        float scrollStartY = -1;

        public WebviewGestureListener(MessageWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
           
            // Without both events no direction can be worked out, so nothing is changed and the
            // WebView handles the event itself.
            if (e1 == null || e2 == null) {
                return false;
            }

            // A finger moving left, so e1.x is greater than e2.x, gives 1 (content further right).
            // A move to the right or no move gives -1. Example: down at x 300, now at x 250, 300 -
            // 250 = 50 > 0, so 1.
            int direction = (e1.getX() - e2.getX() > 0) ? 1 : -1;
            boolean userHorizontalScroll = webView.canScrollHorizontally(direction);

            // this is the first time we are entering our scroll handling
            boolean firstTimeScroll = !(scrollStartX == e1.getX() && scrollStartY == e1.getY());

            // A new down position means a new gesture. Storing it makes later onScroll calls in
            // the same gesture compare equal, so they count as already under way and always keep
            // the gesture in the WebView.
            if (firstTimeScroll) {
                scrollStartX = e1.getX();
                scrollStartY = e1.getY();
            }

            // Keep the gesture in the WebView once the scroll is under way or it can scroll horizontally
            webView.getParent().requestDisallowInterceptTouchEvent(!firstTimeScroll || userHorizontalScroll);

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        /**
         * onTouchEvent calls this while the finger is still within touch slop of the down point.
         * While the page can still scroll up or down, the parent is kept from intercepting. At a
         * scroll end in both directions, the parent may take the gesture.
         */
        @Override
        public boolean onSwipe(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Logger.trace();
            // Keep the gesture in the WebView while it can scroll vertically
            boolean userHorizontalScroll =
                    webView.canScrollVertically(1) || webView.canScrollVertically(-1);
            webView.getParent().requestDisallowInterceptTouchEvent(userHorizontalScroll);
            return false;
        }
    }


    /**
     * Attached to the header view by setEmbeddedTitleBar. On every layout pass of the header, it
     * pushes the header's full height to the page as top padding, even when the height has not
     * changed.
     */
    public static class TitleHeightListener implements View.OnLayoutChangeListener {

        private int lastHeight = -1;
        private MessageWebView webView;

        public TitleHeightListener(MessageWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onLayoutChange(final View v, final int left, final int top, final int right,
                                   final int bottom, final int oldLeft, final int oldTop,
                                   final int oldRight, final int oldBottom) {

            // Height in screen pixels. injectTopPadding turns it into CSS pixels by dividing by
            // lastScale.
            int height = bottom - top;
            Logger.trace();
            lastHeight = height;
            webView.injectTopPadding(height);
        }
    }

    /**
     * Holds the gesture state, through its impl field, that onTouchEvent reads and updates
     * directly.
     */
    private final MailGestureDetector mDetector;
    /**
     * A single instance, so setEmbeddedTitleBar can detach it from the previous header.
     */
    private final TitleHeightListener titleHeightListener =
            new TitleHeightListener(this);
    /**
     * Header drawn at the top of the page. Its height is the page's top padding, and touches on
     * its visible part skip the gesture handling.
     */
    private View mTitleBar;
    /**
     * Footer view. drawChild and onLayoutChange move it to the end of the scroll range.
     */
    private RelativeLayout mFooter;
    /**
     * Display density. getFooterHeight uses it for the footer's fallback height.
     */
    private float startScale = getResources().getDisplayMetrics().density;
    /**
     * The most recent pending load, kept so removeAllRefs can cancel it if it has not run yet.
     */
    private Runnable loadHtml = null;
    /**
     * Current zoom scale. It starts at the display density and is updated by onZoomStatusChanged.
     * CSS padding equals view pixels divided by this value: a 300 px header at scale 2.0 gives
     * 150px.
     */
    private float lastScale = getResources().getDisplayMetrics().density;
    /**
     * Set by onInterceptTouchEvent for the whole gesture. While true, onTouchEvent skips its own
     * detection.
     */
    boolean mTouchInTitleBar;
    /**
     * When true, getFooterHeight reports 0, so the page gets no footer padding.
     */
    boolean isPremium;

    /**
     * Each constructor builds the detector around a WebviewGestureListener for this view, and
     * registers the view as its own layout listener so the footer follows the scroll range.
     */
    public MessageWebView(final Context context) throws RuntimeException {
        super(context);
        mDetector = new MailGestureDetector(context, new WebviewGestureListener(this));
        addOnLayoutChangeListener(this);
    }

    public MessageWebView(final Context context, final AttributeSet attributeSet) throws RuntimeException {
        super(context, attributeSet);
        mDetector = new MailGestureDetector(context, new WebviewGestureListener(this));
        addOnLayoutChangeListener(this);
    }

    public MessageWebView(final Context context, final AttributeSet attributeSet, final int i2) throws RuntimeException {
        super(context, attributeSet, i2);
        mDetector = new MailGestureDetector(context, new WebviewGestureListener(this));
        addOnLayoutChangeListener(this);
    }

    /**
     * On-screen zoom buttons are shown only when the device reports neither multitouch feature, so
     * pinch-to-zoom devices get none.
     */
    private void disableDisplayZoomControls() {
        final PackageManager packageManager = (this.getContext()).getPackageManager();
        WebSettings mWebSettings = getSettings();
        mWebSettings.setDisplayZoomControls(
                !(packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch")
                        || packageManager
                        .hasSystemFeature("android.hardware.faketouch.multitouch.distinct")));
    }

    /**
     * Returns null or empty input unchanged. Otherwise it replaces the body's whole style
     * attribute with top and bottom padding in CSS pixels. Example: header 300, footer 500, scale
     * 2.0 gives "padding-top:150.0px !important;padding-bottom:250.0px !important; height: auto
     * !important;".
     */
    private String injectPaddingToHtml(String html) {
        if (html != null && !html.isEmpty()) {
            int titlePadding = getTitleHeight();
            int footerPadding = getFooterHeight();
            Logger.trace();

            float paddingTop = titlePadding / lastScale;
            float paddingBottom = footerPadding / lastScale;

            String topProps = "padding-top:" + paddingTop + "px !important";
            String bottomProps = "padding-bottom:" + paddingBottom + "px !important";

            // Jsoup adds html and body elements to fragments, so body() always has an element to
            // style.
            Document iolHtml = Jsoup.parse(html);
            iolHtml.body().attr("style",
                    topProps + ";" + bottomProps + "; height: auto !important;");

            Logger.trace();
            return iolHtml.outerHtml();
        } else {
            return html;
        }
    }

    /**
     * Loads the padded HTML with about:blank as base URL. resumeTimers restarts JavaScript timers
     * for all WebViews in the process, not only this one.
     */
    private void loadHtmlContent(String html) {
        loadDataWithBaseURL("about:blank", injectPaddingToHtml(html),
                "text/html", "utf-8", null);
        resumeTimers();
    }


    /**
     * Posts to the header's message queue. There it measures the header at this view's exact width
     * with unbounded height, then fixes the header's layout height to the measured value.
     * Exceptions are wrapped and sent to the crash reporter, and any failure while reporting is
     * ignored.
     */
    private void setCorrectHeaderHeight() {
        final View mTitleBar = this.mTitleBar;
        if (mTitleBar != null) {
            try {
                mTitleBar.post(() -> {
                    // The field is read again because removeAllRefs may clear it before the posted
                    // code runs.
                    if (this.mTitleBar != null) {
                        try {
                            this.mTitleBar.measure(MeasureSpec
                                    .makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec
                                    .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                            int h = this.mTitleBar.getMeasuredHeight();
                            Logger.trace();
                            ViewGroup.LayoutParams p = this.mTitleBar
                                    .getLayoutParams();
                            // Only a changed height starts a new layout. That layout fires
                            // TitleHeightListener, which refreshes the top padding.
                            if (p.height != h) {
                                p.height = h;
                                this.mTitleBar.setLayoutParams(p);
                                this.mTitleBar.requestLayout();
                            }
                        } catch (Exception e) {
                            ThrowableCauseException firebase = new ThrowableCauseException(e);
                            try {
                                Timber.i("Send FirebaseException " + firebase);
                                CrashReporter.getInstance()
                                        .recordException(firebase);
                            }catch (final Exception ignore) {};
                        }

                    }
                });
            } catch (Exception e) {
                ThrowableCauseException firebase = new ThrowableCauseException(e);
                try {
                    Timber.i("Send FirebaseException " + firebase);
                    CrashReporter.getInstance()
                            .recordException(firebase);
                }catch (final Exception ignore) {};
            }
        }
    }

    /**
     * With a header, the load is posted to the header's queue, so it runs after the header's
     * pending layout and the padding reads a real height. Without a header, it loads at once with
     * top padding 0.
     */
    private void setHtmlContent(String html) {
        Logger.trace();
        loadHtml = () -> loadHtmlContent(html);
        final View mTitleBar = this.mTitleBar;
        if (mTitleBar != null) {
            mTitleBar.post(loadHtml);
        } else {
            loadHtml.run();
        }
    }

    /**
     * A new client for each message. This view gets both the page-finished callback (as
     * OnPageFinishedListener) and zoom changes.
     */
    private void setWebViewClient(Folder folder, OnPageFinishedListener mEmbeddedWebviewListener,
                                  Boolean isMarketingMail, Boolean isEnableAmpSDKAsyncTrack,
                                  MailDetailLinkTrackingData linkTrackData) {
        IOLWebViewClient client = IOLWebViewClient.newInstance(
                    folder, isMarketingMail, isEnableAmpSDKAsyncTrack, linkTrackData);
        client.setOnPageFinishedListener(mEmbeddedWebviewListener, this);
        client.setOnZoomStatusChangeListener(this);
        setWebViewClient(client);
    }

    /**
     * True stops the WebView from loading network resources. configure turns this on.
     */
    public void blockNetworkData(boolean blockNetworkData) {
        getSettings().setBlockNetworkLoads(blockNetworkData);
    }

    /**
     * Two steps on the header's queue: first reset its height to WRAP_CONTENT, then
     * setCorrectHeaderHeight measures it and sets the exact height, so the header can shrink as
     * well as grow.
     */
    public void calculateCorrectHeaderHeight() {
        View mTitleBar = this.mTitleBar;

        if (mTitleBar != null) {
            try {
                mTitleBar.post(() -> {
                    try {
                        if(this.mTitleBar != null){
                            ViewGroup.LayoutParams p = this.mTitleBar
                                    .getLayoutParams();
                            p.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                            this.mTitleBar.setLayoutParams(p);
                            setCorrectHeaderHeight();
                        }
                    } catch (Exception e) {
                        ThrowableCauseException firebase = new ThrowableCauseException(e);
                        try {
                            Timber.i("Send FirebaseException " + firebase);
                            CrashReporter.getInstance()
                                    .recordException(firebase);
                        }catch (final Exception ignore) {};
                    }
                });

            } catch (Exception e) {
                ThrowableCauseException firebase = new ThrowableCauseException(e);
                try {
                    Timber.i("Send FirebaseException " + firebase);
                    CrashReporter.getInstance()
                            .recordException(firebase);
                }catch (final Exception ignore) {};
            }

        }
    }


    /**
     * Sets up scrollbars, pinch zoom, a wide viewport with overview mode and initial scale 1 so
     * pages fit the width, text autosizing, and JavaScript, which the evaluateJavascript padding
     * calls need. It finishes by blocking network loads.
     */
    public void configure() {
        setVerticalScrollBarEnabled(true);
        setVerticalScrollbarOverlay(true);
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        setLongClickable(true);
        WebSettings mWebSettings = getSettings();
        // setOffscreenPreRaster exists only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWebSettings.setOffscreenPreRaster(true);
        }
        // Allows for zooming
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);

        // Scale to the screen width automatically ( better rendering)
        mWebSettings.setUseWideViewPort(true);
        setInitialScale(1);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        mWebSettings.setLoadWithOverviewMode(true);

        disableDisplayZoomControls();
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setLoadsImagesAutomatically(true);
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        blockNetworkData(true);
    }

    /**
     * The client is set before the load starts, so page-finished and zoom callbacks for this page
     * reach the new client.
     */
    public void displayHtmlContentWithInlineAttachments(String html, Folder folder, OnPageFinishedListener mEmbeddedWebviewListener,
                                                        Boolean isMarketingMail,  Boolean isEnableAmpSDKAsyncTrack,
                                                        MailDetailLinkTrackingData linkTrackData) {

        setWebViewClient(folder, mEmbeddedWebviewListener, isMarketingMail, isEnableAmpSDKAsyncTrack, linkTrackData);
        setHtmlContent(html);
    }

    /**
     * Header and footer are children of the scrolling WebView. Shifting each by scrollX minus its
     * left keeps it fixed horizontally while the page scrolls sideways. Vertically, the header
     * scrolls with the content, and the footer sits at scroll range minus its height, inside the
     * bottom padding. Example: range 5000, footer 500, translationY 4500.
     */
    @Override
    public boolean drawChild(final Canvas canvas, final View view, final long j2) {
        canvas.save();
        if (view == mTitleBar) {
            mTitleBar.offsetLeftAndRight(getScrollX() - mTitleBar.getLeft());
        }
        if (view == mFooter) {
            mFooter.offsetLeftAndRight(getScrollX() - mFooter.getLeft());
            mFooter.setTranslationY(computeVerticalScrollRange() - getFooterHeight());
        }
        boolean drawChild = super.drawChild(canvas, view, j2);
        canvas.restore();
        return drawChild;
    }

    /**
     * Returns 0 with no footer or when premium. Before the footer is laid out (height 0), it
     * estimates 250 dp, rounded: density 2.75 gives 2.75 * 250 + 0.5 = 688.0, so 688.
     */
    public int getFooterHeight() {
        if (mFooter != null){
            if (isPremium) {
                return 0;
            }
            if(mFooter.getHeight() == 0) {
                return (int) (startScale * 250 + 0.5f);
            }else {
                return mFooter.getHeight();
            }
        }else {
            return 0;
        }
    }

    public int getTitleHeight() {
        View mTitleBar = this.mTitleBar;
        if (mTitleBar != null) {
            return mTitleBar.getHeight();
        }
        return 0;
    }

    /**
     * Header height minus vertical scroll, clamped at 0, and a negative scroll counts as 0.
     * Example: header 400 with scrollY 150 gives 250. With scrollY 600 it gives 0.
     */
    public int getVisibleTitleHeightCompat() {
        return Math.max(getTitleHeight() - Math.max(0, getScrollY()), 0);
    }

    /**
     * Adds an ad container and then the inflated header as child views, with ids so other code can
     * find them. It does not register either as header or footer; only setEmbeddedTitleBar and
     * setEmbeddedFooter do that.
     */
    public void initialSetup(Context context) {

            RelativeLayout adContainer = new RelativeLayout(context);
            adContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            adContainer.setId(R.id.ad_layout);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            View v = View.inflate(context, R.layout.mail_detail_header, null);
            v.setId(R.id.message_header_box);
            LinearLayout.LayoutParams mailMsgBoxParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            addView(adContainer,adParams);
            addView(v, mailMsgBoxParams);

    }

    /**
     * The "javascript:" prefix parses as a JavaScript label, so the function after it still runs.
     * The value is scaled like the top padding.
     */
    public void injectBottomPadding(int bottomPadding) {
        Logger.trace();

        float scaledBottom = bottomPadding / lastScale;
        Logger.trace();
        evaluateJavascript("javascript:" +
                "(function(){ " +
                "document.body.style.setProperty('padding-bottom','" +
                scaledBottom + "px', 'important');})();", null);
    }

    public void injectTopPadding(int topPadding) {
        Logger.trace();

        float scaledTop = topPadding / lastScale;
        Logger.trace();
        evaluateJavascript("javascript:" +
                "(function(){ " +
                "document.body.style.setProperty('padding-top','" +
                scaledTop + "px', 'important');})();", null);
    }

    /**
     * Records whether the down event lands within the visible header height, in view coordinates.
     * The flag holds until up or cancel. The return value always comes from the WebView's own
     * interception.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        int visibleTitleHeight = getVisibleTitleHeightCompat();
        final float y = motionEvent.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            if (y <= visibleTitleHeight) {
                Logger.trace();

                mTouchInTitleBar = true;
            } else {
                mTouchInTitleBar = false;
                Logger.trace();

            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouchInTitleBar = false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * After this view's layout changes, the footer moves to the end of the new scroll range. An
     * unmeasured footer (height 0) is left alone here.
     */
    @Override
    public void onLayoutChange(
            final View v,
            final int left,
            final int top,
            final int right,
            final int bottom,
            final int oldLeft,
            final int oldTop,
            final int oldRight,
            final int oldBottom) {
    if (mFooter != null && mFooter.getHeight() != 0) {
            mFooter.setTranslationY(computeVerticalScrollRange() - mFooter.getHeight());
        }
    }

    /**
     * Once a page finishes loading, the header is measured again so its height and the top padding
     * match.
     */
    @Override
    public void onPageFinished() {
        if (mTitleBar != null) {
            calculateCorrectHeaderHeight();
        }
    }

    /**
     * For gestures that start outside the header, this runs gesture detection inline on
     * mDetector.impl's fields and calls the listeners. The event then goes to the WebView's own
     * handling unless a listener returned true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;

        if (!mTouchInTitleBar) {
            MailGestureDetector.DetectorImpl detector = mDetector.impl;
            int action = ev.getAction();
            // The tracker is obtained on demand and released on up or cancel.
            if (detector.velocityTracker == null) {
                detector.velocityTracker = VelocityTracker.obtain();
            }
            detector.velocityTracker.addMovement(ev);
            int actionMasked = action & MotionEvent.ACTION_MASK;
            boolean pointerUp = actionMasked == MotionEvent.ACTION_POINTER_UP;
            // On POINTER_UP, the pointer that is leaving is left out of the focus point.
            int skipIndex = pointerUp ? ev.getActionIndex() : -1;

            // Focus point: average of all pointers, leaving out one that is going up
            int pointerCount = ev.getPointerCount();
            float sumX = 0.0F;
            float sumY = 0.0F;
            for (int index = 0; index < pointerCount; index++) {
                if (skipIndex != index) {
                    sumX += ev.getX(index);
                    sumY += ev.getY(index);
                }
            }
            // Example: fingers at x 100 and 300 give focus 200. When the second lifts, the sum is
            // 100 and the divisor 1, so focus is 100. POINTER_UP always has at least two pointers,
            // so the divisor is never 0.
            float divisor = pointerUp ? pointerCount - 1 : pointerCount;
            float focusX = sumX / divisor;
            float focusY = sumY / divisor;

            // Handler messages: 1 show press, 2 long press, 3 tap
            Handler handler = detector.handler;
            MailGestureDetector.OnGestureListener listener = detector.listener;
            switch (actionMasked) {
                // A pending tap message (3) means the previous tap's up came within the double-tap
                // timeout. This down is a double tap only if the previous gesture stayed in the
                // bigger tap region, the time since the previous up is within the timeout, and the
                // squared distance from the previous down is below doubleTapSlopSquare.
                case MotionEvent.ACTION_DOWN: {
                    boolean downHandled;
                    if (detector.doubleTapListener != null) {
                        boolean hadTapMessage = handler.hasMessages(3);
                        if (hadTapMessage) {
                            handler.removeMessages(3);
                        }
                        MotionEvent currentDown = detector.currentDownEvent;
                        int doubleTapTimeout = MailGestureDetector.DetectorImpl.DOUBLE_TAP_TIMEOUT;
                        if (currentDown != null) {
                            MotionEvent previousUp = detector.previousUpEvent;
                            if (previousUp != null && hadTapMessage) {
                                boolean isDoubleTap;
                                if (detector.alwaysInBiggerTapRegion
                                        && ev.getEventTime() - previousUp.getEventTime() <= doubleTapTimeout) {
                                    // currentDownEvent still holds the previous gesture's down
                                    // here, because it is replaced below. Example: previous
                                    // (100,100), now (110,105): 100 + 25 = 125 is compared with
                                    // the slop square.
                                    int deltaX = (int) currentDown.getX() - (int) ev.getX();
                                    int deltaY = (int) currentDown.getY() - (int) ev.getY();
                                    isDoubleTap = deltaY * deltaY + deltaX * deltaX < detector.doubleTapSlopSquare;
                                } else {
                                    isDoubleTap = false;
                                }
                                if (isDoubleTap) {
                                    detector.isDoubleTapping = true;
                                    downHandled = detector.doubleTapListener.onDoubleTap(detector.currentDownEvent)
                                            | detector.doubleTapListener.onDoubleTapEvent(ev);
                                } else {
                                    handler.sendEmptyMessageDelayed(3, doubleTapTimeout);
                                    downHandled = false;
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(3, doubleTapTimeout);
                                downHandled = false;
                            }
                        } else {
                            handler.sendEmptyMessageDelayed(3, doubleTapTimeout);
                            downHandled = false;
                        }
                    } else {
                        downHandled = false;
                    }
                    // Focus baselines and tap flags are reset for the new gesture.
                    detector.lastFocusX = focusX;
                    detector.downFocusX = focusX;
                    detector.lastFocusY = focusY;
                    detector.downFocusY = focusY;
                    // The old down copy is released before a new copy of this event replaces it.
                    if (detector.currentDownEvent != null) {
                        detector.currentDownEvent.recycle();
                    }
                    detector.currentDownEvent = MotionEvent.obtain(ev);
                    detector.alwaysInTapRegion = true;
                    detector.alwaysInBiggerTapRegion = true;
                    detector.stillDown = true;
                    detector.inLongPress = false;
                    detector.deferConfirmSingleTap = false;
                    int tapTimeout = MailGestureDetector.DetectorImpl.TAP_TIMEOUT;
                    // Long press is due at down time plus tap and long-press timeouts. Show press
                    // (message 1) is due at down time plus the tap timeout.
                    if (detector.isLongpressEnabled) {
                        handler.removeMessages(2);
                        handler.sendEmptyMessageAtTime(2, detector.currentDownEvent.getDownTime() + tapTimeout
                                + MailGestureDetector.DetectorImpl.LONGPRESS_TIMEOUT);
                    }
                    handler.sendEmptyMessageAtTime(1, detector.currentDownEvent.getDownTime() + tapTimeout);
                    handled = downHandled | listener.onDown(ev);
                    break;
                }
                // Checked in order: double tap, long press, single tap, then fling. Fling
                // velocities are in pixels per second (units 1000), capped at the maximum. A fling
                // fires when either axis exceeds the minimum.
                case MotionEvent.ACTION_UP: {
                    detector.stillDown = false;
                    MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                    if (detector.isDoubleTapping) {
                        handled = detector.doubleTapListener.onDoubleTapEvent(ev);
                    } else if (detector.inLongPress) {
                        handler.removeMessages(3);
                        detector.inLongPress = false;
                        handled = false;
                    } else if (detector.alwaysInTapRegion) {
                        handled = listener.onSingleTapUp(ev);
                        if (detector.deferConfirmSingleTap) {
                            GestureDetector.OnDoubleTapListener doubleTapListener = detector.doubleTapListener;
                            if (doubleTapListener != null) {
                                doubleTapListener.onSingleTapConfirmed(ev);
                            }
                        }
                    } else {
                        VelocityTracker tracker = detector.velocityTracker;
                        int pointerId = ev.getPointerId(0);
                        tracker.computeCurrentVelocity(1000, detector.maximumFlingVelocity);
                        float velocityY = tracker.getYVelocity(pointerId);
                        float velocityX = tracker.getXVelocity(pointerId);
                        if (Math.abs(velocityY) > detector.minimumFlingVelocity
                                || Math.abs(velocityX) > detector.minimumFlingVelocity) {
                            handled = listener.onFling(detector.currentDownEvent, ev, velocityX, velocityY);
                        } else {
                            handled = false;
                        }
                    }
                    // The up copy is kept so the next down can time a double tap against it.
                    if (detector.previousUpEvent != null) {
                        detector.previousUpEvent.recycle();
                    }
                    detector.previousUpEvent = currentUpEvent;
                    if (detector.velocityTracker != null) {
                        detector.velocityTracker.recycle();
                        detector.velocityTracker = null;
                    }
                    detector.isDoubleTapping = false;
                    detector.deferConfirmSingleTap = false;
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    break;
                }
                // Scroll distances are last focus minus current focus, positive when the finger
                // moves up or left. Within touch slop of the down focus, onSwipe is called and no
                // state changes. Past it, onScroll is called, the tap region is left and pending
                // messages are dropped. Later moves call onScroll only after at least 1 px on an
                // axis. Example: slop 8, deltaY -5, 25 <= 64, so onSwipe.
                case MotionEvent.ACTION_MOVE: {
                    if (!detector.inLongPress) {
                        float scrollX = detector.lastFocusX - focusX;
                        float scrollY = detector.lastFocusY - focusY;
                        if (detector.isDoubleTapping) {
                            handled = detector.doubleTapListener.onDoubleTapEvent(ev);
                        } else if (detector.alwaysInTapRegion) {
                            int deltaX = (int) (focusX - detector.downFocusX);
                            int deltaY = (int) (focusY - detector.downFocusY);
                            if (deltaY * deltaY + deltaX * deltaX <= detector.touchSlopSquare) {
                                int touchSlop = detector.touchSlop;
                                if (deltaX <= touchSlop && deltaY <= touchSlop) {
                                    handled = listener.onSwipe(detector.currentDownEvent, ev, scrollX, scrollY);
                                    break;
                                }
                            }
                            handled = listener.onScroll(detector.currentDownEvent, ev, scrollX, scrollY);
                            detector.lastFocusX = focusX;
                            detector.lastFocusY = focusY;
                            detector.alwaysInTapRegion = false;
                            handler.removeMessages(3);
                            handler.removeMessages(1);
                            handler.removeMessages(2);
                            detector.alwaysInBiggerTapRegion = false;
                        } else if (Math.abs(scrollX) >= 1.0F || Math.abs(scrollY) >= 1.0F) {
                            handled = listener.onScroll(detector.currentDownEvent, ev, scrollX, scrollY);
                            detector.lastFocusX = focusX;
                            detector.lastFocusY = focusY;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    break;
                }
                // Clears pending messages, the tracker and every gesture flag.
                case MotionEvent.ACTION_CANCEL: {
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    handler.removeMessages(3);
                    detector.velocityTracker.recycle();
                    detector.velocityTracker = null;
                    detector.isDoubleTapping = false;
                    detector.stillDown = false;
                    detector.alwaysInTapRegion = false;
                    detector.alwaysInBiggerTapRegion = false;
                    detector.deferConfirmSingleTap = false;
                    if (detector.inLongPress) {
                        detector.inLongPress = false;
                    }
                    handled = false;
                    break;
                }
                // A second finger moves the focus baseline to the new average and ends any tap,
                // double tap or long press.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    detector.lastFocusX = focusX;
                    detector.downFocusX = focusX;
                    detector.lastFocusY = focusY;
                    detector.downFocusY = focusY;
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    handler.removeMessages(3);
                    detector.isDoubleTapping = false;
                    detector.alwaysInTapRegion = false;
                    detector.alwaysInBiggerTapRegion = false;
                    detector.deferConfirmSingleTap = false;
                    if (detector.inLongPress) {
                        detector.inLongPress = false;
                    }
                    handled = false;
                    break;
                }
                // Moves the focus baseline to the remaining fingers. If any remaining pointer's
                // velocity has a negative dot product with the leaving one, the tracker is
                // cleared. Example: up (500,0), other (-200,0) gives -100000, so it is cleared.
                case MotionEvent.ACTION_POINTER_UP: {
                    detector.lastFocusX = focusX;
                    detector.downFocusX = focusX;
                    detector.lastFocusY = focusY;
                    detector.downFocusY = focusY;
                    detector.velocityTracker.computeCurrentVelocity(1000, detector.maximumFlingVelocity);
                    int upIndex = ev.getActionIndex();
                    int upPointerId = ev.getPointerId(upIndex);
                    float upVelocityX = detector.velocityTracker.getXVelocity(upPointerId);
                    float upVelocityY = detector.velocityTracker.getYVelocity(upPointerId);
                    // Drop the velocity when a remaining pointer moves against the one going up
                    for (int index = 0; index < pointerCount; index++) {
                        if (index != upIndex) {
                            int otherPointerId = ev.getPointerId(index);
                            float dotX = detector.velocityTracker.getXVelocity(otherPointerId) * upVelocityX;
                            if (detector.velocityTracker.getYVelocity(otherPointerId) * upVelocityY + dotX < 0.0F) {
                                detector.velocityTracker.clear();
                                break;
                            }
                        }
                    }
                    handled = false;
                    break;
                }
                default:
                    handled = false;
                    break;
            }
        }

        // The || short-circuits, so a true result from a listener keeps the event from the
        // WebView's own scrolling and zoom.
        return handled || super.onTouchEvent(ev);
    }

    /**
     * Stores the new scale for later padding calls and applies both paddings again in CSS pixels.
     * Example: header 300 at scale 1.5 gives 200px.
     */
    @Override
    public void onZoomStatusChanged(float lastScale, float newScale) {
        this.lastScale = newScale;
        Logger.trace();
        if (mTitleBar != null) {
            int titleHeight = getTitleHeight();
            float topPadding = titleHeight / newScale;
            evaluateJavascript("document.body.style.setProperty('padding-top','" + topPadding +
                "px', 'important');", null);
        }

        if (mFooter != null) {
            int footerHeight = getFooterHeight();
            float bottomPadding = footerHeight / newScale;
            evaluateJavascript("document.body.style.setProperty('padding-bottom','" +
                    bottomPadding + "px', 'important');", null);
        }
    }

    /**
     * Applies the current header and footer heights again at the stored scale.
     */
    public void refreshPadding() {
        injectTopPadding(getTitleHeight());
        injectBottomPadding(getFooterHeight());
    }

    /**
     * Drops the header and footer references and cancels a load that has not run yet. After this,
     * getTitleHeight and getFooterHeight return 0.
     */
    public void removeAllRefs() {
        mFooter = null;

        View mTitleBar = this.mTitleBar;
        if (mTitleBar != null) {
            mTitleBar.removeCallbacks(loadHtml);
        }
        this.mTitleBar = null;
    }

    public void resetListener() {
    }

    /**
     * Only updates the page's bottom padding: 0 for premium, otherwise the footer height divided
     * by the current scale. The footer view itself is not hidden.
     */
    public void setEmailWhitelistAd(final boolean isPremium) {
        this.isPremium = isPremium;

        int footerHeight = getFooterHeight();
        float bottomPadding = footerHeight / lastScale;

        evaluateJavascript("document.body.style.setProperty('padding-bottom','" + bottomPadding +
                "px', 'important');", null);
    }

    /**
     * Only swaps the reference. Padding catches up on the next padding call, and position on the
     * next layout or draw.
     */
    public void setEmbeddedFooter(RelativeLayout mFooter) {
        if (this.mFooter == mFooter) {
            return;
        }
        this.mFooter = mFooter;
    }

    /**
     * Moves the height listener from the old header to the new one, removing before adding so it
     * is never registered twice. The new header must not be null.
     */
    public void setEmbeddedTitleBar(View mTitleBar) {
        if (this.mTitleBar == mTitleBar) {
            return;
        }
        if (this.mTitleBar != null) {
            this.mTitleBar.removeOnLayoutChangeListener(titleHeightListener);
        }
        this.mTitleBar = mTitleBar;
        mTitleBar.removeOnLayoutChangeListener(titleHeightListener);
        mTitleBar.addOnLayoutChangeListener(titleHeightListener);
    }
}
