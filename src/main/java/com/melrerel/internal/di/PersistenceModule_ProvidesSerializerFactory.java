package com.melrerel.internal.di;

import com.melrerel.internal.command.CommandFactory;
import com.melrerel.internal.persistence.Obfuscator;
import com.melrerel.internal.persistence.Serializer;

import dp.Provider;

import fi.Factory;

import app.common.util.AppUtils;

public final class PersistenceModule_ProvidesSerializerFactory implements Factory<Serializer<String>> {
    private final PersistenceModule module;
    private final Provider<Obfuscator<String>> obfuscatorProvider;
    private final Provider<CommandFactory> commandFactoryProvider;

    public PersistenceModule_ProvidesSerializerFactory(PersistenceModule module, Provider<Obfuscator<String>> obfuscatorProvider, Provider<CommandFactory> commandFactoryProvider) {
        this.module = module;
        this.obfuscatorProvider = obfuscatorProvider;
        this.commandFactoryProvider = commandFactoryProvider;
    }

    public static PersistenceModule_ProvidesSerializerFactory create(PersistenceModule module, Provider<Obfuscator<String>> obfuscatorProvider, Provider<CommandFactory> commandFactoryProvider) {
        return new PersistenceModule_ProvidesSerializerFactory(module, obfuscatorProvider, commandFactoryProvider);
    }

    public static Serializer<String> providesSerializer(PersistenceModule instance, Obfuscator<String> obfuscator, CommandFactory commandFactory) {
        Serializer<String> serializer = instance.providesSerializer(obfuscator, commandFactory);
        AppUtils.checkProvidesNonNull(serializer);
        return serializer;
    }

    @Override
    public Serializer<String> get() {
        // The providers are read on every call, so any caching has to happen inside them.
        return providesSerializer(this.module, this.obfuscatorProvider.get(), this.commandFactoryProvider.get());
    }
}
