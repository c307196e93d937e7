/*
 * Declares the views bound for the vote-app screen: two labels, a nested scroll view, the two
 * option layouts and the binding of the included transparent toolbar. The subclass maps the views
 * and passes them in, and the constructor stores them after the ViewDataBinding setup.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentVoteAppBinding extends ViewDataBinding
{
    public static final int defaultId = 0;
    
    @NonNull
    public final TextViewCustomColor label1;
    
    @NonNull
    public final TextViewCustomColor label2;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final ConstraintLayoutCustomColor sendReportLayout;
    
    @NonNull
    public final ToolbarTransparentBinding toolbarBinding;
    
    @NonNull
    public final ConstraintLayoutCustomColor voteAppLayout;
    
    /**
     * Parameters follow name order rather than slot order. n is the count of observed local fields
     * and is forwarded to ViewDataBinding.
     */
    public FragmentVoteAppBinding(final Object o, final View view, final int n, final LinearLayout linearLayout, final TextViewCustomColor label1, final TextViewCustomColor label2, final NestedScrollView scrollView, final ImageViewCustomColor imageViewCustomColor, final ConstraintLayoutCustomColor sendReportLayout, final ToolbarTransparentBinding toolbarBinding, final ImageViewCustomColor imageViewCustomColor2, final ConstraintLayoutCustomColor voteAppLayout) {
        super(o, view, n);
        this.label1 = label1;
        this.label2 = label2;
        this.scrollView = scrollView;
        this.sendReportLayout = sendReportLayout;
        this.toolbarBinding = toolbarBinding;
        this.voteAppLayout = voteAppLayout;
    }
}
