/*
 * Turns a promotion JSON object into fourteen lists of Banner objects, one list per placement key
 * such as dash_banner or score_bottom_banner. The constructor checks each key in a fixed order,
 * and when a key is present it walks that key's array. Each element becomes a Banner built from
 * its id, image and link strings, and absent fields become empty strings. A missing key leaves its
 * list empty. A JSONException ends parsing at the point where it is thrown, and whatever was added
 * before it is kept.
 */
package app.promo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PromoConfig {

    /**
     * Every list starts empty, so a key absent from the JSON leaves an empty list rather than
     * null; elements keep the JSON array order and duplicates are kept.
     */
    public ArrayList dashBanners = new ArrayList();
    public ArrayList dashButtons = new ArrayList();
    public ArrayList playBanners = new ArrayList();
    public ArrayList exitBanners = new ArrayList();
    public ArrayList avatarButtons = new ArrayList();
    public ArrayList cardButtons = new ArrayList();
    public ArrayList badgeButtons = new ArrayList();
    public ArrayList bgBanners = new ArrayList();
    public ArrayList scoreBanners = new ArrayList();
    public ArrayList scoreIcons = new ArrayList();
    public ArrayList playIcons = new ArrayList();
    public ArrayList appLaunchBanners = new ArrayList();
    public ArrayList backToLobbyBanners = new ArrayList();
    public ArrayList scoreBottomBanners = new ArrayList();


    /**
     * A null promo throws NullPointerException at the first has() call, which the catch below does
     * not handle.
     */
    public PromoConfig(final JSONObject promo) {
        // One try covers all fourteen keys, so the first failure stops the rest. For example, if
        // exit_banner holds a string instead of an array, getJSONArray throws; the dash and play
        // lists stay filled, while exitBanners and every later list stay empty.
        try {
            String id, image, link, icon, userIdKey;
            JSONArray array;
            JSONObject jsonBanner;

            // Worked case: {"dash_banner":[{"id":"a","image":"x.png"}]} yields one Banner("a",
            // "x.png", "") in dashBanners. Without the has() guard, getJSONArray would throw for a
            // missing key.
            if (promo.has("dash_banner")) {
                array = promo.getJSONArray("dash_banner");
                // An empty array adds nothing; an element that is not an object makes
                // getJSONObject throw and aborts parsing.
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    // Each field is looked up only after has() confirms it, so a missing id, image
                    // or link becomes "" instead of raising an exception.
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    // Unlike the three fields above, icon and userIdKey fall back to null when
                    // absent, and reading them can still throw.
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    // The Banner receives id, image and link in that order.
                    dashBanners.add(new Banner(id, image, link));
                }
            }

            // Same per-element handling as dash_banner, with results going to dashButtons.
            if (promo.has("dash_button")) {
                array = promo.getJSONArray("dash_button");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    dashButtons.add(new Banner(id, image, link));
                }
            }

            // The play_banner array fills playBanners, using the same defaults.
            if (promo.has("play_banner")) {
                array = promo.getJSONArray("play_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    playBanners.add(new Banner(id, image, link));
                }
            }

            // Entries under exit_banner go to exitBanners; this runs only if every earlier key
            // parsed without error.
            if (promo.has("exit_banner")) {
                array = promo.getJSONArray("exit_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    exitBanners.add(new Banner(id, image, link));
                }
            }


            // Elements of avatar_button become Banner objects in avatarButtons, not Avatar
            // objects.
            if (promo.has("avatar_button")) {
                array = promo.getJSONArray("avatar_button");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    avatarButtons.add(new Banner(id, image, link));
                }
            }

            // Fills cardButtons from card_button, one Banner per array element.
            if (promo.has("card_button")) {
                array = promo.getJSONArray("card_button");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    cardButtons.add(new Banner(id, image, link));
                }
            }

            // Fills badgeButtons from badge_button in array order.
            if (promo.has("badge_button")) {
                array = promo.getJSONArray("badge_button");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    badgeButtons.add(new Banner(id, image, link));
                }
            }

            // The bg_banner array feeds bgBanners.
            if (promo.has("bg_banner")) {
                array = promo.getJSONArray("bg_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    bgBanners.add(new Banner(id, image, link));
                }
            }

            // Entries under score_banner go to scoreBanners; a malformed element here leaves the
            // score icons and every later list empty.
            if (promo.has("score_banner")) {
                array = promo.getJSONArray("score_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    scoreBanners.add(new Banner(id, image, link));
                }
            }

            // Icons are parsed the same way as banners: the score_icon array fills scoreIcons with
            // Banner objects.
            if (promo.has("score_icon")) {
                array = promo.getJSONArray("score_icon");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    scoreIcons.add(new Banner(id, image, link));
                }
            }

            // Fills playIcons from play_icon, again as Banner objects.
            if (promo.has("play_icon")) {
                array = promo.getJSONArray("play_icon");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    playIcons.add(new Banner(id, image, link));
                }
            }

            // The app_launch_banner array feeds appLaunchBanners.
            if (promo.has("app_launch_banner")) {
                array = promo.getJSONArray("app_launch_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    appLaunchBanners.add(new Banner(id, image, link));
                }
            }

            // Fills backToLobbyBanners from back_to_lobby_banner.
            if (promo.has("back_to_lobby_banner")) {
                array = promo.getJSONArray("back_to_lobby_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    backToLobbyBanners.add(new Banner(id, image, link));
                }
            }

            // Last key checked, so score_bottom_banner is read only when every earlier key parsed
            // without error.
            if (promo.has("score_bottom_banner")) {
                array = promo.getJSONArray("score_bottom_banner");
                for (int i = 0; i < array.length(); i++) {
                    jsonBanner = array.getJSONObject(i);
                    id = jsonBanner.has("id") ? jsonBanner.getString("id") : "";
                    image = jsonBanner.has("image") ? jsonBanner.getString("image") : "";
                    link = jsonBanner.has("link") ? jsonBanner.getString("link") : "";
                    icon = jsonBanner.has("icon") ? jsonBanner.getString("icon") : null;
                    userIdKey = jsonBanner.has("userIdKey") ? jsonBanner.getString("userIdKey") : null;
                    scoreBottomBanners.add(new Banner(id, image, link));
                }
            }

        } catch (JSONException e) {


        }

    }


}
