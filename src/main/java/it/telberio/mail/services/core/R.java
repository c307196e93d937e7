package it.telberio.mail.services.core;

public final class R {
    private R() {}
}
