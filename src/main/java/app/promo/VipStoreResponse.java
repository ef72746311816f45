/*
 * Parses a raw JSON response string into a status and a StoreData payload. Either stays null when
 * its key is absent. clone copies data through StoreData.clone, so the copy's lists can be changed
 * independently.
 */
package app.promo;

import org.json.JSONException;
import org.json.JSONObject;

public final class VipStoreResponse implements Cloneable {
    public String status;
    public StoreData data;

    public VipStoreResponse(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("status")) status = jsonObject.getString("status");
            if (jsonObject.has("data")) data = new StoreData(jsonObject.getJSONObject("data"));
        } catch (JSONException e) {
            // The constructor declares no checked exceptions, so malformed input surfaces as a
            // RuntimeException with the JSONException as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public VipStoreResponse clone() {
        try {
            VipStoreResponse response = (VipStoreResponse) super.clone();
            if (data != null) response.data = (StoreData) data.clone();
            return response;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @Override
    public String toString() {
        return "VipStoreResponse{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
