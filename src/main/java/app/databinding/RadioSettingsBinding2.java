/*
 * Holds three radio buttons, a scroll view and an included toolbar binding for a settings screen,
 * plus a nullable DownloadAttachmentsFragment reference with a plain getter and setter. inflate
 * builds it from the download attachments layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.widget.RadioButtonCustomColor;

public abstract class RadioSettingsBinding2 extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final RadioButtonCustomColor firstRadio;
    public final RadioButtonCustomColor secondRadio;
    public final RadioButtonCustomColor thirdRadio;
    public final NestedScrollView scrollView;
    public final ButtonPanelBinding toolbarBinding;

    public RadioSettingsBinding2(Object o, View view, RadioButtonCustomColor firstRadio, RadioButtonCustomColor secondRadio, RadioButtonCustomColor thirdRadio, NestedScrollView scrollView, ButtonPanelBinding toolbarBinding) {
        // Reserves one observable field slot with the runtime.
        super(o, view, 1);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
    }

    /** The screen the layout is bound to (its fragment variable). */
    @Nullable
    protected DownloadAttachmentsFragment mFragment;

    public void setFragment(@Nullable DownloadAttachmentsFragment fragment) {
        // Only stores the reference; this method sets no dirty flag and requests no rebind.
        this.mFragment = fragment;
    }

    @Nullable
    public DownloadAttachmentsFragment getFragment() {
        return mFragment;
    }

    /** The attachments' download setting screen (fragment_download_attachments, which the mapper binds with this type). */
    @NonNull
    public static RadioSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no parent layout params and the
        // caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_download_attachments, null, false);
    }
}
