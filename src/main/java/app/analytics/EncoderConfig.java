/*
 * Provides bitmap storage that never pools: each allocation creates a new Bitmap, recycling frees
 * it at once, and trimming or clearing does nothing. It also fills an encoder registry, mapping 52
 * classes to 26 shared encoder singletons, two classes per encoder. The builder constructor turns
 * off the process-wide GlobalFlags.enabled switch as a side effect. The no-arg constructor, which
 * the four static instances use, leaves that switch alone. markReferrerUpdated is a separate
 * static helper that sets a boolean in a named preferences file.
 */
package app.analytics;

import aa.EncoderSetup;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import i8.ActionCallback;
import i8.ActivityHolder;
import i8.ActivityRef;
import i8.ActivityWrapper;
import i8.AdapterCallback;
import i8.AssignmentRecord;
import i8.AssignmentRecordEncoder;
import i8.AttributeRecord;
import i8.AttributeRecordEncoder;
import i8.ChipAnimationRunnable;
import i8.ChipViewHolder;
import i8.ChipViewHolderEncoder;
import i8.ChipViewHolderValue;
import i8.DashboardHolder;
import i8.DelayedCollectTask;
import i8.DelayedMessageTask;
import i8.DelayedShowTask;
import i8.DetailRecord;
import i8.DetailRecordEncoder;
import i8.DetailRecordValue;
import i8.DeviceRecord;
import i8.DeviceRecordEncoder;
import i8.DialogKeyListener;
import i8.DialogUtils;
import i8.DismissListener;
import i8.ErrorRecord;
import i8.ErrorRecordEncoder;
import i8.EventRecord;
import i8.EventRecordEncoder;
import i8.EventRecordValue;
import i8.ExitRecord;
import i8.FrameRecord;
import i8.FrameRecordValue;
import i8.HolderWrapper;
import i8.ImageRecord;
import i8.LogRecord;
import i8.LogRecordEncoder;
import i8.LogRecordValue;
import i8.MappingRecord;
import i8.MappingRecordValue;
import i8.OwnerRecord;
import i8.OwnerRecordEncoder;
import i8.OwnerRecordValue;
import i8.PayloadRecord;
import i8.PayloadRecordEncoder;
import i8.PointAnimListener;
import i8.ProfileHolder;
import i8.QuestRecord;
import i8.QuestRecordValue;
import i8.QuestWrapper;
import i8.RoundAnimationListener;
import i8.RoundCountdownTimer;
import i8.RoundWinnerAdListener;
import i8.SectionRecord;
import i8.SectionRecordEncoder;
import i8.SectionRecordValue;
import i8.SignalRecord;
import i8.SignalRecordEncoder;
import i8.SignalRecordValue;
import i8.StateRecord;
import i8.StateRecordValue;
import i8.StatsAdapter;
import i8.StatsAdapterEncoder;
import i8.StepRecord;
import i8.SystemRecord;
import i8.SystemRecordEncoder;
import i8.SystemRecordValue;
import i8.ThreadRecord;
import i8.ThreadRecordValue;
import i8.UserRecord;
import i8.UserRecordEncoder;
import i8.UserRecordValue;
import i8.VariantRecord;
import i8.VariantRecordValue;

import java.util.concurrent.ThreadPoolExecutor;

import m2.GlobalFlags;

import o4.w_2;

import v3.BitmapStore;

import xd.Component;

public class EncoderConfig implements EncoderSetup, Component, BitmapStore {

    /**
     * Built by a field initializer, so it exists before the static block below creates the other
     * three instances. All four come from the no-arg constructor and hold no state, so they behave
     * identically.
     */
    public static final EncoderConfig nullPool = new EncoderConfig();

    public static final EncoderConfig smallPool;

    public static final EncoderConfig largePool;

    public static final EncoderConfig unboundedPool;

    /**
     * A blank final, so it must be assigned exactly once, in the static block, or the class would
     * not compile.
     */
    public static final int DEFAULT_LEVEL;

    public static boolean initialized;

    static {

        DEFAULT_LEVEL = 0;

        // Runs after nullPool's initializer, because static initializers execute in textual order.
        smallPool = new EncoderConfig();
        largePool = new EncoderConfig();
        unboundedPool = new EncoderConfig();

    }

    /**
     * Leaves GlobalFlags untouched, so instances made this way have no side effects.
     */
    public EncoderConfig(){}

