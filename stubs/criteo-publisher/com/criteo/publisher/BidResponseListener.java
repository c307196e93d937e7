/*
 * Stand-in for the Criteo Publisher SDK (its publisher calls are not rebuilt here). Only the
 * members this app calls. No Criteo server is reached: every bid request answers "no bid".
 */
package com.criteo.publisher;

public interface BidResponseListener {
    void onResponse(Bid bid);
}
