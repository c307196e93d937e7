/*
 * Builds one of three objects on each get() call, picked by the kind fixed at construction; the
 * source is cast to suit that kind, so a mismatched source fails with ClassCastException.
 */
package app.di4;

import android.content.Context;

import app.model.FormValidators;
import app.validation.ValidationRules;

import app.di6.LibraryDependencies;

import app.pay.viewmodel.PayTrackerViewModel;

import dp.a_2;

import fi.c_2;

import it.telberio.mpa.tracker.Tracker;

public final class AnalyticsProvider implements c_2 {
	public final int kind;
	public final Object source;

	@Override
	public final Object get() {
		int i = this.kind;
		Object obj = this.source;
		switch (i) {
			case 0:
				Context applicationContext = (Context) ((a_2) obj).get();
				return new ValidationRules(applicationContext);
			case 1:
				Tracker trackerService = (Tracker) ((a_2) obj).get();
				return new PayTrackerViewModel(trackerService);
			// Any kind other than 0 or 1 lands here and reads the base context from the
			// LibraryDependencies source; getClass() throws NullPointerException at once on a null
			// source.
			default:
				LibraryDependencies libraryDependencies = (LibraryDependencies) obj;
				libraryDependencies.getClass();
				app.model.FormValidators formValidators = new app.model.FormValidators(libraryDependencies.application.getBaseContext());
				return formValidators;
		}
	}

	public AnalyticsProvider(Object obj, int i) {
		this.kind = i;
		this.source = obj;
	}
}
