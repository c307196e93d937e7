/*
 * get() picks its result by the kind fixed at construction: kind 0 calls get() on the a_2 source
 * and returns a new MapHolder each time, while any other kind passes the LibraryDependencies
 * pusher to ft.b_2.q and returns that same shared instance.
 */
package app.di4;

import android.content.Context;

import app.attachment.MapHolder;

import app.di6.LibraryDependencies;

import dp.a_2;

import fi.c_2;

import it.telberio.mpa.pusher.Pusher;

public final class MessagingProvider implements c_2 {
	public final int kind;
	public final Object source;

	@Override
	public final Object get() {
		int i = this.kind;
		Object obj = this.source;
		switch (i) {
			case 0:
				Context applicationContext = (Context) ((a_2) obj).get();
				return new MapHolder();
			default:
				app.di6.LibraryDependencies libraryDependencies = (app.di6.LibraryDependencies) obj;
				it.telberio.mpa.pusher.Pusher pusherService = libraryDependencies.pusher;
				ft.b_2.q(pusherService);
				return pusherService;
		}
	}

	public MessagingProvider(Object obj, int i) {
		this.kind = i;
		this.source = obj;
	}
}
