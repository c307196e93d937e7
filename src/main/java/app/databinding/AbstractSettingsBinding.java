/*
 * Base binding for a settings screen made of nine custom-colour rows and nine labels inside a
 * NestedScrollView, with an included toolbar. A concrete subclass hands in the mapped views
 * positionally: the nine rows first, then the scroll view, then the nine labels, with the toolbar
 * last. The super call reserves one observed local-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_BIT_FLAG = 0;


    /**
     * Rows are numbered by word and labels by digit. The constructor fills firstRow from the first
     * view argument and label1 from the eleventh, which comes right after scrollView.
     */
    public final LinearLayoutCustomColor firstRow;
    public final LinearLayoutCustomColor secondRow;
    public final LinearLayoutCustomColor thirdRow;
    public final LinearLayoutCustomColor fourthRow;
    public final LinearLayoutCustomColor fifthRow;
    public final LinearLayoutCustomColor sixthRow;
    public final LinearLayoutCustomColor seventhRow;
    public final LinearLayoutCustomColor eighthRow;
    public final LinearLayoutCustomColor ninthRow;
    public final NestedScrollView scrollView;
    public final TextViewCustomColor label1;
    public final TextViewCustomColor label2;
    public final TextViewCustomColor label3;
    public final TextViewCustomColor label4;
    public final TextViewCustomColor label5;
    public final TextViewCustomColor label6;
    public final TextViewCustomColor label7;
    public final TextViewCustomColor label8;
    public final TextViewCustomColor label9;
    /**
     * An included layout's binding, not a view, passed as the last constructor argument.
     */
    public final ButtonPanelBinding toolbar;

    /**
     * All eighteen row and label parameters share just two types, so a misordered call still
     * compiles. Keep this order in step with the subclass that maps the layout.
     */
    public AbstractSettingsBinding(Object binding, View root, LinearLayoutCustomColor firstRow, LinearLayoutCustomColor secondRow, LinearLayoutCustomColor thirdRow, LinearLayoutCustomColor fourthRow, LinearLayoutCustomColor fifthRow, LinearLayoutCustomColor sixthRow, LinearLayoutCustomColor seventhRow, LinearLayoutCustomColor eighthRow, LinearLayoutCustomColor ninthRow, NestedScrollView scrollView, TextViewCustomColor label1, TextViewCustomColor label2, TextViewCustomColor label3, TextViewCustomColor label4, TextViewCustomColor label5, TextViewCustomColor label6, TextViewCustomColor label7, TextViewCustomColor label8, TextViewCustomColor label9, ButtonPanelBinding toolbar) {
        super(binding, root, 1);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.toolbar = toolbar;
    }
}
