package entities;

import java.io.Serializable;

/**
 * Base of the recommendation entities read from the Outbrain JSON. The entities are held by
 * Recommendation, which is Serializable, so they are too.
 */
public abstract class BaseEntity implements Serializable {
}
