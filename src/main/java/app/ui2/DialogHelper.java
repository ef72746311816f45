/*
 * Holds shared state and helpers for the game's screens, dialogs and chip displays. One lazily
 * created instance carries display sizes, settings flags, pattern tables and table, chip and timer
 * state. Static methods gate ads, check network and lock state, format chip amounts, fade views,
 * and show or dismiss dialogs. Each ad decision takes one entry from a queue of ten shuffled 0/1
 * slots, and the queue is refilled from a stored probability. Message and choice dialogs replace
 * whatever is in currentDialog and are shown through showFullscreenDialog. Their button strokes
 * scale with cardWidth, which stays 0 until updateScreenMetrics runs.
 */
package app.ui2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welritia.ginrummyoffline.R;
import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.CircleImageView;
import com.welritia.utils.GoogleAdsManager;
import com.welritia.utils.MagicTextView;
import com.welritia.utils.My_Prefrence_Data;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.FadeClickListener;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.sound.SoundManager;
import app.clicks.ViewClicks;
import app.task.BaseAction;
import app.promo.VipStoreResponse;

/**
 * Mixes static helpers with per-instance state; the instance fields are reached through
 * getInstance, and several listeners receive this object as their first argument.
 */
public final class DialogHelper {
    /**
     * Created by the first getInstance call; being public, any assignment to it replaces the
     * shared state for every later caller.
     */
    public static DialogHelper instance;
    /**
     * Grouping-only pattern with no fraction digits, so 1234567 prints as 1,234,567 where the
     * default locale groups with commas; formatAmount uses it for amounts under 100000.
     */
    public static DecimalFormat numberFormat = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
    public static String defaultScreen = "Dashboard";
    /**
     * Three durations in milliseconds, 60000, 120000 and 180000, converted by TimeUnit from 60,
     * 120 and 180 seconds.
     */
    public static long[] timeouts = new long[]{TimeUnit.SECONDS.toMillis(60), TimeUnit.SECONDS.toMillis(120), TimeUnit.SECONDS.toMillis(180)};
    /**
     * Seven ad decision queues of Integer 0/1 entries filled by fillProbabilityQueue; here slot 5
     * backs shouldShowMagicBoxAd and slot 6 backs shouldShowRoundEndAd. Being static, they keep
     * their remaining entries across DialogHelper instances.
     */
    public static ArrayList[] adProbQueues = {
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>()
    };
    /**
     * One queue per screen key of shouldShowScreenAd, in the order of its screens array: 0
     * vip_store, 1 profile, 2 daily_quest, 3 setting_screen, 4 achievement.
     */
    public static ArrayList[] screenProbQueues = {
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(), new ArrayList<>()
    };
    public int[][] currentPatternTypes;
    public int[][] currentPatternSizes;
    public int[] currentCardPoints;
    /**
     * The saved chip balance once animateCoinCount has added its amount; it is set before the
     * counter animation starts.
     */
    public long targetChips;
    // Delay before a VIP-store cell opens its purchase dialog, so the press fade shows.
    public long clickDelay = 250L;
    public int dialogCount;
    public Drawable avatarDrawable;
    public view.DecorViewWrapper analyticsHolder;
    public long timestamp;
    public Dialog pendingDialog;
    public Dialog loadingDialog;
    public boolean autoSortEnabled;
    public VipStoreResponse adHolder;
    public boolean hintEnabled;
    /**
     * After updateScreenMetrics, the longer side of the window in pixels, with cardHeight derived
     * as cardWidth × 0.5625. Both stay 0 until that call, so dialog button strokes computed from
     * cardWidth are 0 before it.
     */
    public int cardWidth;
    public int cardHeight;
    public int currentLevel;
    public long lastShownAt = 0L;
    /**
     * Six Integer switches, seeded by the constructor as 1, 1, 1, 0, 0, 0.
     */
    public ArrayList flags;
    public String currentTag;
    public boolean musicEnabled;
    public boolean vibrationEnabled;
    public boolean isFirstLaunch;
    public boolean isLandscape;
    public boolean isTablet;
    public int selectedIndex;
    public int selectedTab;
    public int defaultGroup;
    /**
     * Values returned by parseLevelCode: firstRank 3 for f, thirdRank 2 for c and secondRank 1 for
     * any other code. lastRank holds 0, yet parseLevelCode returns a literal 0 for l, so changing
     * lastRank does not change that result.
     */
    public int lastRank;
    public int secondRank;
    public int thirdRank;
    public int firstRank;
    public boolean isDialogOpen;
    public int levelOne;
    public int levelTwo;
    public int levelThree;
    public int levelFour;
    public int maxAttempts;
    public String playerName;
    /**
     * Sent as item_id with every logAnalyticsEvent call; the constructor starts it empty.
     */
    public String itemId;
    public String[] avatarNames;
    /**
     * Starts at 720 (screenWidth 1280); updateScreenMetrics overwrites both with the real display
     * size, swapped together with the card sizes when the window is taller than wide.
     */
    public int screenHeight;
    public int screenWidth;
    public int[][] sevenCardPatternTypes;
    public int[][] sevenCardPatternSizes;
    public int[] cardPoints;
    public int[][] tenCardPatternTypes;
    public int[][] tenCardPatternSizes;
    public int[] cardPointsAlt;
    public int[][] sevenCardPatternTypesBig;
    public int[][] sevenCardPatternSizesBig;
    public int[] cardPointsBig;
    public int[][] tenCardPatternTypesBig;
    public int[][] tenCardPatternSizesBig;
    public int[] cardPointsBigAlt;
    public long lastRewardTime;
    /**
     * The single dialog that showMessageDialog and showChoiceDialog build. Each of them dismisses
     * an existing one first, except that a showing dialog survives a new choice dialog titled
     * Congratulation!.
     */
    public Dialog currentDialog;
    public int retryCount;
    /**
     * Read once in the constructor from the default calendar (1 to 31), so it does not move on if
     * the instance outlives midnight.
     */
    public int dayOfMonth;
    public long animationDuration;
    // chips as last shown in the lobby or at the table
    public long coinsTarget;
    // mode of a lobby game: 0 Gin, 1 Straight, 3 Oklahoma
    public int pointMode;
    // mode whose points are picked, or the private table's mode
    public int gameType;
    // magic box slot (0..2) whose timer runs
    public int magicBonusIndex;
    // chips won or lost in the last game, shown back in the lobby
    public long chipDelta;
    public boolean outOfChipsPending;
    public boolean bootChecked;
    // the magic box countdown runs (lobby or table); lastRewardTime holds its remaining time
    public boolean timerRunning;
    public Dialog secondaryDialog;
    public int targetPoints;
    public boolean launchingGame;
    public boolean gameStarted;
    public int roundCount;
    // chips a finished game still has to show in the lobby
    public long chipPending;
    // the device's ANDROID_ID
    public String itemName;
    // game table state: mode (0 Gin, 1 Straight, 3 Oklahoma), Oklahoma doubling, pot and flags;
    // questKnock is the "Knock(Normal Mode)" quest's task index
    public int gameMode, scoreMultiplier = 1, potAmount, displayWidth = 1280, displayHeight = 720, turnState, questKnock = 2;
    public boolean isPlayingScreenOpen, roundActive, doubleScore, rewardActive, bootValueFixed,
            active, gameActive, timerActive, turnActive, halfMode, countInSteps;
    // chips a result row counts up by in each step
    public int chipStep = 1;
    public long chips;

