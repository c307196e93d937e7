/*
 * Creates one of three objects on each get call, chosen by kind. owner is read as a
 * LibraryDependencies for 0, as an a_2 for 1, and as a ContextHolder for every other kind.
 */
package app.di6;

import c8.h_2;
import c8.s_2;
import c8.x_2;
import app.club.LiberoClubV2ConfigImpl;
import dp.a_2;
import fi.c_2;
import pec.StorePecDataUseCase;
import serialization.ModuleRegistry;
import app.util2.ContextHolder;
import app.pec.viewmodel.StorePecDataViewModel;

public final class MultiProvider implements c_2 {
    public final int kind;
    public final Object owner;

    public MultiProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                LibraryDependencies libraryDependencies = (LibraryDependencies) obj;
                libraryDependencies.getClass();
                return new LiberoClubV2ConfigImpl();
            case 1:
                // The use case is fetched from the owner when get runs, so each view model
                // receives whatever that source returns at that moment.
                StorePecDataUseCase useCase = (StorePecDataUseCase) ((a_2) obj).get();
                return new StorePecDataViewModel(useCase);
            default:
                ContextHolder contextHolder = (ContextHolder) obj;
                // getClass only forces a non-null owner. The holder is not used otherwise.
                contextHolder.getClass();
                // A new objectMapper is built and configured on every call of this branch, with no
                // caching.
                s_2 objectMapper = new s_2();
                objectMapper.l(new ModuleRegistry.Builder().build());
                objectMapper.m(x_2.b);
                // Passes FAIL_ON_UNKNOWN_PROPERTIES with false as the last of three setup calls,
                // and the object is returned only after all three.
                objectMapper.i(h_2.FAIL_ON_UNKNOWN_PROPERTIES, false);
                return objectMapper;
        }
    }
}
