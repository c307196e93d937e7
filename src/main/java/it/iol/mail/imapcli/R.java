package it.iol.mail.imapcli;

public final class R {
	private R() {
	}
}