    public DialogHelper() {
        // The list below is a copy of the Arrays.asList view, so entries can later be added or
        // removed; the fixed-size view itself would throw on add or remove.
        Integer[] initialFlags = new Integer[6];
        Integer enabled = 1;
        Integer disabled = 0;
        initialFlags[0] = enabled;
        initialFlags[1] = enabled;
        initialFlags[2] = enabled;
        initialFlags[3] = disabled;
        initialFlags[4] = disabled;
        initialFlags[5] = disabled;
        List list = Arrays.asList(initialFlags);
        flags = new ArrayList<>(list);
        currentTag = "";
        musicEnabled = false;
        vibrationEnabled = false;
        isFirstLaunch = false;
        isLandscape = false;
        isTablet = false;
        selectedIndex = -1;
        selectedTab = 0;
        defaultGroup = 1;
        lastRank = 0;
        secondRank = 1;
        thirdRank = 2;
        firstRank = 3;
        isDialogOpen = false;
        levelOne = 1;
        levelTwo = 2;
        levelThree = 3;
        levelFour = 4;
        maxAttempts = 50;
        playerName = "";
        itemId = "";
        // Names carry an f_ or m_ prefix, with every f_ entry placed before the first m_ entry.
        avatarNames = new String[]{"f_abigail", "f_adaline", "f_adalyn", "f_adalynn", "f_adelaide", "f_adelina", "f_adelyn",
                "f_adriana", "f_adrianna", "f_aila", "f_ailani", "f_ainsley", "f_aisha", "f_alana", "f_alaric",
                "f_alaya", "f_alayah", "f_aleena", "f_alejandra", "f_alessandra", "f_alessia", "f_alexa",
                "f_alexandria", "f_alexia", "f_alice", "f_alisa", "f_alison", "f_alivia", "f_aliyah", "f_allie",
                "f_alondra", "f_alora", "f_alyssa", "f_amaia", "f_amara", "f_amari", "f_amaya", "f_amber", "f_amelia",
                "f_amelie", "f_amirah", "f_amiya", "f_amora", "f_amy", "f_anastasia", "f_andrea", "f_angela", "f_aniya",
                "f_ann", "f_anna", "f_annabelle", "f_anne", "f_ansley", "f_anya", "f_arabella", "f_aria", "f_ariana",
                "f_arianna", "f_arielle", "f_ariyah", "f_armani", "f_arya", "f_ashley", "f_ashlyn", "f_aspen",
                "f_aubree", "f_audrey", "f_august", "f_aurelia", "f_aurora", "f_austyn", "f_autumn", "f_ava",
                "f_averie", "f_aviana", "f_avianna", "f_ayla", "f_aylin", "f_azalea", "f_barbara", "f_belen", "f_bella",
                "f_betty", "f_bianca", "f_blessing", "f_braelyn", "f_braelynn", "f_brenda", "f_bria", "f_briana",
                "f_brianna", "f_briella", "f_brielle", "f_brinley", "f_brittany", "f_brooklyn", "f_brooklynn",
                "f_brynlee", "f_cadence", "f_cali", "f_callie", "f_calliope", "f_camila", "f_camille", "f_camron",
                "f_camryn", "f_carolina", "f_caroline", "f_carolyn", "f_cassidy", "f_catherine", "f_cecilia",
                "f_celeste", "f_celia", "f_charleigh", "f_charli", "f_charlotte", "f_chelsea", "f_cheyenne",
                "f_christine", "f_claire", "f_clara", "f_clare", "f_clementine", "f_cora", "f_cynthia", "f_daisy",
                "f_dakota", "f_daleyza", "f_dallas", "f_daniela", "f_daniella", "f_danielle", "f_davina", "f_dayana",
                "f_deborah", "f_debra", "f_decker", "f_della", "f_demi", "f_denise", "f_destiny", "f_diana", "f_donna",
                "f_doris", "f_dorothy", "f_dream", "f_eleanor", "f_elena", "f_eliana", "f_elianna", "f_eliezer",
                "f_elisa", "f_elise", "f_eliza", "f_elizabeth", "f_ella", "f_ellen", "f_elliana", "f_ellie", "f_ellis",
                "f_ellison", "f_eloise", "f_elora", "f_elsa", "f_elyse", "f_emani", "f_ember", "f_emelia", "f_emerie",
                "f_emerson", "f_emersyn", "f_emilia", "f_emily", "f_emma", "f_emmie", "f_emmy", "f_erika",
                "f_esmeralda", "f_esther", "f_etta", "f_eva", "f_evelyn", "f_evelynn", "f_everleigh", "f_everly",
                "f_faith", "f_felicity", "f_fernanda", "f_finley", "f_fiona", "f_flora", "f_florence", "f_frances",
                "f_francesca", "f_freya", "f_frida", "f_gabriella", "f_gemma", "f_georgia", "f_gia", "f_giana",
                "f_gianna", "f_gloria", "f_grace", "f_gracelyn", "f_gracelynn", "f_gracie", "f_greta", "f_gwendolyn",
                "f_hailey", "f_haisley", "f_haley", "f_halo", "f_hana", "f_hanna", "f_hannah", "f_harmoni", "f_harmony",
                "f_hattie", "f_haven", "f_hazel", "f_heather", "f_heavenly", "f_helen", "f_helena", "f_henley",
                "f_holland", "f_holly", "f_howard", "f_iliana", "f_imani", "f_irene", "f_iris", "f_isabel", "f_isabela",
                "f_isabella", "f_isabelle", "f_ivy", "f_jacqueline", "f_jade", "f_jaelynn", "f_jane", "f_janelle",
                "f_janet", "f_janice", "f_jasmine", "f_jayla", "f_jazlyn", "f_jazmin", "f_jemma", "f_jenna",
                "f_jennifer", "f_jessica", "f_jewel", "f_joanna", "f_jocelyn", "f_jolie", "f_jordan", "f_jordyn",
                "f_josephine", "f_journey", "f_joy", "f_joyce", "f_judith", "f_julia", "f_juliana", "f_julie",
                "f_juliette", "f_julissa", "f_june", "f_juniper", "f_justice", "f_kaia", "f_kailani", "f_kaisley",
                "f_kaitlyn", "f_kaiya", "f_kallie", "f_kamila", "f_kamryn", "f_karen", "f_kate", "f_katelyn",
                "f_katherine", "f_kathleen", "f_kathryn", "f_katie", "f_kaya", "f_kayla", "f_kaylee", "f_kayleigh",
                "f_kaylie", "f_kaylin", "f_keily", "f_kelly", "f_kelsey", "f_kendra", "f_kenley", "f_kenna",
                "f_kensley", "f_kenzie", "f_kiara", "f_kimber", "f_kimberly", "f_kylee", "f_kylie", "f_kyra", "f_laila",
                "f_lainey", "f_lana", "f_lara", "f_laura", "f_laurel", "f_lauren", "f_layla", "f_lea", "f_leah",
                "f_leanna", "f_legacy", "f_leia", "f_leila", "f_leilani", "f_lena", "f_leona", "f_leslie", "f_lexi",
                "f_leyla", "f_lia", "f_liana", "f_liberty", "f_liliana", "f_lillian", "f_lilly", "f_lily", "f_lilyana",
                "f_lina", "f_linda", "f_lisa", "f_livia", "f_lola", "f_lorelei", "f_lori", "f_luciana", "f_lucille",
                "f_lucy", "f_luisa", "f_luna", "f_lvory", "f_lydia", "f_lyla", "f_lyra", "f_lyric", "f_macie",
                "f_madeleine", "f_madeline", "f_madelyn", "f_madilyn", "f_maggie", "f_magnolia", "f_maia", "f_makayla",
                "f_makenna", "f_malaya", "f_maliyah", "f_mara", "f_margaret", "f_maria", "f_mariah", "f_marie",
                "f_marilyn", "f_marissa", "f_marley", "f_martha", "f_mary", "f_matilda", "f_maya", "f_meadow",
                "f_megan", "f_meghan", "f_melanie", "f_melany", "f_melina", "f_melissa", "f_melody", "f_mercy", "f_mia",
                "f_miah", "f_michaela", "f_michelle", "f_mikayla", "f_milana", "f_miracle", "f_miranda", "f_molly",
                "f_monica", "f_myla", "f_myra", "f_nadia", "f_nala", "f_naomi", "f_natalia", "f_natalie", "f_nathalia",
                "f_nathalie", "f_navy", "f_nayeli", "f_nevaeh", "f_nia", "f_nicole", "f_nina", "f_noa", "f_noelle",
                "f_noemi", "f_nola", "f_norah", "f_nova", "f_nyla", "f_nylah", "f_oaklee", "f_oakleigh", "f_oakley",
                "f_olivia", "f_opal", "f_ophelia", "f_paige", "f_paisley", "f_pamela", "f_pearl", "f_penelope",
                "f_phoebe", "f_piper", "f_poppy", "f_princess", "f_rachel", "f_raelyn", "f_raelynn", "f_raquel",
                "f_raven", "f_rayna", "f_rebecca", "f_rebekah", "f_reese", "f_regina", "f_reign", "f_reina", "f_remi",
                "f_remington", "f_renee", "f_rhea", "f_rosalie", "f_rose", "f_rosie", "f_royal", "f_royalty", "f_ruby",
                "f_ryann", "f_ryleigh", "f_saanvi", "f_sabrina", "f_saige", "f_samantha", "f_samara", "f_samira",
                "f_samira", "f_sandra", "f_sara", "f_sarah", "f_savanna", "f_savannah", "f_saylor", "f_scarlett",
                "f_scarlette", "f_selena", "f_serena", "f_serenity", "f_sevyn", "f_sharon", "f_shelby", "f_shirley",
                "f_sienna", "f_skylar", "f_skyler", "f_sloane", "f_sofia", "f_sophia", "f_sophie", "f_stella",
                "f_summer", "f_sunny", "f_susan", "f_sylvia", "f_sylvie", "f_taylor", "f_teagan", "f_teresa", "f_tessa",
                "f_tiana", "f_tiffany", "f_trinity", "f_valentina", "f_valeria", "f_valerie", "f_valery", "f_vanessa",
                "f_veronica", "f_victoria", "f_violet", "f_viviana", "f_winter", "f_wren", "f_wynter", "f_ximena",
                "f_yamileth", "f_yara", "f_yaretzi", "f_yasmin", "f_yisroel", "f_zoey", "f_zola", "m_aaron", "m_abdiel",
                "m_alan", "m_albert", "m_alden", "m_alexander", "m_alexis", "m_alexzander", "m_alfred", "m_alistair",
                "m_allan", "m_anderson", "m_andrew", "m_angelo", "m_anthony", "m_armando", "m_arthur", "m_asher",
                "m_atlas", "m_atticus", "m_augustus", "m_avi", "m_axton", "m_ayan", "m_ayan", "m_baylor", "m_beckham",
                "m_ben", "m_benjamin", "m_benson", "m_benton", "m_bjorn", "m_blaise", "m_boden", "m_bowen", "m_braden",
                "m_brady", "m_branson", "m_brayan", "m_braylen", "m_braylon", "m_brayson", "m_brendan", "m_brian",
                "m_bridger", "m_bruce", "m_brysen", "m_bryson", "m_cade", "m_caiden", "m_caleb", "m_calvin", "m_camdyn",
                "m_cameron", "m_camilo", "m_carl", "m_carter", "m_chad", "m_channing", "m_charles", "m_charlie",
                "m_chris", "m_christopher", "m_clark", "m_collin", "m_colson", "m_colton", "m_conner", "m_connor",
                "m_cooper", "m_cyrus", "m_dakota", "m_dalton", "m_damon", "m_dangelo", "m_daniel", "m_danny", "m_dario",
                "m_darrell", "m_darren", "m_darwin", "m_davian", "m_david", "m_davion", "m_davis", "m_daxton",
                "m_dayton", "m_deacon", "m_dennis", "m_denver", "m_derek", "m_derrick", "m_desmond", "m_devin",
                "m_dexter", "m_diego", "m_dilan", "m_dimitri", "m_dominic", "m_dominick", "m_donald", "m_drake",
                "m_draven", "m_duncan", "m_dwayne", "m_dylan", "m_eason", "m_easton", "m_eddie", "m_edgar", "m_edison",
                "m_edward", "m_edwin", "m_elian", "m_emanuel", "m_emir", "m_emmet", "m_eric", "m_ernest", "m_esteban",
                "m_ethan", "m_evan", "m_ezekiel", "m_ezra", "m_felix", "m_fernando", "m_foster", "m_franco", "m_frank",
                "m_frankie", "m_franklin", "m_gabriel", "m_gage", "m_gary", "m_gatlin", "m_george", "m_gerald",
                "m_gibson", "m_grady", "m_grayson", "m_gregory", "m_greysen", "m_hank", "m_harold", "m_harrison",
                "m_harry", "m_hassan", "m_hector", "m_hendrix", "m_henrik", "m_henry", "m_hudson", "m_hunter",
                "m_hussien", "m_ian", "m_ignacio", "m_ira", "m_isaac", "m_ishaan", "m_ishaan", "m_ivan", "m_jabari",
                "m_jack", "m_jackson", "m_jacob", "m_jad", "m_jaden", "m_jake", "m_james", "m_jamison", "m_jase",
                "m_jason", "m_javier", "m_jaxon", "m_jaxton", "m_jaxxon", "m_jefferson", "m_jensen", "m_jeremias",
                "m_jeremy", "m_jessie", "m_jimmy", "m_joaquin", "m_john", "m_johnny", "m_jonas", "m_jonathan",
                "m_jordan", "m_jose", "m_joseph", "m_joshua", "m_juan", "m_judson", "m_julian", "m_julius", "m_justin",
                "m_kade", "m_kaiser", "m_kane", "m_keaton", "m_kelvin", "m_kendrick", "m_kenny", "m_kevin", "m_kiaan",
                "m_koa", "m_kolten", "m_kolton", "m_kylen", "m_kyng", "m_lamar", "m_landen", "m_larry", "m_lawson",
                "m_leif", "m_leighton", "m_lennox", "m_leo", "m_leonard", "m_leonardo", "m_leonel", "m_leonidas",
                "m_leroy", "m_liam", "m_lian", "m_lincoln", "m_logan", "m_louis", "m_lukas", "m_luke", "m_lyric",
                "m_maddux", "m_magnus", "m_malaysia", "m_malcolm", "m_marcel", "m_marco", "m_marcos", "m_marcus",
                "m_mario", "m_mark", "m_marley", "m_marlon", "m_marshall", "m_mateo", "m_matthew", "m_maverick",
                "m_maxim", "m_mayson", "m_michael", "m_mike", "m_milan", "m_miller", "m_morgan", "m_moses", "m_mustafa",
                "m_nathan", "m_nelson", "m_nickolas", "m_nico", "m_nicolas", "m_nikolas", "m_noah", "m_nolan",
                "m_oliver", "m_omar", "m_oscar", "m_otis", "m_pablo", "m_paul", "m_pedro", "m_peter", "m_peyton",
                "m_philip", "m_porter", "m_prince", "m_princeton", "m_rafael", "m_raiden", "m_randall", "m_rashad",
                "m_reagan", "m_reign", "m_rene", "m_reuben", "m_rey", "m_rhett", "m_ricardo", "m_richard", "m_robert",
                "m_roberto", "m_robin", "m_rocco", "m_rocky", "m_roger", "m_rohan", "m_roman", "m_ronald", "m_ronnie",
                "m_rory", "m_roy", "m_ruben", "m_russell", "m_ryan", "m_sam", "m_samuel", "m_santos", "m_scott",
                "m_seamus", "m_sergio", "m_shane", "m_shawn", "m_shepard", "m_shmuel", "m_sierra", "m_solomon",
                "m_sonny", "m_stephen", "m_steven", "m_sullivan", "m_sydney", "m_terrance", "m_theo", "m_thiago",
                "m_thomas", "m_toby", "m_tomas", "m_tony", "m_trenton", "m_trevor", "m_tristian", "m_troy", "m_tuco",
                "m_tyson", "m_ulises", "m_valentin", "m_van", "m_vaughn", "m_victor", "m_vienna", "m_virginia",
                "m_vivaan", "m_walter", "m_warren", "m_wells", "m_will", "m_william", "m_wilson", "m_winston",
                "m_wyatt", "m_xzavier", "m_yadiel", "m_yahya", "m_yehuda", "m_zahir", "m_zaiden", "m_zavier", "m_zayd",
                "m_zayne", "m_zion"};
        // A 1280 × 720 default until updateScreenMetrics measures the real display.
        screenHeight = 720;
        screenWidth = 1280;
        // Row i of the types table pairs entry by entry with row i of the sizes table and with
        // cardPoints[i]. All nine rows have matching lengths and sizes summing to 7, e.g. row 1
        // pairs types {1, 1, 4} with sizes {3, 3, 1} and points 1.
        sevenCardPatternTypes = new int[][]{{0}, {1, 1, 4}, {1, 2, 2}, {1, 2, 4}, {1, 4}, {2, 2, 2, 4}, {2, 2, 4}, {2, 4}, {4}};
        sevenCardPatternSizes = new int[][]{{7}, {3, 3, 1}, {3, 2, 2}, {3, 2, 2}, {3, 4}, {2, 2, 2, 1}, {2, 2, 3}, {2, 5}, {7}};
        cardPoints = new int[]{1, 1, 2, 3, 4, 5, 6, 3, 250};
        // Ten-card tables have 15 rows with each size row summing to 10, e.g. row 5 pairs types
        // {3, 4} with sizes {7, 3}; cardPointsAlt holds one entry per row.
        tenCardPatternTypes = new int[][]{{0}, {1, 1, 1, 4}, {1, 1, 2, 2}, {1, 1, 2, 4}, {1, 1, 4}, {3, 4}, {1, 2, 2, 2, 4}, {1, 2, 2, 4},
                {1, 2, 4}, {1, 4}, {2, 2, 2, 2, 4}, {2, 2, 2, 4}, {2, 2, 4}, {2, 4}, {4}};
        tenCardPatternSizes = new int[][]{{10}, {3, 3, 3, 1}, {3, 3, 2, 2}, {3, 3, 2, 2}, {3, 3, 4}, {7, 3}, {3, 2, 2, 2, 1},
                {3, 2, 2, 3}, {3, 2, 5}, {3, 7}, {2, 2, 2, 2, 2}, {2, 2, 2, 4}, {2, 2, 6}, {2, 8}, {10}};
        cardPointsAlt = new int[]{1, 1, 2, 3, 3, 1, 3, 3, 3, 3, 3, 3, 3, 3, 250};
        // The Big tables repeat the normal seven- and ten-card rows. Only the final points entry
        // differs, 500 in cardPointsBig and cardPointsBigAlt against 250 in cardPoints and
        // cardPointsAlt.
        sevenCardPatternTypesBig = new int[][]{{0}, {1, 1, 4}, {1, 2, 2}, {1, 2, 4}, {1, 4}, {2, 2, 2, 4}, {2, 2, 4}, {2, 4}, {4}};
        sevenCardPatternSizesBig = new int[][]{{7}, {3, 3, 1}, {3, 2, 2}, {3, 2, 2}, {3, 4}, {2, 2, 2, 1}, {2, 2, 3}, {2, 5}, {7}};
        cardPointsBig = new int[]{1, 1, 2, 3, 4, 5, 6, 3, 500};
        tenCardPatternTypesBig = new int[][]{{0}, {1, 1, 1, 4}, {1, 1, 2, 2}, {1, 1, 2, 4}, {1, 1, 4}, {3, 4}, {1, 2, 2, 2, 4}, {1, 2, 2, 4},
                {1, 2, 4}, {1, 4}, {2, 2, 2, 2, 4}, {2, 2, 2, 4}, {2, 2, 4}, {2, 4}, {4}};
        tenCardPatternSizesBig = new int[][]{{10}, {3, 3, 3, 1}, {3, 3, 2, 2}, {3, 3, 2, 2}, {3, 3, 4}, {7, 3}, {3, 2, 2, 2, 1},
                {3, 2, 2, 3}, {3, 2, 5}, {3, 7}, {2, 2, 2, 2, 2}, {2, 2, 2, 4}, {2, 2, 6}, {2, 8}, {10}};
        cardPointsBigAlt = new int[]{1, 1, 2, 3, 3, 1, 3, 3, 3, 3, 3, 3, 3, 3, 500};
        lastRewardTime = 0L;
        currentDialog = null;
        retryCount = 0;
        this.dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        animationDuration = 350L;
    }

