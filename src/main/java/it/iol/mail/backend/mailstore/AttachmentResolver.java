/*
 * Holds a map from string keys to attachment URIs, keeping the map reference it is given.
 */
package it.iol.mail.backend.mailstore;

import android.net.Uri;

import java.util.Map;

public class AttachmentResolver {
  public Map<String, Uri> attachmentUris;

  public AttachmentResolver(Map<String,Uri> attachmentUris) {
    this.attachmentUris = attachmentUris;
  }
}
