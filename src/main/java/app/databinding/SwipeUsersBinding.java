/*
 * Declares the views of a swipeable user-settings row: left and right swipe layouts with images,
 * title and subtitle texts, notification and sound switches, labels and dividers, all assigned
 * once in the constructor. It also holds two binding variables, an interface and an item. These
 * are read back through getters and set by subclasses through the abstract setters. The 0 passed
 * up means that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.swipe.SwipeUsersInterface;
import it.iol.mail.ui.swipe.SwipeUsersItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class SwipeUsersBinding extends ViewDataBinding {
	public final ImageView imageLeft;

	public final ImageView imageRight;

	public final RelativeLayout rootLayout;

	public final ConstraintLayout layoutSwipeLeft;

	public final ConstraintLayout layoutSwipeRight;

	public final TextViewCustomColor subtitleText;

	public final SwitchCustomColor switchNotifications;

	public final SwitchCustomColor switchSound;

	public final TextViewCustomColor titleText;

	public final View firstView;

	public final View dividerBottom;

	public final View thirdView;

	public final View dividerSecond;

	public final TextViewCustomColor labelFirst;

	public final TextViewCustomColor labelSecond;

	public final TextViewCustomColor thirdLabel;

	public final TextViewCustomColor labelThird;

	public final TextViewCustomColor labelFourth;

	/**
	 * Null until assigned; getUsersInterface returns whatever was last stored here.
	 */
	public SwipeUsersInterface mUsersInterface;

	/**
	 * Null until assigned; getUsersItem returns it unchanged.
	 */
	public SwipeUsersItem mUsersItem;

	public SwipeUsersBinding(Object _bindingComponent, View _root,
			ImageView imageLeft, ImageView imageRight, TextViewCustomColor titleText,
			TextViewCustomColor subtitleText, RelativeLayout rootLayout,
			ConstraintLayout layoutSwipeLeft, ConstraintLayout layoutSwipeRight,
			View firstView, View dividerBottom, View thirdView, View dividerSecond,
			SwitchCustomColor switchNotifications, SwitchCustomColor switchSound,
			TextViewCustomColor labelFirst, TextViewCustomColor labelSecond, TextViewCustomColor thirdLabel,
			TextViewCustomColor labelThird, TextViewCustomColor labelFourth) {
		// Parameter order differs from field declaration order, so callers must follow the
		// parameter list: titleText is third and rootLayout fifth, after the two images and the
		// subtitle.
		super(_bindingComponent, _root, 0);
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.rootLayout = rootLayout;
		this.layoutSwipeLeft = layoutSwipeLeft;
		this.layoutSwipeRight = layoutSwipeRight;
		this.firstView = firstView;
		this.dividerBottom = dividerBottom;
		this.thirdView = thirdView;
		this.dividerSecond = dividerSecond;
		this.switchNotifications = switchNotifications;
		this.switchSound = switchSound;
		this.labelFirst = labelFirst;
		this.labelSecond = labelSecond;
		this.thirdLabel = thirdLabel;
		this.labelThird = labelThird;
		this.labelFourth = labelFourth;
	}

	public SwipeUsersInterface getUsersInterface() {
		return mUsersInterface;
	}

	public SwipeUsersItem getUsersItem() {
		return mUsersItem;
	}

	/**
	 * Implementations decide how the value reaches the views; the getter only reflects the field.
	 */
	public abstract void setUsersInterface(SwipeUsersInterface usersInterface);

	/**
	 * Also abstract; the matching getter reads mUsersItem directly, so an implementation has to
	 * store the value there for the getter to return it.
	 */
	public abstract void setUsersItem(SwipeUsersItem usersItem);

}
