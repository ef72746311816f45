/*
 * Full-screen banner that picks one random entry from the "banner" array under "game" in the JSON
 * string settings.itemId. It closes itself at once if that array is empty, there is no internet,
 * or parsing fails. The chosen entry's "pn" is stored in bannerPackage, its "banner" image loads
 * into bannerImage and its "bcpath" image into closeImage, both without disk or memory caching.
 * Taps on the two images go to BannerClickListener with codes 1 and 0.
 */
package com.welritia.ginrummyoffline;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.clicks.ViewClicks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import app.databinding.BannerBaseBinding;

import app.ui2.DialogHelper;

import java.text.DecimalFormat;
import java.util.Random;

import app.ui.BannerClickListener;
import app.ui.ImageLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.sound.SoundManager;

public class Banner_activity extends BaseActivity {

    public SoundManager helper;
    public BannerBaseBinding binding;
    public String bannerPackage = "";
    public DialogHelper settings = DialogHelper.getInstance();

    /**
     * Back is swallowed on this screen.
     */
    @Override
    public final void onBackPressed() {

        // Do Nothing ....
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.banner_activity);

        helper = SoundManager.getInstance(this);
        DecimalFormat decimalFormat = DialogHelper.numberFormat;
        settings.logAnalyticsEvent("Banner Open");

        ViewClicks.of(binding.closeImage).setListener(new BannerClickListener(this , 0));
        ViewClicks.of(binding.bannerImage).setListener(new BannerClickListener(this , 1));

        JSONObject jsonObject = null;
        int index = 0;

        try {
            jsonObject = new JSONObject(settings.itemId);

            if(jsonObject.getJSONObject("game").getJSONArray("banner").length() <= 0 || !DialogHelper.isInternetAvailable(this)) {
                finish();
                return;
            }

            Random random = new Random();
            // nextInt(n) returns 0 to n minus 1, so with three banners index is 0, 1 or 2; the
            // check above keeps n positive, since nextInt throws on zero.
            index = random.nextInt(jsonObject.getJSONObject("game").getJSONArray("banner").length());
            bannerPackage = jsonObject.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("pn");
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning after finish stops onCreate before the image loads, which would otherwise
            // use a missing entry or a null jsonObject.
            finish();
            return;
        }

        try {
            // ImageLoadCallback gets 0 for the banner image and 1 for the close image; any
            // exception while setting up either load is only logged, and the screen stays open.
            Glide.with(getApplicationContext())
                    .load(jsonObject.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("banner"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
                    .dontTransform()
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .listener(new ImageLoadCallback(this, 0))
                    .into(binding.bannerImage);

            Glide.with(getApplicationContext())
                    .load(jsonObject.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("bcpath"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
                    .dontTransform()
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .listener(new ImageLoadCallback(this,1))
                    .into(binding.closeImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