    // Cubic Bezier value of the control points p0..p3 at position t, evaluated by repeated interpolation.
    public static float cubicBezier(float p0, float p1, float p2, float p3, float t) {
        float inverse = 1.0F - t;
        float middle = t * p2 + inverse * p1;
        // Expands to (1−t)³p0 + 3(1−t)²t·p1 + 3(1−t)t²·p2 + t³p3, so t = 0 gives p0 and t = 1
        // gives p3. For points 0, 0, 1, 1 at t = 0.5 the first level is 0, 0.5, 1, the second 0.25
        // and 0.75, and the result 0.5.
        return ((p3 * t + inverse * p2) * t + middle * inverse) * t + (t * middle + (p1 * t + p0 * inverse) * inverse) * inverse;
    }

    /**
     * Shows the dialog edge to edge with the system bars hidden. Once a window exists the context
     * is cast to Activity, so any other context type throws ClassCastException. A null window or a
     * finishing activity leaves the dialog unshown, and nothing reports it.
     */
    public static void showFullscreenDialog(Context context, Dialog dialog) {
        if (dialog.getWindow() != null && !((Activity) context).isFinishing()) {
            Window window = dialog.getWindow();
            View decorView = dialog.getWindow().getDecorView();
            // With decor fitting off, the dialog lays out over the space the bars would take, so
            // hiding them leaves no gap.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // the compat controller picks the platform controller from API 30, flags before
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
            insetsController.hide(WindowInsetsCompat.Type.systemBars());
            // Bars hidden this way reappear briefly on a swipe from the edge and then hide again,
            // instead of staying visible.
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            dialog.show();
        }
    }

