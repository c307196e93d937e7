/*
 * Holds a layout of eleven rows, each an included ViewOnlyBinding, separated by ten plain Views
 * inside one ConstraintLayout. A concrete subclass maps the inflated views and passes them in the
 * constructor's parameter order: the root layout, separator1 to separator10, then row1 to row11,
 * whatever order the fields are declared in. The 11 given to the super constructor reserves eleven
 * observed local-field slots for that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMultiRowBinding extends ViewDataBinding{

    public final ConstraintLayout rootLayout;

    public final View separator1;

    /**
     * Declared second but filled from the tenth separator parameter, the last one before row1.
     */
    public final View separator10;

    public final View separator2;

    public final View separator3;

    public final View separator4;

    public final View separator5;

    public final View separator6;

    public final View separator7;

    public final View separator8;

    public final View separator9;

    public final ViewOnlyBinding row1;

    public final ViewOnlyBinding row10;

    public final ViewOnlyBinding row11;

    public final ViewOnlyBinding row2;

    public final ViewOnlyBinding row3;

    public final ViewOnlyBinding row4;

    public final ViewOnlyBinding row5;

    public final ViewOnlyBinding row6;

    public final ViewOnlyBinding row7;

    public final ViewOnlyBinding row8;

    public final ViewOnlyBinding row9;

    /**
     * Parameters are positional and most share a type, so swapping two separators or two rows
     * still compiles and only shows up as the wrong views on screen. Callers must match this order
     * exactly.
     */
    public AbstractMultiRowBinding(Object _bindingComponent,
            View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View separator1, android.view.View separator2, android.view.View separator3,
            android.view.View separator4, android.view.View separator5, android.view.View separator6,
            android.view.View separator7, android.view.View separator8, android.view.View separator9,
            android.view.View separator10, ViewOnlyBinding row1,
            ViewOnlyBinding row2, ViewOnlyBinding row3,
            ViewOnlyBinding row4, ViewOnlyBinding row5,
            ViewOnlyBinding row6, ViewOnlyBinding row7,
            ViewOnlyBinding row8, ViewOnlyBinding row9,
            ViewOnlyBinding row10, ViewOnlyBinding row11) {
        super(_bindingComponent, _root, 11);
        this.rootLayout = rootLayout;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator8 = separator8;
        this.separator9 = separator9;
        this.separator10 = separator10;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
    }
}
