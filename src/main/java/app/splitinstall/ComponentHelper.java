package app.splitinstall;

/**
 * The helper that AppUtils holds for the split-install components.
 */
public interface ComponentHelper {
}
