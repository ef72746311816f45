/*
 * Combines many unrelated roles in one class: each constructor records a kind and fills the
 * untyped target and delegate fields, and each method casts those two fields to the types its own
 * role expects, so a method needs an instance built for that role. The roles include a bitmap pool
 * keyed by width, height and config, color and position arrays, a lock-guarded map of RunToken
 * entries keyed by GenerationalId, queries on the dependency table, an EditText helper, a
 * bottom-sheet insets listener and quest lookups in a JSON array of tasks. The quest methods read
 * each task's claim and count values from My_Prefrence_Data and share one rule: the claim count
 * picks an array entry and is clamped to the last one.
 */
package app.workspec;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.n0_2;

import com.welritia.utils.My_Prefrence_Data;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bitmappool.AttributeKey;
import bitmappool.AttributeKeyPool;
import bitmappool.BitmapRecycler;
import bitmappool.PoolStrategy;
import bitmapres.PooledBitmap;
import bitmaputil.BitmapSizes;
import callback.EventHandler;
import kotlin.jvm.internal.Intrinsics;
import collection.KeyedStore;
import crash.CrashController;
import crash.ReportTask;
import defaults.EmptyValues;
import emoji.EditTextHelper;
import encode.EncodeOptions;
import encode.FileEncoder;
import helpers.WindowInsetsHelper;
import insets.InsetValues;
import listutil.ListUtils;
import resource.ResourceHolder;
import roomdb.BoundQuery;
import roomdb.Database;
import roomdb.SheetInsetsHandler;
import settings.SettingsSource;
import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import workdb.QueryRunner;
import workdb.RunToken;

