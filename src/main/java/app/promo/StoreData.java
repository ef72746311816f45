/*
 * Parses the data object of a store response into typed item lists and keeps the asset base URL.
 * The constructor reads each optional section in a fixed order: avatar, badge, card, table,
 * background. An absent section leaves its list empty, and an absent field inside an entry falls
 * back to an empty string or 0. Badges stay grouped, so badges holds lists of BadgeItem. clone
 * gives the copy its own lists, including fresh inner badge lists, while the item objects
 * themselves are shared.
 */
package app.promo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreData implements Cloneable {
    /**
     * Stays null when S3_URL is absent from the payload.
     */
    public String s3Url;
    /**
     * These are raw lists: avatars holds Avatar, cards holds CardItem, tables holds TableItem,
     * backgrounds holds BackgroundItem, and badges holds a List of BadgeItem. Each starts empty,
     * so a missing section yields an empty list, not null.
     */
    public List avatars = new ArrayList();
    public List badges = new ArrayList();
    public List cards = new ArrayList();
    public List tables = new ArrayList();
    public List backgrounds = new ArrayList();

    /**
     * Throws JSONException when a key is present but has the wrong type, such as a non-numeric
     * price or a badge group that is not an array; only missing keys are tolerated.
     */
    public StoreData(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("S3_URL")) s3Url = jsonObject.getString("S3_URL");
        if (jsonObject.has("avatar")) {
            JSONArray jsonArray = jsonObject.getJSONArray("avatar");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String _id = "";
                if (jsonObject1.has("_id")) _id = jsonObject1.getString("_id");
                String img = "";
                if (jsonObject1.has("img")) img = jsonObject1.getString("img");
                int price = 0;
                if (jsonObject1.has("price")) price = jsonObject1.getInt("price");
                String gender = "";
                if (jsonObject1.has("gender")) gender = jsonObject1.getString("gender");
                avatars.add(new Avatar(price, _id, img, gender));
            }
        }
        if (jsonObject.has("badge")) {
            // badges come grouped: an array of arrays
            JSONArray jsonArray = jsonObject.getJSONArray("badge");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must itself be an array, so a payload like [[{..},{..}],[{..}]]
                // becomes two inner lists holding two and one BadgeItem.
                JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                List _badges = new ArrayList();
                for (int j = 0; j < jsonArray1.length(); j++) {
                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                    String _id = "";
                    if (jsonObject1.has("_id")) _id = jsonObject1.getString("_id");
                    String img = "";
                    if (jsonObject1.has("img")) img = jsonObject1.getString("img");
                    String category = "";
                    if (jsonObject1.has("category")) category = jsonObject1.getString("category");
                    // Badge price is read as a string, unlike the integer prices of the other
                    // sections, so its default is an empty string.
                    String price = "";
                    if (jsonObject1.has("price")) price = jsonObject1.getString("price");
                    _badges.add(new BadgeItem(_id, img, category, price));
                }
                // An empty inner array still adds an empty group, which keeps group positions
                // aligned with the payload.
                badges.add(_badges);
            }
        }
        if (jsonObject.has("card")) {
            JSONArray jsonArray = jsonObject.getJSONArray("card");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String _id = "";
                if (jsonObject1.has("_id")) _id = jsonObject1.getString("_id");
                String img = "";
                if (jsonObject1.has("img")) img = jsonObject1.getString("img");
                int price = 0;
                if (jsonObject1.has("price")) price = jsonObject1.getInt("price");
                cards.add(new CardItem(_id, img, price));
            }
        }
        if (jsonObject.has("table")) {
            JSONArray jsonArray = jsonObject.getJSONArray("table");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String _id = "";
                if (jsonObject1.has("_id")) _id = jsonObject1.getString("_id");
                String img = "";
                if (jsonObject1.has("img")) img = jsonObject1.getString("img");
                int price = 0;
                if (jsonObject1.has("price")) price = jsonObject1.getInt("price");
                tables.add(new TableItem(_id, img, price));
            }
        }
        if (jsonObject.has("background")) {
            JSONArray jsonArray = jsonObject.getJSONArray("background");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String _id = "";
                if (jsonObject1.has("_id")) _id = jsonObject1.getString("_id");
                String previewImg = "";
                if (jsonObject1.has("previewImg")) previewImg = jsonObject1.getString("previewImg");
                String img = "";
                if (jsonObject1.has("img")) img = jsonObject1.getString("img");
                int price = 0;
                if (jsonObject1.has("price")) price = jsonObject1.getInt("price");
                backgrounds.add(new BackgroundItem(price, _id, previewImg, img));
            }
        }
    }

    @Override
    public Object clone() {
        try {
            // super.clone copies s3Url by reference, which is harmless because String is
            // immutable, but the lists must be replaced or the copy would share them.
            StoreData data = (StoreData) super.clone();
            data.avatars = new ArrayList(avatars);
            data.cards = new ArrayList(cards);
            data.tables = new ArrayList(tables);
            data.backgrounds = new ArrayList(backgrounds);
            List l = new ArrayList();

            // Inner badge lists are copied one level down, so adding or removing a badge in the
            // copy leaves the original's groups intact.
            for (Object n : badges) l.add(new ArrayList((List) n));

            data.badges = l;
            return data;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }


    @Override
    public String toString() {
        return "Data{" +
                "S3_URL='" + s3Url + '\'' +
                ", avatar=" + avatars +
                ", badge=" + badges +
                ", card=" + cards +
                ", table=" + tables +
                ", background=" + backgrounds +
                '}';
    }
}
