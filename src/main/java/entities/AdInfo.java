package entities;

/**
 * The ad information a recommendation carries, read from the Outbrain JSON.
 */
public final class AdInfo extends BaseEntity {
}