public final class ValueHolder
        implements e0_2, androidx.databinding.e_2, PoolStrategy, FileEncoder, InsetsListener, EventHandler, SuccessContinuation {

    // Selects which of the roles below this instance plays.
    public int kind;
    /**
     * The primary object of the active role, for example the lock for the run-token map, the
     * Database, the EditText, the int color array or the JSONArray of quest tasks.
     */
    public Object target;
    /**
     * The secondary object of the active role, for example the map guarded by target, the
     * QuestReward store, the float position array or the EditTextHelper.
     */
    public Object delegate;

    /**
     * Needs target to be a lock object and delegate to be a Map; the lookup runs under the same
     * lock that removeEntry, getOrCreateEntry and removeAllForWorkSpec use.
     */
    public final boolean containsEntry(GenerationalId id) {
        synchronized (this.target) {
            return ((Map) this.delegate).containsKey(id);
        }
    }

    /**
     * Kind 17 sets only a lock object and leaves delegate null, so the map methods cannot be used
     * on an instance built this way.
     */
    public ValueHolder() {
        this(17);
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Kind 7 leaves both fields null, and kinds 14 and 15 fill their own pairs; any kind
        // without its own case gets a lock object plus an insertion-ordered LinkedHashMap.
        switch (kind) {
            case 7:
                break;
            case 11:
                this.target = new AttributeKeyPool(0);
                this.delegate = new QuestReward(11, 0);
                return;
            case 14:
                this.target = new AtomicReference();
                this.delegate = new KeyedStore();
                return;
            case 15:
                this.target = "";
                this.delegate = new ArrayList();
                return;
            case 17:
                this.target = new Object();
                return;
            default:
                this.target = new Object();
                this.delegate = new LinkedHashMap();
                return;
        }
    }

    /**
     * In the kind 21 role, toString prints the wrapped map.
     */
    public ValueHolder(Map map) {
        this.kind = 21;
        this.delegate = EmptyValues.EMPTY;
        this.target = map;
    }

    /**
     * Two colors get positions 0 and 1, one at each end.
     */
    public ValueHolder(int first, int second) {
        this.kind = 2;
        this.target = new int[]{first, second};
        this.delegate = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colors get positions 0, 0.5 and 1, so the middle color sits halfway.
     */
    public ValueHolder(int first, int second, int third) {
        this.kind = 2;
        this.target = new int[]{first, second, third};
        this.delegate = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Stores an m_2 built from the binding, the field id, this instance and the queue; the i
     * callback reads that reference back from target.
     */
    public ValueHolder(androidx.databinding.l_2 binding, int localFieldId, ReferenceQueue referenceQueue) {
        this.kind = 3;
        this.delegate = null;
        this.target = new androidx.databinding.m_2(binding, localFieldId, this, referenceQueue);
    }

    /**
     * For example, 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    public static String describe(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public final void put(Bitmap bitmap) {
        // Takes a key from the pool and fills it with the bitmap's width, height and config, so
        // bitmaps that match on all three are stored under equal keys in the QuestReward store.
        AttributeKeyPool keyPool = (AttributeKeyPool) this.target;
        AttributeKey key = (AttributeKey) keyPool.obtain();
        key.width = bitmap.getWidth();
        key.height = bitmap.getHeight();
        key.config = bitmap.getConfig();
        ((QuestReward) this.delegate).putEntry(key, bitmap);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // Builds a lookup key in the same way as put and returns whatever the store holds for it,
        // cast to Bitmap.
        AttributeKey key = (AttributeKey) ((AttributeKeyPool) this.target).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((QuestReward) this.delegate).getEntry(key);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        return describe(width, height, config);
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        // Needs data to be a ResourceHolder that holds a BitmapDrawable; the bitmap is wrapped
        // with target as its recycler before it is passed to the delegate encoder.
        return ((FileEncoder) this.delegate).encode(new PooledBitmap(((BitmapDrawable) ((ResourceHolder) data).get()).getBitmap(), (BitmapRecycler) this.target), file, options);
    }

    @Override
    public final void f(Object obj) {
        ((b0_2) obj).f(this);
    }

    /**
     * Does nothing when delegate holds no WeakReference or the referent has been cleared;
     * otherwise it calls d with the owner and this instance.
     */
    @Override
    public final void g(Object obj) {
        b0_2 liveData = (b0_2) obj;
        WeakReference weakReference = (WeakReference) this.delegate;
        u_2 owner = weakReference == null ? null : (u_2) weakReference.get();
        if (owner != null) {
            liveData.d(owner, this);
        }
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return BitmapSizes.byteSize(bitmap);
    }

    @Override
    public final void i(Object obj) {
        // When the referenced binding is gone, only a() is called on the reference; otherwise h()
        // runs only if f, given the reference's b and c with 0, returns true.
        androidx.databinding.m_2 reference = (androidx.databinding.m_2) this.target;
        androidx.databinding.l_2 binding = (androidx.databinding.l_2) reference.get();
        if (binding == null) {
            reference.a();
        }
        if (binding != null) {
            androidx.databinding.m_2 currentReference = (androidx.databinding.m_2) this.target;
            if (binding.f(currentReference.b, 0, currentReference.c)) {
                binding.h();
            }
        }
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insetsCompat) {
        // The handler carries the flags and stores the computed insets; from the delegate, fields
        // a, c and d are used as the initial start, end and bottom padding.
        SheetInsetsHandler handler = (SheetInsetsHandler) this.target;
        n0_2 padding = (n0_2) this.delegate;
        int start = padding.a;
        int end = padding.c;
        int bottom = padding.d;
        handler.getClass();
        // Reads two inset sets by type masks 7 and 32: top, left and right come from the first,
        // and only the bottom of the second is used for gestures.
        InsetValues systemInsets = insetsCompat.getInsets(7);
        InsetValues gestureInsets = insetsCompat.getInsets(32);
        // The top inset is recorded on every call, whatever the flags say.
        handler.insetTop = systemInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) handler.behavior;
        // Bottom padding becomes the system bottom inset plus the initial bottom padding, for
        // example 48 + 16 = 64.
        if (handler.paddingBottomSystemWindowInsets) {
            handler.insetBottom = insetsCompat.getSystemBottom();
            paddingBottom = handler.insetBottom + bottom;
        }
        BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) handler.behavior;
        // In right-to-left layouts the left edge is the end side, so left padding is end + left
        // inset; for example, left-to-right with start 16 and left inset 0 gives 16.
        if (handler.paddingLeftSystemWindowInsets) {
            paddingLeft = (isRtl ? end : start) + systemInsets.left;
        }
        if (handler.paddingRightSystemWindowInsets) {
            paddingRight = (!isRtl ? end : start) + systemInsets.right;
        }
        // Margins change only when the flag is set and the value differs, and setLayoutParams,
        // which requests a new layout, is called only if some margin changed.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) handler.behavior;
        boolean changed = false;
        if (handler.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (handler.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (handler.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it was; the other three sides take the values computed above, or
        // the view's current padding when their flag is off.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGesture = handler.handleGestureInsets;
        if (handleGesture) {
            handler.gestureInsetBottom = gestureInsets.bottom;
        }
        BottomSheetBehavior bottomSheetBehavior4 = (BottomSheetBehavior) handler.behavior;
        // When the bottom or gesture insets were updated, the current peek height is set again
        // without animation.
        if (handler.paddingBottomSystemWindowInsets || handleGesture) {
            bottomSheetBehavior4.setPeekHeight(bottomSheetBehavior4.getPeekHeight(), false);
        }
        // Returns the same insets object it received.
        return insetsCompat;
    }

    @Override
    public final int getStrategy(EncodeOptions options) {
        return ((FileEncoder) this.delegate).getStrategy(options);
    }

    @Override
    public final Bitmap removeLast() {
        // Forwards to the store's removeLastEntry and casts the result to Bitmap.
        return (Bitmap) ((QuestReward) this.delegate).removeLastEntry();
    }

    @Override
    public final Task then(Object obj) {
        // Wraps the incoming Boolean and this instance in a ReportTask, submits it to the
        // CrashController worker held in delegate and returns that Task.
        return ((CrashController) this.delegate).worker.submit(new ReportTask(0, this, (Boolean) obj));
    }

    @Override
    public final String toString() {
        // Only kinds 21 and 11 have their own text: the wrapped map, or a prefix followed by the
        // store; other kinds fall back to Object's form.
        switch (this.kind) {
            case 21:
                return ((Map) this.target).toString();
            case 11:
                StringBuilder builder = new StringBuilder("AttributeStrategy:\n  ");
                builder.append((QuestReward) this.delegate);
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 20 keeps a synchronized HashMap next to the settings source.
     */
    public ValueHolder(SettingsSource source) {
        this.kind = 20;
        this.delegate = Collections.synchronizedMap(new HashMap());
        this.target = source;
    }

    /**
     * Argument order is target, delegate, kind; the next constructor takes kind, delegate, target,
     * so the two are easy to swap by mistake.
     */
    public ValueHolder(Object target, Object delegate, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    public ValueHolder(int kind, Object delegate, Object target) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Kind 4 keeps a set backed by an IdentityHashMap, so its members are compared by reference;
     * every other kind gets an InsertionAdapter bound to this instance and the database.
     */
    public ValueHolder(Database database, int kind) {
        this.kind = kind;
        if (kind != 4) {
            this.target = database;
            this.delegate = new InsertionAdapter(this, database, 0);
        } else {
            Intrinsics.checkNotNullParameter(database, "database");
            this.target = database;
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
            this.delegate = newSetFromMap;
        }
    }

	/**
	 * The arrays are sized by colors, so positions needs at least that many entries; every element
	 * is unboxed, so a null in either list fails.
	 */
	public ValueHolder(ArrayList colors, ArrayList positions) {
		        this.kind = 2;
		        int size = colors.size();
		        this.target = new int[size];
		        this.delegate = new float[size];
		        for (int i = 0; i < size; i++) {
		            ((int[]) this.target)[i] = ((Integer) colors.get(i)).intValue();
		            ((float[]) this.delegate)[i] = ((Float) positions.get(i)).floatValue();
		        }
		    }

    /**
     * Kind 18 keeps only the context.
     */
    public ValueHolder(Context context) {
        this.kind = 18;
        this.target = context;
        this.delegate = null;
    }

    /**
     * The query yields 1 when no dependency row of this spec points at a prerequisite whose state
     * is not 2; an empty cursor gives false, and the cursor and query are released in finally.
     * Under SQL rules a null id matches no row, so it yields true. The database checks that this
     * runs off the main thread.
     */
    public final boolean isReadyToRun(String workSpecId) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        ((Database) this.target).assertNotMainThread();
        Database database = (Database) this.target;
        Cursor cursor = QueryRunner.query(database, query);
        try {
            boolean result = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void initFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled = true;
        // Attribute index 14 defaults to true when it is absent, and the TypedArray is recycled
        // even if reading it throws.
        TypedArray obtainStyledAttributes = ((EditText) this.target).getContext().obtainStyledAttributes(attributeSet, com.facebook.appevents.g_2.j, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((WindowInsetsHelper) ((EditTextHelper) this.delegate).impl).setEnabled(enabled);
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditTextHelper helper = (EditTextHelper) this.delegate;
        // A null connection is returned as null; any other connection is wrapped by the helper.
        if (inputConnection == null) {
            helper.getClass();
            inputConnection = null;
        } else {
            inputConnection = ((WindowInsetsHelper) helper.impl).onCreateInputConnection(inputConnection, editorInfo);
        }
        return inputConnection;
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances are returned untouched, and any other listener is passed
        // through the helper.
        return !(keyListener instanceof NumberKeyListener) ? ((WindowInsetsHelper) ((EditTextHelper) this.delegate).impl).getKeyListener(keyListener) : keyListener;
    }

    /**
     * Kind 1 pairs the EditText with a new EditTextHelper built from it, which the methods above
     * use.
     */
    public ValueHolder(EditText editText) {
        this.kind = 1;
        this.target = editText;
        this.delegate = new EditTextHelper(editText);
    }

    public final List removeAllForWorkSpec(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.target) {
            Map map = (Map) this.delegate;
            // Matching entries are copied first and removed in a second loop, because removing
            // during entrySet iteration would throw ConcurrentModificationException; the removed
            // values come back in map order, or as an empty list if none match.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (Intrinsics.areEqual(((GenerationalId) entry.getKey()).workSpecId, workSpecId)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (GenerationalId id : (Set<GenerationalId>) linkedHashMap.keySet()) {
                ((Map) this.delegate).remove(id);
            }
            return ListUtils.toList(linkedHashMap.values());
        }
    }

    public final int getBackoffTime(int taskId) {
        int questDailyClaim = My_Prefrence_Data.getQuestDailyClaim(taskId);
        int backoffTime = 0;
        try {
            JSONObject jSONObject = new JSONObject();
            // Takes the first task whose task_id matches; when none matches, the empty JSONObject
            // makes getJSONArray throw, and the result stays 0.
            for (int i = 0; i < ((JSONArray) target).length(); i++) {
                if (taskId == ((JSONArray) target).getJSONObject(i).getInt("task_id")) {
                    jSONObject = ((JSONArray) target).getJSONObject(i);
                    break;
                }
            }
            JSONArray jSONArray = jSONObject.getJSONArray("array_time");
            // The claim count indexes array_time and is clamped to its last entry; for example,
            // with [5, 10, 20], claim 1 gives 10 and claim 7 gives 20.
            backoffTime = questDailyClaim < jSONArray.length() ? jSONArray.getInt(questDailyClaim) : jSONArray.getInt(jSONArray.length() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return backoffTime;
    }

    public final ArrayList getDependentWorkSpecIds(String prerequisiteId) {
        ArrayList arrayList;
        BoundQuery query = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        ((Database) this.target).assertNotMainThread();
        Database database = (Database) this.target;
        Cursor cursor = QueryRunner.query(database, query);
        try {
            // The list is sized from the row count, and NULL columns are kept as null entries.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    public final boolean hasReward(int taskId) {
        try {
            JSONObject jSONObject = new JSONObject();
            for (int i = 0; i < ((JSONArray) target).length(); i++) {
                if (taskId == ((JSONArray) target).getJSONObject(i).getInt("task_id")) {
                    jSONObject = ((JSONArray) target).getJSONObject(i);
                    break;
                }
            }
            JSONArray jSONArray = jSONObject.getJSONArray("array_time");
            // Returns false when the task is missing, the JSON fails or every step has been
            // claimed.
            if (My_Prefrence_Data.getQuestDailyClaim(taskId) >= jSONArray.length()) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        int progress = My_Prefrence_Data.getQuestDailyCount(taskId);
        int backoffTime = getBackoffTime(taskId);
        // Progress is capped at the threshold and compared with it, which is true exactly when
        // progress has reached it: threshold 10 with progress 12 gives true, and with progress 7
        // gives false.
        return (progress > backoffTime ? backoffTime : progress) == getBackoffTime(taskId);
    }

    public final int getReward(int taskId) {
        int questDailyClaim = My_Prefrence_Data.getQuestDailyClaim(taskId);
        int reward = 0;
        try {
            JSONObject jSONObject = new JSONObject();
            for (int i = 0; i < ((JSONArray) target).length(); i++) {
                if (taskId == ((JSONArray) target).getJSONObject(i).getInt("task_id")) {
                    jSONObject = ((JSONArray) target).getJSONObject(i);
                    break;
                }
            }
            JSONArray jSONArray = jSONObject.getJSONArray("array_time");
            JSONArray jSONArray2 = jSONObject.getJSONArray("array_reward");
            // Whether to clamp depends on the length of array_time, but the reward is read from
            // array_reward; for example, with array_time of length 3 and claim 3, the last reward
            // is returned.
            reward = questDailyClaim < jSONArray.length() ? jSONArray2.getInt(questDailyClaim) : jSONArray2.getInt(jSONArray2.length() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reward;
    }

    public final RunToken removeEntry(GenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        RunToken token;
        synchronized (this.target) {
            // Returns null when the id has no entry.
            token = (RunToken) ((Map) this.delegate).remove(id);
        }
        return token;
    }

    public final RunToken getOrCreateEntry(GenerationalId id) {
        Object obj;
        RunToken token;
        // The lookup and the insert share one lock, so concurrent callers for the same id receive
        // the same RunToken.
        synchronized (this.target) {
            Map map = (Map) this.delegate;
            obj = map.get(id);
            if (obj == null) {
                obj = new RunToken(id);
                map.put(id, obj);
            }
            token = (RunToken) obj;
        }
        return token;
    }
}
