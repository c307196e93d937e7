/*
 * Runnable that branches on type. Type 0 passes the adapter target and the flag to
 * MelrerelServiceAdapter.d. Every other type refreshes an entry owned by an e_2 target. The entry
 * is read under the static monitor e_2.m and the lock from b_2.a, rebuilt through d or h depending
 * on its status and the flag, stored with e, and passed to l with the old entry. The outcome then
 * goes to i on failure or to j on success.
 */
package com.melrerel.internal.service;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;

import td.b_2;
import td.e_2;

import vd.a_2;
import vd.c_2;

/**
 * target must be an MelrerelServiceAdapter when type is 0 and an e_2 for any other type, or run
 * throws ClassCastException.
 */
public final class ServiceTask implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public ServiceTask(int type, boolean flag, Object target) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type 0 runs the adapter task, any other type refreshes the installation entry
        switch (this.type) {
            case 0:
                MelrerelServiceAdapter.d((MelrerelServiceAdapter) this.target, this.flag);
                return;
            default:
                e_2 accountResolver2 = (e_2) this.target;
                boolean forceRefresh = this.flag;
                a_2 entry;
                // The entry is read while holding both the static monitor and the lock object; if
                // the read throws, the finally block still releases the lock.
                synchronized (e_2.m) {
                    ac.e_2 app = accountResolver2.a;
                    app.a();
                    b_2 lock = b_2.a(app.a);
                    try {
                        entry = accountResolver2.c.c();
                    } finally {
                        // The lock is released only when one was obtained; a null lock still lets
                        // the read go ahead, guarded by the monitor alone.
                        if (lock != null) {
                            lock.b();
                        }
                    }
                }
                a_2 updated;
                try {
                    if (entry.f() != c_2.a_2.REGISTER_ERROR && entry.f() != c_2.a_2.UNREGISTERED) {
                        // Without forceRefresh, a healthy entry that d.a rejects ends the task
                        // here, so nothing is stored or reported.
                        if (!forceRefresh && !accountResolver2.d.a(entry)) {
                            return;
                        }
                        updated = accountResolver2.d(entry);
                    } else {
                        updated = accountResolver2.h(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    accountResolver2.i(e);
                    return;
                }
                accountResolver2.e(updated);
                accountResolver2.l(entry, updated);
                if (updated.f() == c_2.a_2.REGISTERED) {
                    accountResolver2.k(updated.b);
                }
                // Only after the new entry is stored does its status pick the report:
                // REGISTER_ERROR, NOT_GENERATED and ATTEMPT_MIGRATION go to i with an exception,
                // and any other status goes to j.
                if (updated.f() == c_2.a_2.REGISTER_ERROR) {
                    accountResolver2.i(new FirebaseInstallationsException());
                } else {
                    c_2.a_2 notGenerated = c_2.a_2.NOT_GENERATED;
                    c_2.a_2 status = updated.c;
                    if (status == notGenerated || status == c_2.a_2.ATTEMPT_MIGRATION) {
                        accountResolver2.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        accountResolver2.j(updated);
                    }
                }
                return;
        }
    }
}