    public EncoderConfig(za.ConfigBuilder builder){

        // The result is discarded, but the call still throws NullPointerException when builder or
        // its context is null, before GlobalFlags is changed.
        builder.context.getResources();

        ThreadPoolExecutor diskExecutor = builder.diskExecutor;
        ThreadPoolExecutor networkExecutor = builder.networkExecutor;
        d1.LogLevel logLevel = builder.logLevel;

        // Sets a static switch shared by the whole process. Every construction through this
        // overload turns it off for all readers of GlobalFlags.enabled, whatever the builder
        // contains.
        GlobalFlags.enabled = false;

    }

    public static final void markReferrerUpdated() {

        // Mode 0 opens the named preferences file in private mode, through the object returned by
        // w_2.a().
        SharedPreferences sharedPreferences = w_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);

        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. Writing true again on later calls changes nothing.
        sharedPreferences.edit().putBoolean("is_referrer_updated", true).apply();

    }

    @Override
    public void recycleBitmap(Bitmap b) {
        // Frees the pixel memory immediately instead of keeping the bitmap for reuse, so callers
        // must not draw or read b afterwards.
        b.recycle();
    }

    @Override
    public Bitmap allocateBitmap(int i, int h, Bitmap.Config c){
        // Bitmap.createBitmap throws IllegalArgumentException when i or h is zero or negative. A
        // request for 100 by 50 in ARGB_8888 yields a new bitmap of 100 * 50 * 4 = 20,000 bytes.
        return Bitmap.createBitmap(i, h, c);
    }

    @Override
    public Bitmap allocateNewBitmap(int i, int h, Bitmap.Config c) {
        // Same as allocateBitmap: with no pool there is nothing to reuse, so both paths return a
        // freshly created bitmap.
        return Bitmap.createBitmap(i, h, c);
    }

    /**
     * Nothing is cached, so there is nothing to release at any trim level.
     */
    @Override
    public void trimToLevel(int i) {

    }

    /**
     * No pooled bitmaps exist to drop.
     */
    @Override
    public void clear() {

    }

    // Each encoder is registered for both types of its pair
    public void registerEncoders(s8.EncoderBuilder encoderBuilder){

        // The cast throws ClassCastException for any EncoderBuilder that is not a
        // t8.EncoderRegistry, before anything is registered.
        t8.EncoderRegistry registry = (t8.EncoderRegistry) encoderBuilder;

        StatsAdapterEncoder statsAdapterEncoder = StatsAdapterEncoder.INSTANCE;

        // One shared INSTANCE serves both keys, so a lookup by StatsAdapter or by ActivityHolder
        // reaches the same encoder. None of the 52 keys in this method repeats, so the order of
        // registration cannot make one entry replace another.
        registry.register(StatsAdapter.class, statsAdapterEncoder);
        registry.register(ActivityHolder.class, statsAdapterEncoder);

        ChipViewHolderEncoder chipViewHolderEncoder = ChipViewHolderEncoder.INSTANCE;

        registry.register(ChipViewHolder.class, chipViewHolderEncoder);
        registry.register(ChipViewHolderValue.class, chipViewHolderEncoder);

        QuestWrapper questWrapper = QuestWrapper.INSTANCE;

        registry.register(QuestRecord.class, questWrapper);
        registry.register(QuestRecordValue.class, questWrapper);

        SectionRecordEncoder sectionRecordEncoder = SectionRecordEncoder.INSTANCE;

        registry.register(SectionRecord.class, sectionRecordEncoder);
        registry.register(SectionRecordValue.class, sectionRecordEncoder);

        OwnerRecordEncoder ownerRecordEncoder = OwnerRecordEncoder.INSTANCE;

        registry.register(OwnerRecord.class, ownerRecordEncoder);
        registry.register(OwnerRecordValue.class, ownerRecordEncoder);

        UserRecordEncoder userRecordEncoder = UserRecordEncoder.INSTANCE;

        registry.register(UserRecord.class, userRecordEncoder);
        registry.register(UserRecordValue.class, userRecordEncoder);

        SystemRecordEncoder systemRecordEncoder = SystemRecordEncoder.INSTANCE;

        registry.register(SystemRecord.class, systemRecordEncoder);
        registry.register(SystemRecordValue.class, systemRecordEncoder);

        DeviceRecordEncoder deviceRecordEncoder = DeviceRecordEncoder.INSTANCE;

        registry.register(DeviceRecord.class, deviceRecordEncoder);
        // Pairs here follow the code, not the names: DelayedMessageTask is routed to the
        // DeviceRecord encoder.
        registry.register(DelayedMessageTask.class, deviceRecordEncoder);

        EventRecordEncoder eventRecordEncoder = EventRecordEncoder.INSTANCE;

        registry.register(EventRecord.class, eventRecordEncoder);
        registry.register(EventRecordValue.class, eventRecordEncoder);

        DetailRecordEncoder detailRecordEncoder = DetailRecordEncoder.INSTANCE;


        registry.register(DetailRecord.class, detailRecordEncoder);
        registry.register(DetailRecordValue.class, detailRecordEncoder);

        DelayedShowTask delayedShowTask = DelayedShowTask.INSTANCE;

        // The encoder here is DelayedShowTask.INSTANCE, and its keys are StepRecord and
        // RoundCountdownTimer. When tracing which encoder a class uses, follow these calls rather
        // than the type names.
        registry.register(StepRecord.class, delayedShowTask);
        registry.register(RoundCountdownTimer.class, delayedShowTask);

        DashboardHolder dashboardHolder = DashboardHolder.INSTANCE;

        registry.register(ThreadRecord.class, dashboardHolder);
        registry.register(ThreadRecordValue.class, dashboardHolder);

        AdapterCallback adapterCallback = AdapterCallback.INSTANCE;

        registry.register(FrameRecord.class, adapterCallback);
        registry.register(FrameRecordValue.class, adapterCallback);

        ErrorRecordEncoder errorRecordEncoder = ErrorRecordEncoder.INSTANCE;

        registry.register(ErrorRecord.class, errorRecordEncoder);
        registry.register(ActivityWrapper.class, errorRecordEncoder);

        SignalRecordEncoder signalRecordEncoder = SignalRecordEncoder.INSTANCE;

        registry.register(SignalRecord.class, signalRecordEncoder);
        registry.register(SignalRecordValue.class, signalRecordEncoder);

        PointAnimListener pointAnimListener = PointAnimListener.INSTANCE;

        registry.register(ImageRecord.class, pointAnimListener);
        registry.register(i8.ImageRecordValue.class, pointAnimListener);

        DialogUtils dialogUtils = DialogUtils.INSTANCE;

        registry.register(ExitRecord.class, dialogUtils);
        registry.register(ChipAnimationRunnable.class, dialogUtils);

        i8.HelpPagerAdapter helpPagerAdapter = i8.HelpPagerAdapter.INSTANCE;

        registry.register(MappingRecord.class, helpPagerAdapter);
        registry.register(MappingRecordValue.class, helpPagerAdapter);

        AttributeRecordEncoder attributeRecordEncoder = AttributeRecordEncoder.INSTANCE;

        registry.register(AttributeRecord.class, attributeRecordEncoder);
        registry.register(RoundAnimationListener.class, attributeRecordEncoder);

        DelayedCollectTask delayedCollectTask = DelayedCollectTask.INSTANCE;

        registry.register(StateRecord.class, delayedCollectTask);
        registry.register(StateRecordValue.class, delayedCollectTask);

        AssignmentRecordEncoder assignmentRecordEncoder = AssignmentRecordEncoder.INSTANCE;

        registry.register(AssignmentRecord.class, assignmentRecordEncoder);
        registry.register(ProfileHolder.class, assignmentRecordEncoder);

        LogRecordEncoder logRecordEncoder = LogRecordEncoder.INSTANCE;

        registry.register(LogRecord.class, logRecordEncoder);
        registry.register(LogRecordValue.class, logRecordEncoder);

        DismissListener dismissListener = DismissListener.INSTANCE;

        registry.register(VariantRecord.class, dismissListener);
        registry.register(VariantRecordValue.class, dismissListener);

        i8.RoundWinnerAdListenerEncoder roundWinnerAdListenerEncoder = i8.RoundWinnerAdListenerEncoder.INSTANCE;

        registry.register(RoundWinnerAdListener.class, roundWinnerAdListenerEncoder);
        registry.register(DialogKeyListener.class, roundWinnerAdListenerEncoder);

        PayloadRecordEncoder payloadRecordEncoder = PayloadRecordEncoder.INSTANCE;

        registry.register(PayloadRecord.class, payloadRecordEncoder);
        registry.register(HolderWrapper.class, payloadRecordEncoder);

        ActionCallback actionCallback = ActionCallback.INSTANCE;

        registry.register(ActivityRef.class, actionCallback);
        // Adds the 52nd key. A class that is not registered in this method gets no encoder from
        // this setup.
        registry.register(i8.ActivityRefValue.class, actionCallback);

    }

}
