/*
 * Abstract binding base that keeps four views of a screen built around a tab bar and a
 * RecyclerView. They are the app bar binding, the recycler, the TabLayout and one
 * ConstraintLayout, each set once by the constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRalbeTroShowcaseBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final AppBarBinding appBar;
  @NonNull
  public final RecyclerView benefitsRecycler;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * Of the 21 view arguments, only four are stored. The three ImageViews, the four other
   * ConstraintLayouts and all ten TextViews stay reachable only through the view tree.
   */
  public FragmentRalbeTroShowcaseBinding(Object paramObject, View paramView, int paramInt, AppBarBinding paramAppBarBinding, ConstraintLayout paramConstraintLayout1, ImageView paramImageView1, ImageView paramImageView2, 
    ImageView paramImageView3, ConstraintLayout paramConstraintLayout2, RecyclerView paramRecyclerView, TabLayout paramTabLayout, TextView paramTextView1, TextView paramTextView2, ConstraintLayout paramConstraintLayout3, 
    ConstraintLayout paramConstraintLayout4, ConstraintLayout paramConstraintLayout5, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, 
    TextView paramTextView9, TextView paramTextView10)
  {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarBinding;
    this.benefitsRecycler = paramRecyclerView;
    this.tabLayout = paramTabLayout;
    // rootLayout is the fifth ConstraintLayout argument, not the first, so callers must pass the
    // intended container in that position.
    this.rootLayout = paramConstraintLayout5;
  }
}