    /**
     * Each call with a non-zero probability consumes the head of queue 5, so across the ten draws
     * after a refill exactly probability / 10 return true; 35 gives 3 of 10. A stored 0 returns
     * false without touching the queue, and a missing key reads as 100, so every draw is true.
     */
    public static boolean shouldShowMagicBoxAd() {
        int probability = My_Prefrence_Data.prefs.getInt("magic_box_normal_collect_ads_probability", 100);
        boolean show = false;
        if (probability != 0) {
            // The queue is refilled only when empty, so a changed probability takes effect after
            // the current ten entries have been drawn.
            if (adProbQueues[5].isEmpty()) {
                fillProbabilityQueue(adProbQueues[5], My_Prefrence_Data.prefs.getInt("magic_box_normal_collect_ads_probability", 100));
            }
            // remove(0) both reads and consumes the entry; the cast unboxes the Integer that
            // fillProbabilityQueue stored.
            if ((Integer) adProbQueues[5].remove(0) == 1) {
                show = true;
            }
        }
        return show;
    }

    /**
     * Same draw as shouldShowMagicBoxAd, but with queue 6 and the round-and-game-end probability
     * key, read as 100 when unset.
     */
    public static boolean shouldShowRoundEndAd() {
        int probability = My_Prefrence_Data.prefs.getInt("round_and_game_end_interstitials_ads_probability", 100);
        boolean show = false;
        if (probability != 0) {
            if (adProbQueues[6].isEmpty()) {
                fillProbabilityQueue(adProbQueues[6], My_Prefrence_Data.prefs.getInt("round_and_game_end_interstitials_ads_probability", 100));
            }
            if ((Integer) adProbQueues[6].remove(0) == 1) {
                show = true;
            }
        }
        return show;
    }

