package model;

import org.json.JSONObject;

import app.promo.PromoConfig;

/**
 * The game server's promo answer: where the promo images live and the promo lists.
 */
public final class FeedbackModel {
    public Object baseUrl;
    public Object promoConfig;

    public FeedbackModel(JSONObject json) {
        this.baseUrl = json.optString("base_url", "");
        JSONObject promo = json.optJSONObject("promo");
        this.promoConfig = new PromoConfig(promo != null ? promo : new JSONObject());
    }
}
