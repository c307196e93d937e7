package it.telberio.news.domain;

public final class R {
	private R() {
	}
}