    /**
     * Finds the screen's index i in screens and draws from screenProbQueues[i] with key
     * Screen_probability_ plus the name; profile, for example, uses index 1 and
     * Screen_probability_profile. The match is case sensitive. An unknown name, a null screen or a
     * stored probability of 0 returns false.
     */
    public static boolean shouldShowScreenAd(String screen) {
        String[] screens = new String[]{"vip_store", "profile", "daily_quest", "setting_screen", "achievement"};
        boolean show = false;

        for (int i = 0; i < 5; i++) {
            if (screens[i].equals(screen)) {
                String key = screens[i];
                int probability = My_Prefrence_Data.prefs.getInt("Screen_probability_" + key, 100);
                if (probability != 0) {
                    if (screenProbQueues[i].isEmpty()) {
                        ArrayList queue = screenProbQueues[i];
                        String queueKey = screens[i];
                        fillProbabilityQueue(queue, My_Prefrence_Data.prefs.getInt("Screen_probability_" + queueKey, 100));
                    }
                    // Logged before the draw, so the printed list still holds the entry about to
                    // be removed.
                    Log.e("========<>><><>><<>=====<>>>><><><>><<><>", screen + " : " + screenProbQueues[i].toString());
                    if ((Integer) screenProbQueues[i].remove(0) == 1) {
                        show = true;
                    }
                }
                // Returns at the first match; the five names are distinct, so no later index could
                // match.
                return show;
            }
        }

        return false;
    }

