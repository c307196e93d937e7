/*
 * Abstract binding base that keeps only the app bar binding and the MaterialButton out of ten view
 * arguments. The Guideline, ImageView, ConstraintLayout and five TextViews are passed in but not
 * stored.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRalbeTroThankYouPageBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final AppBarBinding appBar;
  @NonNull
  public final MaterialButton nextButton;
  
  public FragmentRalbeTroThankYouPageBinding(Object paramObject, View paramView, int paramInt, AppBarBinding paramAppBarBinding, TextView paramTextView1, MaterialButton paramMaterialButton, Guideline paramGuideline, 
    TextView paramTextView2, ConstraintLayout paramConstraintLayout, TextView paramTextView3, ImageView paramImageView, TextView paramTextView4, TextView paramTextView5)
  {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarBinding;
    // nextButton is the only MaterialButton argument. It comes third, after the app bar and a
    // TextView.
    this.nextButton = paramMaterialButton;
  }
}
