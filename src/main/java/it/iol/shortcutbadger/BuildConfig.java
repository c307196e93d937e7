package it.iol.shortcutbadger;

public final class BuildConfig {
}