    /**
     * Dismisses only a showing dialog. When its base context is an Activity, it also requires that
     * the activity is neither finishing nor destroyed, so dismiss is not called on a window whose
     * activity is going away. Any exception is printed and swallowed, including one from a null
     * dialog or a context that is not a ContextWrapper.
     */
    public static void dismissDialogSafely(Dialog dialog) {
        try {
            Context context = dialog.getContext();
            // A Dialog's context is a theme wrapper around the one it was built with, so the
            // unwrapped base context is the one tested for Activity.
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()
                        && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after both branches, whether or not dismiss was called, and sets the legacy
            // immersive full-screen flags on the dialog's decor view.
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null activity counts as background. Otherwise the app counts as background unless its own
     * process has foreground importance. Any failure yields false.
     */
    public static boolean isAppInBackground(VipStoreActivity activity) {
        if (activity == null) {
            return true;
        }
        try {
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the passed object with this process's own state, so no list
            // of running processes is searched.
            ActivityManager.getMyMemoryState(processInfo);
            return processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the shared instance on first use; later calls return that same object as long as the
     * field is not reassigned.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * A stored active_internet of 0 skips the check and always reports a connection. Any other
     * value, with a default of 1, falls through to the same scan as isNetworkConnected. A network
     * counts once any entry reports CONNECTED, and reachability is never probed.
     */
    public static boolean isInternetAvailable(Context context) {
        if (My_Prefrence_Data.prefs.getInt("active_internet", 1) == 0)
            return true;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo netInfo : allNetworkInfo) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any network listed by the ConnectivityManager is CONNECTED; a missing service, a
     * null array or no connected entry gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo netInfo : allNetworkInfo) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * A null activity counts as locked. Otherwise the keyguard's restricted-input state decides,
     * and a missing keyguard service counts as unlocked.
     */
    public static boolean isDeviceLocked(VipStoreActivity activity) {
        if (activity == null) {
            return true;
        }
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
    }

    // Shortens large amounts with a T/B/M/K suffix; smaller amounts are grouped in full.
    public static String formatAmount(long amount) {
        try {
            double value;
            String suffix;
            // Thresholds are inclusive, so 1000000 becomes 1.0M. Just below one, 999999 takes the
            // K branch: 999.999 rounds to 1000 and prints as 1000.0K.
            if (amount >= 1000000000000L) {
                value = amount / 1E12;
                suffix = "T";
            } else if (amount >= 1000000000L) {
                value = amount / 1E09;
                suffix = "B";
            } else if (amount >= 1000000L) {
                value = amount / 1E06;
                suffix = "M";
            } else {
                // Amounts below 100000, zero and negatives included, are returned grouped in full,
                // e.g. 99999 as 99,999, so K appears only from 100000 upward.
                if (amount < 100000L) {
                    return numberFormat.format(amount);
                }
                value = amount / 1000.0;
                suffix = "K";
            }
            // tenths % 10 is 0 exactly when value is whole. For example, 2000000 gives value 2.0,
            // tenths 20.0 and the text 2.0M, and the division by 10.0 keeps a double, so the .0
            // stays.
            double tenths = value * 10.0;
            String result;
            if (tenths % 10.0 == 0.0) {
                result = tenths / 10.0 + suffix;
            } else {
                StringBuilder builder = new StringBuilder();
                Double rounded;
                try {
                    // ###.## keeps at most two decimals with DecimalFormat's default half-even
                    // rounding and drops trailing zeros. The separator is forced to '.' so
                    // Double.valueOf can parse the text in comma locales. For 1234567, value
                    // 1.234567 becomes 1.23 and the result 1.23M.
                    DecimalFormat format = new DecimalFormat("###.##");
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                    symbols.setDecimalSeparator('.');
                    format.setDecimalFormatSymbols(symbols);
                    rounded = Double.valueOf(format.format(value));
                } catch (Exception e) {
                    e.printStackTrace();
                    // If formatting or parsing fails, the unrounded value is appended instead.
                    rounded = value;
                }
                result = builder.append(rounded).append("").append(suffix).toString();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure falls back to the plain digits of the amount.
            return String.valueOf(amount);
        }
    }

    // Refills the queue with ten shuffled slots, probability / 10 of them set to 1.
    public static void fillProbabilityQueue(ArrayList queue, int probability) {
        queue.clear();
        Integer zero = 0;
        // A probability of 0 yields a one-entry queue holding 0.
        if (probability == 0) {
            queue.add(zero);
        } else {
            // Integer division sets the count of ones: 35 gives 3 ones and 7 zeros, 5 or a
            // negative value gives none, and 100 or more fills all ten slots.
            for (int slot = 0; slot < 10; ++slot) {
                if (slot < probability / 10) {
                    queue.add(1);
                } else {
                    queue.add(zero);
                }
            }
        }

        // Shuffling only spreads the ones over the draws; their count per refill stays fixed.
        Collections.shuffle(queue);
    }

    /**
     * Fades the view's alpha to 0.1 over 150 ms on an accelerating curve. 200 ms after the call it
     * runs a task built from the view, so that task starts once the fade has ended. new Handler()
     * binds to the calling thread's Looper, so the call needs a thread that has one; otherwise the
     * exception is printed and no task is posted.
     */
    public static void fadeOutView(View view) {
        try {
            ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 0.1f));
            imageViewObjectAnimator.setInterpolator(new AccelerateInterpolator());
            imageViewObjectAnimator.setDuration(150L);
            imageViewObjectAnimator.start();

            Handler handler = new Handler();
            handler.postDelayed(new m0.b0_2(view, 1), 200L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Measures the window and the real display, turns both to landscape so the width is the longer
     * side, and stores a 16:9 card area under widthm and heightm. The context must be an Activity
     * because of the cast.
     */
    public final void updateScreenMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int size = metrics.widthPixels;
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        My_Prefrence_Data.editor.putInt("widthm", size).apply();
        Log.e("ContentValues", "CARD_WIDTH 22 My_Prefrence_Data:: " + My_Prefrence_Data.getWidthm());
        size = metrics.heightPixels;
        My_Prefrence_Data.editor.putInt("heightm", size).apply();
        this.cardWidth = My_Prefrence_Data.getWidthm();
        this.cardHeight = My_Prefrence_Data.getHeightm();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        } else {
            display = null;
        }
        // If no WindowManager is found, realSize stays 0 × 0 and both screen fields become 0.
        Point realSize = new Point();
        if (display != null) {
            display.getRealSize(realSize);
        }

        this.screenWidth = realSize.x;
        this.screenHeight = realSize.y;
        // A window taller than wide is turned to landscape. Metrics of 1080 × 2340 swap the card
        // fields to width 2340 and height 1080, and the real screen size swaps the same way.
        if (this.cardHeight > this.cardWidth) {
            this.cardHeight = My_Prefrence_Data.getWidthm();
            this.cardWidth = My_Prefrence_Data.getHeightm();
            this.screenHeight = realSize.x;
            this.screenWidth = realSize.y;
        }
        // The height comes from the width at 0.5625 (9/16), truncated, whatever the measured
        // height was: width 2340 gives 1316 from 1316.25.
        this.cardHeight = (int) ((double) this.cardWidth * 0.5625);
        // The normalized pair replaces the raw measurements written at the start.
        My_Prefrence_Data.editor.putInt("widthm", this.cardWidth).apply();
        Log.e("ContentValues", "CARD_WIDTH 33 My_Prefrence_Data:: " + My_Prefrence_Data.getWidthm());
        size = this.cardHeight;
        My_Prefrence_Data.editor.putInt("heightm", size).apply();
    }

    /**
     * Builds a one-button message dialog in currentDialog after dismissing any showing one. The
     * message comes before the title here, the reverse of showChoiceDialog's order. The dialog is
     * cancelable, so Back closes it.
     */
    public final void showMessageDialog(Activity activity, String message, String title) {
        SoundManager soundManager = SoundManager.getInstance(activity);
        if (this.currentDialog != null) {
            if (this.currentDialog.isShowing()) {
                dismissDialogSafely(this.currentDialog);
            }
            this.currentDialog = null;
        }

        this.currentDialog = new Dialog(activity, R.style.Theme_Transparent);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView; asking
        // for it after the content is set throws.
        this.currentDialog.requestWindowFeature(1);
        this.currentDialog.setContentView(R.layout.dialog_constraint);
        this.currentDialog.setCancelable(true);
        Animation clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.button_click);
        MagicTextView titleView = (MagicTextView) this.currentDialog.findViewById(R.id.tvTitle);
        titleView.setText(title);
        MagicTextView messageView = (MagicTextView) this.currentDialog.findViewById(R.id.tvMessage);
        messageView.setText(message);
        MagicTextView okButton = (MagicTextView) this.currentDialog.findViewById(R.id.button1);

        okButton.setText("Ok");

        MagicTextView secondButton = (MagicTextView) this.currentDialog.findViewById(R.id.button2);
        secondButton.setVisibility(View.GONE);
        MagicTextView thirdButton = (MagicTextView) this.currentDialog.findViewById(R.id.button3);
        thirdButton.setVisibility(View.GONE);
        // The outline width scales with cardWidth: 1440 gives 1440 × 0.4 / 720 = 0.8, and before
        // updateScreenMetrics it is 0.
        okButton.setStroke((float) (this.cardWidth * 0.4 / (double) 720), Color.parseColor("#000000"));
        secondButton.setStroke((float) (this.cardWidth * 0.4 / (double) 720), Color.parseColor("#000000"));
        thirdButton.setStroke((float) (this.cardWidth * 0.4 / (double) 720), Color.parseColor("#000000"));
        okButton.setBackground(activity.getResources().getDrawable(R.drawable.btn));
        MagicTextView closeButton = (MagicTextView) this.currentDialog.findViewById(R.id.closebtn);
        closeButton.setVisibility(View.GONE);

        ViewClicks.of(okButton).subscribe(new FadeClickListener(this, okButton, clickAnimation, soundManager));
        // If the activity is finishing, showFullscreenDialog leaves the dialog unshown while
        // currentDialog still refers to it.
        showFullscreenDialog(activity, this.currentDialog);
        this.currentDialog.setOnDismissListener(new NoOpDismissListener());
    }

    /**
     * Builds a non-cancelable dialog with up to two labelled buttons and an optional close button,
     * each wired to the given action. An existing currentDialog is dismissed and replaced. The
     * exception is a title of exactly Congratulation! while that dialog is showing: the call then
     * returns and the showing dialog stays. An empty positiveText or negativeText hides that
     * button.
     */
    public final void showChoiceDialog(final Activity activity, String title, String message, String positiveText, String negativeText, boolean showClose, BaseAction action) {
        SoundManager soundManager = SoundManager.getInstance(activity);
        if (this.currentDialog != null) {
            if (!title.equals("Congratulation!") || !this.currentDialog.isShowing()) {
                dismissDialogSafely(this.currentDialog);
                this.currentDialog = null;
            } else {
                return;
            }
        }

        this.currentDialog = new Dialog(activity, R.style.Theme_Transparent);
        this.currentDialog.requestWindowFeature(1);
        this.currentDialog.setContentView(R.layout.dialog_constraint);
        this.currentDialog.setCancelable(false);
        this.currentDialog.setCanceledOnTouchOutside(false);
        // windowAnimations is set on the live attributes object before the dialog is shown, so its
        // enter and exit animations come from DialogAnimation.
        if (this.currentDialog.getWindow() != null) {
            Window window = this.currentDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.DialogAnimation;
        }

        Animation clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.button_click);

        MagicTextView titleView = (MagicTextView) this.currentDialog.findViewById(R.id.tvTitle);
        titleView.setText(title);

        MagicTextView messageView = (MagicTextView) this.currentDialog.findViewById(R.id.tvMessage);
        messageView.setText(message);

        MagicTextView positiveButton = (MagicTextView) this.currentDialog.findViewById(R.id.button1);
        positiveButton.setText(positiveText);

        MagicTextView negativeButton = (MagicTextView) this.currentDialog.findViewById(R.id.button2);
        negativeButton.setText(negativeText);

        MagicTextView thirdButton = (MagicTextView) this.currentDialog.findViewById(R.id.button3);
        thirdButton.setText("");
        positiveButton.setStroke((float) (this.cardWidth * 0.4 / (double) 720), Color.parseColor("#000000"));
        negativeButton.setStroke((float) (this.cardWidth * 0.4 / (double) 720), Color.parseColor("#000000"));
        thirdButton.setStroke((float) (this.cardWidth * 0.4 / (double) 720), Color.parseColor("#000000"));

        // Button backgrounds depend on the dialog kind. The title matched here, a negative label
        // equal to the camera string, or the exit-to-lobby title each restyle some buttons; other
        // dialogs keep the layout's backgrounds.
        if (titleView.getText().toString().equalsIgnoreCase("Congratulation")) {
            positiveButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_disable_profile));
            negativeButton.setBackground(activity.getResources().getDrawable(R.drawable.btn));
        } else if (negativeText.equals(activity.getResources().getString(R.string.camera))) {
            negativeButton.setBackground(activity.getResources().getDrawable(R.drawable.btn));
            thirdButton.setBackground(activity.getResources().getDrawable(R.drawable.btn));
        }

