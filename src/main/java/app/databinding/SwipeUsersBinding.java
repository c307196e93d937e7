package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.swipe.SwipeUsersInterface;
import it.iol.mail.ui.swipe.SwipeUsersItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Base binding for the swipe users layout. A generated subclass passes in the views and implements
 * the two variable setters.
 */
public abstract class SwipeUsersBinding extends ViewDataBinding {
	public final ImageView imageLeft;

	public final ImageView imageRight;

	public final RelativeLayout rootLayout;

	public final TextViewCustomColor subtitleText;

	public final SwitchCustomColor switchNotifications;

	public final SwitchCustomColor switchSound;

	public final TextViewCustomColor titleText;

	public final View firstView;

	public final View secondView;

	public final View thirdView;

	public final View fourthView;

	public final TextViewCustomColor firstLabel;

	public final TextViewCustomColor secondLabel;

	public final TextViewCustomColor thirdLabel;

	public final TextViewCustomColor fourthLabel;

	public final TextViewCustomColor fifthLabel;

	/**
	 * Current variable values. They change only through setUsersInterface and setUsersItem, so
	 * both stay null until set.
	 */
	public SwipeUsersInterface mUsersInterface;

	public SwipeUsersItem mUsersItem;

	public SwipeUsersBinding(Object _bindingComponent, View _root,
			ImageView imageLeft, ImageView imageRight, TextViewCustomColor titleText,
			TextViewCustomColor subtitleText, RelativeLayout rootLayout,
			View firstView, View secondView, View thirdView, View fourthView,
			SwitchCustomColor switchNotifications, SwitchCustomColor switchSound,
			TextViewCustomColor firstLabel, TextViewCustomColor secondLabel, TextViewCustomColor thirdLabel,
			TextViewCustomColor fourthLabel, TextViewCustomColor fifthLabel) {
		// The 0 passed here is the number of observed local fields. This binding watches no
		// included binding or observable field.
		super(_bindingComponent, _root, 0);
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.rootLayout = rootLayout;
		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
		this.fourthView = fourthView;
		this.switchNotifications = switchNotifications;
		this.switchSound = switchSound;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
		this.fifthLabel = fifthLabel;
	}

	public abstract void setUsersInterface(SwipeUsersInterface usersInterface);

	public abstract void setUsersItem(SwipeUsersItem usersItem);

}
