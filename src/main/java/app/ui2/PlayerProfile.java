/*
 * Observable player profile, kept as one lazily created shared instance for data binding. Each
 * setter stores its field, then notifies one fixed property id so bound views refresh; fields
 * written directly skip that notification. It also sizes a MagicTextView's black stroke from
 * DialogHelper's cardWidth, and gives a display name that falls back to Guest.
 */
package app.ui2;

import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.databinding.BaseObservable;

import com.welritia.utils.MagicTextView;

public final class PlayerProfile extends BaseObservable {
    public static PlayerProfile instance;

    /**
     * Read once, when the class is initialized.
     */
    public static DialogHelper dialogHelper = DialogHelper.getInstance();

    public String playerId;
    public int level;
    public int score;
    public int rank;
    public long chips;
    public String playerName = "";
    public String editNameLabel = "Edit Name";
    public String profileImage = "";
    public String countryName = "";
    public String socialId = "";
    public int avatarIndex = 0;
    public int seatCount = 4;
    public String lastPlayed = "";
    // games played in the profile's selected mode
    public int coins;
    public int status;
    // visibility of the name input: 0 shown, 4 hidden
    public int nameVisiblility = 4;
    // device id shown in the profile
    public String note = "";
    public String title = "";
    // "Point : n" labels of Gin, Straight and Oklahoma
    public String email = "";
    public String avatarUrl = "";
    public String photoUrl = "";

    public PlayerProfile() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
    }

    /**
     * Stroke width scales with cardWidth / 720. For example, cardWidth 1440 with scale 1.5 gives
     * 1.5 * 1440 / 720 = 3.0, while a scale of zero or less acts as scale 1 and gives 2.0. A null
     * scale throws on unboxing.
     */
    public static void applyOutline(MagicTextView magicTextView, Double scale) {
        if (scale.doubleValue() > 0.0d) {
            double width = DialogHelper.getInstance().cardWidth;
            magicTextView.setStroke((float) (scale.doubleValue() * width / 720.0d), Color.parseColor("#000000"));
        } else {
            magicTextView.setStroke(DialogHelper.getInstance().cardWidth / 720.0f, Color.parseColor("#000000"));
        }
    }

    /**
     * Creates the shared profile on the first call and returns that same object afterward.
     */
    public static PlayerProfile getInstance() {
        if (instance == null) {
            instance = new PlayerProfile();
        }
        return instance;
    }

    public final void setScore(int score) {
        this.score = score;
        // Bound views listen for the id passed to notifyPropertyChanged, so each setter's number
        // must stay paired with its own field.
        notifyPropertyChanged(17);
    }

    public final void setChips(long chips) {
        this.chips = chips;
        notifyPropertyChanged(5);
    }

    public final void setPlayerName(String playerName) {
        this.playerName = playerName;
        notifyPropertyChanged(18);
    }

    public final void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(35);
    }

    public final void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(12);
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(33);
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(20);
    }

    public final String getDisplayName() {
        // An empty name returns Guest; a null name throws on equals.
        if (!this.playerName.equals("") && this.playerName.length() > 0) {
            return this.playerName;
        }
        return "Guest";
    }
}