        // For the exit-to-lobby title, compared ignoring case, a native ad is also loaded into the
        // layout's template view, but only while the stored ads setting is on.
        if (title.equalsIgnoreCase(activity.getResources().getString(R.string.exit_to_lobby))) {
            positiveButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_disable_profile));
            negativeButton.setBackground(activity.getResources().getDrawable(R.drawable.btn));
            if (My_Prefrence_Data.isAddEnabled()) {
                TemplateView templateView = (TemplateView) this.currentDialog.findViewById(R.id.my_template);
                GoogleAdsManager adsManager = GoogleAdsManager.getInstance();
                adsManager.loadNativeAd(activity, templateView);
            }
        }

        MagicTextView closeButton = (MagicTextView) this.currentDialog.findViewById(R.id.closebtn);
        if (!showClose) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        if (positiveText.isEmpty()) {
            positiveButton.setVisibility(View.GONE);
        }

        if (negativeText.isEmpty()) {
            negativeButton.setVisibility(View.GONE);
        }

        // The third button is hidden whatever the branches above set on it.
        thirdButton.setVisibility(View.GONE);
        // The positive listener also receives the button text and the activity. The other three
        // share ModeClickListener and differ only in the last argument: 0 for the negative button,
        // 1 for the third and 2 for close.
        ViewClicks.of(positiveButton).subscribe(new AnimatedClickListener(this, positiveButton, clickAnimation, soundManager, action, positiveText, activity));

        ViewClicks.of(negativeButton).subscribe(new ModeClickListener(this, negativeButton, clickAnimation, soundManager, action, 0));

        ViewClicks.of(thirdButton).subscribe(new ModeClickListener(this, thirdButton, clickAnimation, soundManager, action, 1));

        ViewClicks.of(closeButton).subscribe(new ModeClickListener(this, closeButton, clickAnimation, soundManager, action, 2));

        // showFullscreenDialog tests the same finishing state again before showing.
        if (!activity.isFinishing()) {
            showFullscreenDialog(activity, this.currentDialog);
        }
    }

    /**
     * Logs one analytics event named by eventName with spaces turned into underscores, e.g. Daily
     * Quest becomes Daily_Quest. The same text goes into item_name and Type, and itemId into
     * item_id. Any failure, including a null eventName or a null holder, is printed and swallowed.
     */
    public final void logAnalyticsEvent(String eventName) {
        try {
            String name = eventName.replaceAll(" ", "_");
            Bundle bundle = new Bundle();
            // String.valueOf turns a null itemId into the text null instead of failing.
            bundle.putString("item_id", String.valueOf(itemId));
            bundle.putString("item_name", name);
            bundle.putString("Type", name);
            Object analytics = analyticsHolder.c;
            if ((FirebaseAnalytics) analytics != null) {
                ((FirebaseAnalytics) analytics).logEvent(name, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a one-letter code, ignoring case: f to firstRank, c to thirdRank, l to a literal 0, and
     * anything else to secondRank. With the constructor defaults that gives 3, 2, 0 and 1. A null
     * code throws NullPointerException.
     */
    public final int parseLevelCode(String code) {
        if (code.equalsIgnoreCase("f")) {
            return firstRank;
        }
        if (code.equalsIgnoreCase("l")) {
            return 0;
        }
        if (code.equalsIgnoreCase("c")) {
            return thirdRank;
        }
        return secondRank;
    }

    /**
     * Saves the new balance before the count-up, so the stored chips are final even if the
     * animation stops early. With 5000 saved and an amount of 1200, targetChips and the saved
     * balance become 6200, and the listener gets 5000 as its start. The animator runs from 1 to
     * 100 over 2 seconds and hands each step to CounterAnimatorListener with mode 0.
     */
    public final void animateCoinCount(final MagicTextView view, final long amount) {
        this.targetChips = My_Prefrence_Data.getChips() + amount;
        long startChips = My_Prefrence_Data.getChips();
        My_Prefrence_Data.setChips(this.targetChips);
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(1, 100);
        animator.setDuration(2000L);
        animator.addUpdateListener(new CounterAnimatorListener(this, amount, view, startChips, 0));
        animator.start();
    }

    /**
     * Uses the same 1-to-100 animator as animateCoinCount but over 1 second, with mode 1 and a
     * start value from the caller; the saved chip balance is left untouched.
     */
    public final void animateCoinDelta(final MagicTextView view, final long amount, final long startValue) {
        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(1, 100);
        animator.setDuration(1000L);
        animator.addUpdateListener(new CounterAnimatorListener(this, amount, view, startValue, 1));
        animator.start();
    }

    /**
     * Loads a drawable resource into the circular view through Glide with disk and memory caches
     * skipped and no crossfade, so each call decodes the resource again and the image appears at
     * once. ActivityFinishListener gets mode 1, and any exception is printed and swallowed.
     */
    public final void loadResourceAvatar(CircleImageView view, int resId) {
        try {
            RequestManager requestManager = Glide.with(view.getContext());
            // Boxing to Integer selects Glide's resource-id load overload.
            Integer resource = resId;
            requestManager.load(resource).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).skipMemoryCache(true).dontAnimate()
                    .listener(new ActivityFinishListener(this, 1)).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same no-cache, immediate, non-animated load as loadResourceAvatar, but for a
     * Drawable already built, with listener mode 2.
     */
    public final void loadDrawableAvatar(CircleImageView view, Drawable drawable) {
        try {
            RequestManager requestManager = Glide.with(view.getContext());
            RequestBuilder<Drawable> request = requestManager.load(drawable);
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
            request.apply(RequestOptions.diskCacheStrategyOf(diskCacheStrategy))
                    .diskCacheStrategy(diskCacheStrategy).priority(Priority.IMMEDIATE).skipMemoryCache(true).dontAnimate().listener(new ActivityFinishListener(this, 2)).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no VIP store avatar is saved, the source is a picked image path, else the stored
     * profilepic resource, else the default avatar; a profilepic of 0 or less also falls back to
     * the default. When one is saved, the image is fetched from the s3BASEURL preference joined
     * with that name, with an animated placeholder shown while it loads.
     */
    public final void loadProfileAvatar(CircleImageView view) {
        try {
            if (My_Prefrence_Data.prefs.getString("VIP_STORE_AVATAR", "").isEmpty()) {
                RequestManager requestManager = Glide.with(view.getContext());
                // A picked image path wins over the stored avatar resource, which falls back to the default avatar.
                Object source = !My_Prefrence_Data.prefs.getString("pickPathc", "").isEmpty()
                        ? My_Prefrence_Data.prefs.getString("pickPathc", "")
                        : Integer.valueOf(My_Prefrence_Data.prefs.getInt("profilepic", R.drawable.help_avatar9) > 0
                        ? My_Prefrence_Data.prefs.getInt("profilepic", R.drawable.help_avatar9)
                        : R.drawable.help_avatar9);
                // Caches are skipped, so a newly picked image is decoded fresh instead of an
                // earlier cached copy being shown.
                RequestBuilder<Drawable> request = requestManager.load(source).diskCacheStrategy(DiskCacheStrategy.NONE);
                // cached circle-crop options
                request.apply(RequestOptions.circleCropTransform())
                        .priority(Priority.IMMEDIATE).dontTransform().skipMemoryCache(true).dontAnimate().listener(new ActivityFinishListener(this, 0)).into(view);
            } else {
                // This remote branch keeps Glide's default caching and adds no listener, unlike
                // the local branch.
                Glide.with(view.getContext())
                        .load(My_Prefrence_Data.prefs.getString("s3BASEURL", "")
                                + My_Prefrence_Data.prefs.getString("VIP_STORE_AVATAR", ""))
                        .placeholder(R.drawable.progress_loader_anim_new).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
