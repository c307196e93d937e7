/*
 * Returns one of four objects chosen by id, each needing nothing beyond the module field. These
 * are a UserAgentBuilder, a MoveSynchronizer, the shared ClubConfiguration instance, or an
 * InterstitialThrottle for any id above 2 or below 0.
 */
package app.di2;

import android.content.Context;

import ads.AdsModule;
import club.ClubModule;
import clubconfig.ClubConfiguration;
import core.AppModule;
import app.mail.backend.MoveSynchronizer;
import app.news.support.InterstitialThrottle;
import network.UserAgentBuilder;

public final class SwitchingProviderSimple implements fi.c_2 {

    public final int id;
    public final Object module;


    public SwitchingProviderSimple(Object module,int id){
        this.id=id;
        this.module=module;
    }

    // id selects which binding is created; for id 0 the module is a context provider
    @Override
    public final Object get() {
        switch (id){
            case 0:
                {
                    Context context = (Context) ((dp.a_2) module).get();
                    return new UserAgentBuilder(context);
                }
            case 1:
                {
                    ((AppModule) module).getClass();
                    // The module cast and getClass only check its type and that it is not null;
                    // the synchronizer itself is built without it.
                    return new MoveSynchronizer();
                }
            case 2:
                {
                    ((ClubModule) module).getClass();
                    // Unlike the other branches, this returns the same INSTANCE object on every
                    // call instead of a new one.
                    return ClubConfiguration.INSTANCE;
                }
            default:
                {
                    ((AdsModule) module).getClass();
                    return new InterstitialThrottle();
                }
        }
    }
}
