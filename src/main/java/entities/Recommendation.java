/*
 * Declares read access to one recommendation's title, link, content, position, source,
 * sponsorship, image and ad info, and extends Serializable.
 */
package entities;

import java.io.Serializable;

public interface Recommendation extends Serializable {

    String getTitle();
    String getLink();
    String getContent();
    String getPosition();
    String getSource();
    boolean isSponsored();
    Image getImage();
    AdInfo getAdInfo();

}
