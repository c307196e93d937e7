package config;

import app.observers.StateHolder;

/**
 * Fills a new holder, before its dispatcher is initialized.
 */
public interface Configurer {
    void invoke(StateHolder holder);
}
