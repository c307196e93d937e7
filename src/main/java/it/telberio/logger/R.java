package it.telberio.logger;

public final class R {
    private R() {}
}
