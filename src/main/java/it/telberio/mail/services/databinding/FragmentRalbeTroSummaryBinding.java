/*
 * Abstract binding base for a screen with an app bar, a RecyclerView, a footer total and a
 * MaterialButton. The constructor stores five of its eight view arguments in final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRalbeTroSummaryBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final AppBarBinding appBar;
  @NonNull
  public final MaterialButton nextButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView footerTotalValue;
  @NonNull
  public final RecyclerView itemsList;
  
  public FragmentRalbeTroSummaryBinding(Object paramObject, View paramView, int paramInt, AppBarBinding paramAppBarBinding, MaterialButton paramMaterialButton, ConstraintLayout paramConstraintLayout, TextView paramTextView1, 
    LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarBinding;
    this.nextButton = paramMaterialButton;
    this.rootLayout = paramConstraintLayout;
    // footerTotalValue is the third TextView argument. The first two TextViews and the
    // LinearLayout are accepted but not kept.
    this.footerTotalValue = paramTextView3;
    this.itemsList = paramRecyclerView;
  }
}
