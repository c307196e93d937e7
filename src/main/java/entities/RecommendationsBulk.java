/*
 * Parses the "doc" array of a JSON response into Recommendation objects, keeping only entries that
 * have both a URL and an image. The list is created before any parsing, so it is empty, not null,
 * when the JSON is null or malformed.
 */
package entities;

import dto.RecommendationDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

public final class RecommendationsBulk extends BaseEntity {

    public final ArrayList<Recommendation> recommendations;

    public RecommendationsBulk(String stringId, JSONObject json) {
        this.recommendations = new ArrayList<>();
        if (json == null) {
            return;
        }

        try {
            // A missing "doc" array or a bad element throws JSONException, which is logged;
            // entries added before the failure are kept.
            JSONArray docs = json.getJSONArray("doc");
            for (int i = 0; i < docs.length(); ++i) {
                JSONObject recommendationJson = (JSONObject) docs.get(i);
                // Each entry gets the request id under "reqId" before the DTO is built from it.
                recommendationJson.put("reqId", stringId);
                RecommendationDto recommendation = new RecommendationDto(recommendationJson);
                String url = recommendation.url;
                boolean hasUrl = url != null && url.length() != 0 && recommendation.image != null;
                if (hasUrl) {
                    this.recommendations.add(recommendation);
                }
            }

        } catch (JSONException e) {
            AppLogger.getInstance().logError(e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        return "OBRecommendationsBulk: " + this.recommendations;
    }
}
