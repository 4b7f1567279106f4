/*
 * Keeps two untyped slots, primary and secondary, plus a kind tag, and lets one class serve
 * several unrelated roles chosen by the constructor. Each method casts the slots to the types its
 * role expects, so it only works on a holder built by the matching constructor; on any other
 * holder the casts fail. The roles include a polynomial with coefficients in a ModulusField, line
 * sampling and bounds checks over a BitMatrix, a two-reader barcode extension decoder, a keyed
 * lock table with a small entry pool, and wrappers around an HTTP call and its response callback.
 * Other roles forward action mode events, bitmap encoding and delivery, focus search, settings
 * lookup, a task continuation and factory selection for a TypeToken. The lazily created singleton
 * in instance is the only static state the methods share, apart from the static WatcherFactory
 * that the EditText constructor sets up.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;

import jp.co.syberia.base.BaseDrawerActivity;

import top.defaults.view.PickerView;

public final class MultiTypeHolder implements ActionModeCallback, ChunkReader, IntResultProvider, SuccessContinuation, ResourceEncoder, BitmapCallback, OnSelectionListener, Marker, RequestCallback {
    /**
     * What these hold depends on kind; each constructor below fixes their types, and methods cast
     * them without checking kind.
     */
    public Object primary, secondary;
    /**
     * Set once by getInstance under the class lock and then returned on every later call.
     */
    public static MultiTypeHolder instance;
    public static final String[] TOKEN_SCOPES = {"*", "FCM", "GCM", ""};
    /**
     * Passed to findGuardPattern as the start pattern in decodeExtension; its three entries match
     * the three counters allocated there.
     */
    public static final int[] EXTENSION_START_PATTERN = {1, 1, 2};
    /**
     * Chosen by the constructor; get() and toString() branch on it, while every other method
     * relies on the slot types alone.
     */
    public int kind;

    /**
     * Kind 2 builds the two extension readers: secondary is tried first in decodeExtension and
     * primary is the fallback two-digit reader. Kind 13 builds the lock map and the entry pool
     * that releaseLock uses. Kind 15 leaves both slots at their default null, and any other kind
     * nulls them explicitly; getInstance builds a kind 0 holder this way when the permission check
     * does not return 0.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.primary = new ExtensionReader(1);
                this.secondary = new ExtensionReader(0);
                break;
            case 13:
                this.primary = new HashMap();
                this.secondary = new LockPool(1);
                break;
            case 15:
                break;
            default:
                this.primary = null;
                this.secondary = null;
                break;
        }
    }

    /**
     * The argument order is reversed here: obj goes to secondary and obj2 to primary, unlike the
     * constructor below.
     */
    public MultiTypeHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public MultiTypeHolder(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Registers the observer with notifyForDescendants set to true, so changes under any child URI
     * of CONTENT_URI reach it too; the registration happens as soon as the holder is built.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 0;
        this.primary = context;
        this.secondary = new SettingsObserver(null, 1);
        context.getContentResolver().registerContentObserver(GServicesSettings.CONTENT_URI, true, (SettingsObserver) this.secondary);
    }

    /**
     * Weak references keep this holder from holding the activity and the listener in memory.
     */
    public MultiTypeHolder(BaseDrawerActivity baseDrawerActivity, DrawerListener drawerListener) {
        this.kind = 27;
        this.primary = new WeakReference(baseDrawerActivity);
        this.secondary = new WeakReference(drawerListener);
    }

    /**
     * Builds the Message2 by hand with an empty item list and key set, the given pool as visitor
     * and the default factory, then stores it in primary next to a FlagMap.
     */
    public MultiTypeHolder(ObjectPool3 objectPool3) {
        this.kind = 20;
        PoolFactory factory = Message2.DEFAULT_FACTORY;
        Message2 emptyFixedQueue = new Message2();
        emptyFixedQueue.items = new ArrayList();
        emptyFixedQueue.keys = new HashSet();
        emptyFixedQueue.visitor = objectPool3;
        emptyFixedQueue.factory = factory;
        this.secondary = new FlagMap(2);
        this.primary = emptyFixedQueue;
    }

    /**
     * Rejects an empty array and stores the coefficients highest degree first, with leading zeros
     * stripped, so that slot 0 is zero only for the zero polynomial. For example, {0, 0, 3, 5}
     * becomes {3, 5}, which is 3x + 5, while {0, 0} collapses to {0}. An array without a leading
     * zero, including {0} itself, is kept as the same array object, so callers must not change it
     * afterwards.
     */
    public MultiTypeHolder(ModulusField field, int[] coefficients) {
        this.kind = 21;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            // Finds the first nonzero index; reaching the end means every entry was zero.
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.secondary = new int[]{0};
                return;
            }
            int[] temp = new int[coefficientsLength - firstNonZero];
            this.secondary = temp;
            System.arraycopy(coefficients, firstNonZero, temp, 0, temp.length);
            return;
        }
        this.secondary = coefficients;
    }

    /**
     * Kind 6 stores the call in primary and the chain in secondary; bindConnection, enqueue and
     * isNotGetRequest read them.
     */
    public MultiTypeHolder(RealCall realCall, TypeTag typeTag, InterceptorChain interceptorChain) {
        this.kind = 6;
        this.primary = realCall;
        this.secondary = interceptorChain;
    }

    /**
     * The QuadDetector wraps the same matrix that countTransitions and isInBounds read; building
     * it may throw DecodeException.
     */
    public MultiTypeHolder(BitMatrix bitMatrix) throws DecodeException {
        this.kind = 12;
        this.primary = bitMatrix;
        this.secondary = new QuadDetector(bitMatrix);
    }

    /**
     * The map is the registry that createAdapter checks first, the accessor is what it uses to
     * open private constructors, and toString prints the map for this kind.
     */
    public MultiTypeHolder(Map map) {
        this.kind = 8;
        this.secondary = Accessor.INSTANCE;
        this.primary = map;
    }

    /**
     * Primary becomes the named preferences file that loadPublicKeyHash reads. Secondary is the
     * app id, or, when that is null, a value derived from storedValue: a value starting with "1:"
     * or "2:" must split on ':' into exactly four parts, and then its second part is used, so
     * "1:42:x:y" gives "42". A wrong part count or an empty second part gives null, and a value
     * without either prefix is kept whole.
     */
    public MultiTypeHolder(IdentityHelper identityHelper) {
        this.kind = 1;
        // ensureInitialized runs before each read of the helper's fields.
        identityHelper.ensureInitialized();
        this.primary = identityHelper.context.getSharedPreferences("com.google.android.gms.appid", 0);
        identityHelper.ensureInitialized();
        AppIdentity appIdentity = identityHelper.identity;
        String str = appIdentity.appId;
        if (str == null) {
            identityHelper.ensureInitialized();
            String str2 = appIdentity.storedValue;
            if (str2.startsWith("1:") || str2.startsWith("2:")) {
                String[] split = str2.split(":");
                if (split.length != 4) {
                    str2 = null;
                } else {
                    str2 = split[1];
                    if (str2.isEmpty()) {
                        str2 = null;
                    }
                }
            }
            str = str2;
        }
        this.secondary = str;
    }

    /**
     * Direction starts at 0; isCandidate and findNextFocus overwrite all the state fields before
     * each match test.
     */
    public MultiTypeHolder(NavigationHost navigationHost) {
        this.kind = 29;
        this.primary = navigationHost;
        NavigationState navigationState = new NavigationState();
        navigationState.direction = 0;
        this.secondary = navigationState;
    }

    /**
     * Attaches a SelectionRestoringWatcher and installs one shared WatcherFactory as the editable
     * factory.
     */
    public MultiTypeHolder(EditText editText) {
        this.kind = 14;
        this.primary = editText;
        SelectionRestoringWatcher selectionRestoringWatcher = new SelectionRestoringWatcher(editText);
        this.secondary = selectionRestoringWatcher;
        editText.addTextChangedListener(selectionRestoringWatcher);
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test stops two threads that both passed the outer test from each creating one.
        if (WatcherFactory.instance == null) {
            synchronized (WatcherFactory.lock) {
                if (WatcherFactory.instance == null) {
                    WatcherFactory watcherFactory = new WatcherFactory();
                    try {
                        // A failed class lookup is swallowed, so changeWatcherClass stays unset
                        // but the factory is still created and installed.
                        WatcherFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    WatcherFactory.instance = watcherFactory;
                }
            }
        }
        editText.setEditableFactory(WatcherFactory.instance);
    }

    /**
     * Both animation constructors use kind 16 and fill exactly one slot, so the null slot shows
     * which kind of animation the holder carries.
     */
    public MultiTypeHolder(Animation animation) {
        this.kind = 16;
        this.primary = animation;
        this.secondary = null;
    }

    public MultiTypeHolder(Animator animator) {
        this.kind = 16;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Only secondary is set; primary stays null, and setContentPadding reads the card from
     * secondary.
     */
    public MultiTypeHolder(CardView cardView) {
        this.kind = 7;
        this.secondary = cardView;
    }

    /**
     * Both slots point to the same text view; setTitleRes and setSubtitleRes read it through
     * secondary.
     */
    public MultiTypeHolder(AppCompatTextView appCompatTextView) {
        this.kind = 4;
        this.kind = 4;
        this.secondary = appCompatTextView;
        this.primary = appCompatTextView;
    }

    /**
     * Moves the point one unit away from the centre (f, f2) on each axis, and a coordinate equal
     * to the centre moves up by 1. For example, (3, 7) with centre (5, 5) becomes (2, 8).
     */
    public static Point2 expandPoint(Point2 point2, float f, float f2) {
        float f3;
        float f4;
        float f5 = point2.x;
        float f6 = point2.y;
        if (f5 < f) {
            f3 = f5 - 1.0f;
        } else {
            f3 = f5 + 1.0f;
        }
        if (f6 < f2) {
            f4 = f6 - 1.0f;
        } else {
            f4 = f6 + 1.0f;
        }
        return new Point2(f3, f4);
    }

    /**
     * A permission check result of 0 selects the context-backed holder, which registers its
     * settings observer; any other result gives a holder with null slots whose readGServices
     * always returns null.
     */
    public static MultiTypeHolder getInstance(Context context) {
        MultiTypeHolder instance2;
        synchronized (MultiTypeHolder.class) {
            if (instance == null) {
                instance = RequestUtils.checkPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new MultiTypeHolder(context) : new MultiTypeHolder(0);
            }
            instance2 = instance;
        }
        return instance2;
    }

    /**
     * Moves from point2 toward point22 by 1/(i+1) of the gap on each axis. For example, (0, 0)
     * toward (10, 20) with i = 4 gives (2, 4), and i = 0 returns point22's coordinates.
     */
    public static Point2 weightedAverage(Point2 point2, Point2 point22, int i) {
        float f = point2.x;
        float f2 = f + ((point22.x - f) / ((float) (i + 1)));
        float f3 = point2.y;
        return new Point2(f2, f3 + ((point22.y - f3) / ((float) (i + 1))));
    }

    /**
     * Returns null when there is no context. If the first read throws SecurityException, it
     * retries once with the binder calling identity cleared, and the finally block restores that
     * identity even when the retry throws. An IllegalStateException or SecurityException from
     * either attempt ends in null.
     */
    public String readGServices(String str) {
        if (((Context) this.primary) != null) {
            try {
                LocationHelper locationHelper = new LocationHelper(this, str);
                try {
                    return (String) locationHelper.getSettingValue();
                } catch (SecurityException unused) {
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        return (String) locationHelper.getSettingValue();
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            } catch (IllegalStateException | SecurityException unused2) {
                if (str.length() != 0) {
                    "Unable to read GServices for: ".concat(str);
                }
            }
        }
        return null;
    }

    /**
     * Only the new index i2 is used: the value at that index goes to the listener, and nothing
     * happens when there is no listener.
     */
    @Override
    public void onSelectionChanged(PickerView pickerView, int i, int i2) {
        ValueListener valueListener = (ValueListener) this.primary;
        if (valueListener != null) {
            valueListener.onValueSelected(((ValueProvider) this.secondary).valueAt(i2));
        }
    }

    /**
     * The one-element array in secondary is a shared write cursor into the byte array in primary,
     * so successive chunks land one after another. The cursor only advances when the read returns
     * normally, and the stream is closed either way.
     */
    @Override
    public void readChunk(SliceInputStream sliceInputStream, int i) throws IOException {
        int[] iArr = (int[]) this.secondary;
        try {
            sliceInputStream.read((byte[]) this.primary, iArr[0], i);
            iArr[0] = iArr[0] + i;
        } finally {
            sliceInputStream.close();
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu) {
        ViewGroup viewGroup = ((PopupWindowHolder) this.secondary).decorContainer;
        WeakHashMap<View, ViewAnimator> weakHashMap = ViewAnimations.animators;
        // The transition starts before the callback is delegated, so view changes the callback
        // makes inside the decor container are animated.
        TransitionHelper.beginTransition(viewGroup);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(actionModeBase, menu);
    }

    /**
     * Delegates first, then cancels any pending hide, fades the anchor view out with an end
     * action, reports the finished mode to the listener, clears actionMode and resets the holder.
     * The transition starts just before reset so that the teardown is animated.
     */
    @Override
    public void onDestroyActionMode(ActionModeBase actionModeBase) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(actionModeBase);
        PopupWindowHolder popupWindowHolder = (PopupWindowHolder) this.secondary;
        if (popupWindowHolder.hideRunnable != null) {
            popupWindowHolder.window.getDecorView().removeCallbacks(popupWindowHolder.hideAction);
        }
        if (popupWindowHolder.anchor != null) {
            ViewAnimator viewAnimator = popupWindowHolder.animator;
            // An animator still running on the anchor is cancelled before a new fade replaces it.
            if (viewAnimator != null) {
                viewAnimator.cancel();
            }
            ViewAnimator animate = ViewAnimations.animate(popupWindowHolder.anchor);
            animate.setAlpha(0.0f);
            popupWindowHolder.animator = animate;
            animate.setEndAction(new AnimationEndAction(2, this));
        }
        ((ActionModeListener) popupWindowHolder.callback).onSupportActionModeFinished(popupWindowHolder.actionMode);
        popupWindowHolder.actionMode = null;
        ViewGroup viewGroup = popupWindowHolder.decorContainer;
        WeakHashMap<View, ViewAnimator> weakHashMap = ViewAnimations.animators;
        TransitionHelper.beginTransition(viewGroup);
        popupWindowHolder.reset();
    }

    @Override
    public void setSubtitleRes(int i) {
        // Forwards the resource id to the text view through its access method.
        AppCompatTextView.access$1001((AppCompatTextView) this.secondary, i);
    }

    /**
     * Multiplies every coefficient by the scalar i in the field. For 0 it returns the field's
     * shared zero polynomial, and for 1 it returns this holder itself without copying.
     */
    public MultiTypeHolder mapCoefficients(int i) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 0) {
            return field.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            product[i2] = field.multiply(coefficients[i2], i);
        }
        // The constructor strips any leading zeros that the field multiplication produces.
        return new MultiTypeHolder(field, product);
    }

    /**
     * Counts degrees from the end of the array, so coefficientAt(0) is the constant term; for {3,
     * 5}, coefficientAt(1) is 3. A degree above degree() throws ArrayIndexOutOfBoundsException.
     */
    public int coefficientAt(int i) {
        int[] iArr = (int[]) this.secondary;
        return iArr[(iArr.length - 1) - i];
    }

    @Override
    public void setTitleRes(int i) {
        // Forwards the title resource id through the text view's access method.
        AppCompatTextView.access$1101((AppCompatTextView) this.secondary, i);
    }

    /**
     * This equals the true degree because the constructor strips leading zeros; the zero
     * polynomial {0} reports 0.
     */
    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Holding the source's own monitor keeps this write in step with other code that locks the
     * same ByteSource.
     */
    @Override
    public void reset() {
        ByteSource byteSource = (ByteSource) this.primary;
        synchronized (byteSource) {
            byteSource.limit = byteSource.data.length;
        }
    }

    /**
     * Accepts x from 0 through width - 1, and y above 0 through height - 1, against the matrix in
     * primary.
     */
    public boolean isInBounds(Point2 point2) {
        float f = point2.x;
        if (f < 0.0f || f > ((float) (((BitMatrix) this.primary).width - 1))) {
            return false;
        }
        float f2 = point2.y;
        if (f2 <= 0.0f || f2 > ((float) (((BitMatrix) this.primary).height - 1))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu) {
        // Pure delegation to the wrapped callback.
        return ((ActionModeCallback) this.primary).onCreateActionMode(actionModeBase, menu);
    }

    /**
     * Kind 19 builds a ContextService from the held context and its dependency; every other kind
     * assembles an AssembledService from the provided component and the shared defaults.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 19: {
                Context context = (Context) ((InstanceHolder) this.primary).instance;
                ServiceDependency dependency = (ServiceDependency) ((BitmapDescriptorImpl) this.secondary).get();
                return new ContextService(context, dependency);
            }
            default: {
                IntConfig firstConfig = new IntConfig(24);
                IntConfig secondConfig = new IntConfig(16);
                Object provided = ((InstanceSource) this.primary).get();
                InstanceSource source = (InstanceSource) this.secondary;
                // A source that is already a LazyInstance is used directly rather than wrapped a
                // second time.
                LazyInstance lazyInstance = (Object) source instanceof LazyInstance ? (LazyInstance) (Object) source : new LazyInstanceAdapter(source);
                ProvidedComponent component = (ProvidedComponent) provided;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                return new AssembledService(firstConfig, secondConfig, defaults, component, lazyInstance);
            }
        }
    }

    @Override
    public int getResult(Options2 options2) {
        // Returns the same constant whatever options are passed.
        return 2;
    }

    /**
     * Computes this - other as this + (-other) and needs both polynomials on an equal field,
     * otherwise it throws IllegalArgumentException. Subtracting zero returns this holder
     * unchanged.
     */
    public MultiTypeHolder subtract(MultiTypeHolder multiTypeHolder) {
        MultiTypeHolder multiTypeHolder2 = multiTypeHolder;
        ModulusField field = (ModulusField) this.primary;
        if (!field.equals((ModulusField) multiTypeHolder2.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (!multiTypeHolder.isZero()) {
            ModulusField field2 = (ModulusField) multiTypeHolder2.primary;
            int[] coefficients = (int[]) multiTypeHolder2.secondary;
            int length = coefficients.length;
            int[] negativeCoefficients = new int[length];
            for (int i = 0; i < length; i++) {
                int j = coefficients[i];
                field2.getClass();
                // Negates each coefficient modulo 929: 0 stays 0 and 5 becomes 924, for
                // coefficients in 0..928.
                negativeCoefficients[i] = (929 - j) % 929;
            }
            return add(new MultiTypeHolder(field2, negativeCoefficients));
        } else {
            return this;
        }
    }

    /**
     * Checks the route and its socket address for null through Intrinsics; nothing else happens
     * here.
     */
    public void recordFailedRoute(Route route, IOException iOException) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(route.socketAddress, "inetSocketAddress");
    }

    /**
     * Walks a Bresenham line from point2 toward point22 and counts the colour changes between
     * successive sampled pixels. The end y is clamped to the last row. A steep line swaps its axes
     * so that the loop always steps along the longer axis, and the swap is undone when reading the
     * matrix. The end pixel itself is not sampled.
     */
    public int countTransitions(Point2 point2, Point2 point22) {
        int fromX = (int) point2.x;
        int fromY = (int) point2.y;
        int toX = (int) point22.x;
        BitMatrix bitMatrix = (BitMatrix) this.primary;
        int toY = Math.min(bitMatrix.height - 1, (int) point22.y);
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error term starts at -dx/2 and gains dy per step; once it is positive, y steps and
        // dx is taken off. From (0,0) to (4,2), that samples (0,0), (1,0), (2,1) and (3,1).
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // Seeded from the start pixel, so the first loop pass compares that pixel with itself and
        // never counts a change.
        boolean inBlack = bitMatrix.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isBlack = bitMatrix.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early instead of stepping y past the clamped end.
                if (y == toY) {
                    return transitions;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * Takes one interested thread off the entry for str while holding this holder's monitor. When
     * the count reaches zero, the entry is removed from the map and returned to the pool if the
     * pool holds fewer than 10 entries. An absent key fails the null check, a count below 1
     * throws, and removing a different entry than the one read throws.
     */
    public void releaseLock(String str) {
        LockEntry lockEntry;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(str);
            Preconditions2.checkNotNull(obj, "Argument must not be null");
            lockEntry = (LockEntry) obj;
            int i = lockEntry.interestedThreads;
            if (i >= 1) {
                int i2 = i - 1;
                lockEntry.interestedThreads = i2;
                if (i2 == 0) {
                    LockEntry lockEntry2 = (LockEntry) ((HashMap) this.primary).remove(str);
                    if (lockEntry2.equals(lockEntry)) {
                        LockPool lockPool = (LockPool) this.secondary;
                        // The pool has its own lock, since other code reaches it without holding
                        // this holder's monitor.
                        synchronized (lockPool.pool) {
                            if (lockPool.pool.size() < 10) {
                                lockPool.pool.offer(lockEntry2);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + lockEntry2 + ", safeKey: " + str);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lockEntry.interestedThreads);
            }
        }
        // The lock is released only after the monitor is left, so a thread that blocks on the map
        // never waits behind the unlock.
        lockEntry.lock.unlock();
    }

    /**
     * Only null-checks the connection and the call; its tag is read but nothing else is done with
     * it.
     */
    public void bindConnection(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        TypeTag typeTag = connection.tag;
        RealCall realCall = (RealCall) this.primary;
        typeTag.getClass();
        Intrinsics.checkNotNullParameter(realCall, "call");
    }

    /**
     * Takes the bitmap out of the drawable resource, pairs it with the consumer in primary, and
     * returns whatever the encoder reports for writing it to file.
     */
    @Override
    public boolean encode(Object obj, File file, Options2 options2) {
        ObjectPool objectPool = (ObjectPool) obj;
        BitmapEncoder bitmapEncoder = (BitmapEncoder) this.secondary;
        Bitmap bitmap = ((BitmapDrawable) objectPool.get()).getBitmap();
        BitmapConsumer bitmapConsumer = (BitmapConsumer) this.primary;
        return bitmapEncoder.write(new BitmapWrapper(bitmapConsumer, bitmap), file, options2);
    }

    @Override
    public void onFailure(ApiRequest apiRequest, IOException iOException) {
        ((ClientCallback) this.secondary).notifyFailure(apiRequest, iOException, (ResponseHandler) this.primary);
    }

    /**
     * A cancelled call, a response the handler rejects, or any exception while parsing is sent to
     * notifyFailure. A parsed result is handed to the handler as a TaskRunnable on the callback
     * target's executor. The response body is closed in the finally block on every path.
     */
    @Override
    public void onResponse(ApiRequest apiRequest, Response2 response) {
        try {
            try {
                if (((RealCall) apiRequest).canceled) {
                    ((ClientCallback) this.secondary).notifyFailure(apiRequest, new IOException("Canceled!"), (ResponseHandler) this.primary);
                } else if (((ResponseHandler) this.primary).validateReponse(response, 0)) {
                    Object result = ((ResponseHandler) this.primary).parseNetworkResponse(response, 0);
                    ClientCallback clientCallback = (ClientCallback) this.secondary;
                    ResponseHandler responseHandler = (ResponseHandler) this.primary;
                    if (responseHandler != null) {
                        ExecutorHolder executorHolder = (ExecutorHolder) clientCallback.target;
                        TaskRunnable taskRunnable = new TaskRunnable(responseHandler, result, 12, false);
                        executorHolder.getExecutor().execute(taskRunnable);
                    }
                } else {
                    ((ClientCallback) this.secondary).notifyFailure(apiRequest, new IOException("request failed , reponse's code is : " + response.code), (ResponseHandler) this.primary);
                }
            } catch (Exception e) {
                ((ClientCallback) this.secondary).notifyFailure(apiRequest, e, (ResponseHandler) this.primary);
            }
        } finally {
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                responseBody.close();
            }
        }
    }

    /**
     * Loads the origin and the view's position into the shared state, applies a fixed direction
     * mask and reports whether the state matches.
     */
    public boolean isCandidate(View view) {
        NavigationState navigationState = (NavigationState) this.secondary;
        NavigationHost navigationHost = (NavigationHost) this.primary;
        int originX = navigationHost.getOriginX();
        int originY = navigationHost.getOriginY();
        int viewX = navigationHost.getViewX(view);
        int viewY = navigationHost.getViewY(view);
        navigationState.fromX = originX;
        navigationState.fromY = originY;
        navigationState.toX = viewX;
        navigationState.toY = viewY;
        navigationState.direction = 24579;
        return navigationState.matches();
    }

    /**
     * This is enough only because the constructor strips leading zeros: a nonzero polynomial never
     * starts with 0.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Keeps the requested padding in the card's else__2 rect, then applies it with the card's
     * case__2 insets added per side. For example, padding 4 with a left inset of 2 gives a left
     * padding of 6.
     */
    public void setContentPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.secondary;
        cardView.else__2.set(i, i2, i3, i4);
        Rect rect = cardView.case__2;
        CardView.else__2(cardView, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    // Falls back to two-digit extension decoding when the five-digit reader finds nothing.
    public DecodeResult decodeExtension(int rowNumber, int rowOffset, BitRow row) throws DecodeException {
        int[] counters = new int[3];
        // Returns the guard's start and end positions; the end position is where the digits begin.
        int[] extensionStartRange = UpcEanPatterns.findGuardPattern(row, rowOffset, false, EXTENSION_START_PATTERN, counters);
        try {
            // The reader in secondary gets the first attempt, and only a ReadFailedException from
            // it leads to the two-digit fallback below.
            return ((ExtensionReader) this.secondary).decodeRow(rowNumber, row, extensionStartRange);
        } catch (ReadFailedException e) {
            ExtensionReader twoDigitReader = (ExtensionReader) this.primary;
            StringBuilder result = twoDigitReader.buffer;
            // The fallback reader's buffer and counters are reused across calls, so they are
            // cleared before each decode.
            result.setLength(0);
            int[] middleCounters = twoDigitReader.counters;
            middleCounters[0] = 0;
            middleCounters[1] = 0;
            middleCounters[2] = 0;
            middleCounters[3] = 0;
            int end = row.size;
            int position = extensionStartRange[1];
            int checkParity = 0;
            // Reads at most two digits and stops early if the position reaches the end of the row.
            for (int x = 0; x < 2 && position < end; x++) {
                int bestMatch = UpcEanPatterns.decodeDigit(row, middleCounters, position, UpcEanPatterns.DIGIT_PATTERNS);
                result.append((char) (bestMatch % 10 + 48));
                for (int counter : middleCounters) {
                    position += counter;
                }
                // A match index of 10 or more sets a parity bit: bit 1 for the first digit and bit
                // 0 for the second.
                if (bestMatch >= 10) {
                    checkParity |= 1 << (1 - x);
                }
                // Between the two digits, the position skips the separator by moving to the next
                // set pixel and then to the next unset one.
                if (x != 1) {
                    position = row.getNextUnset(row.getNextSet(position));
                }
            }
            if (result.length() != 2) {
                throw DecodeException.getInstance();
            }
            // The two-digit value modulo 4 must equal the parity bits; for "13", 13 % 4 = 1, so
            // only the second digit may match at index 10 or above.
            if (Integer.parseInt(result.toString()) % 4 != checkParity) {
                throw DecodeException.getInstance();
            }
            String resultString = result.toString();
            EnumMap map;
            if (resultString.length() != 2) {
                map = null;
            } else {
                map = new EnumMap<>(ResultMetadataKey.class);
                // Stored as an integer, so "05" is recorded as 5.
                map.put(ResultMetadataKey.ISSUE_NUMBER, Integer.valueOf(resultString));
            }
            Point2[] points = new Point2[2];
            float y = rowNumber;
            // The first point is the midpoint of the start guard and the second is where the
            // digits end, both on the scanned row.
            points[0] = new Point2((extensionStartRange[0] + extensionStartRange[1]) / 2.0F, y);
            points[1] = new Point2(position, y);
            DecodeResult decodeResult = new DecodeResult(resultString, null, points, BarcodeKind.UPC_EAN_EXTENSION);
            if (map != null) {
                decodeResult.putAllMetadata(map);
            }
            return decodeResult;
        }
    }

    public boolean isNotGetRequest() {
        // areEqual treats a null method as different from "GET", so a null method counts as not
        // GET.
        return !Intrinsics.areEqual(((InterceptorChain) this.secondary).request.method, "GET");
    }

    /**
     * Evaluates the polynomial at i in the field. Zero returns the constant term, one returns the
     * field sum of all coefficients, and any other value uses Horner's rule from the highest
     * degree down. For {3, 5} at 2, that is 3*2 + 5 = 11, reduced in the field.
     */
    public int evaluate(int i) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 0) {
            return coefficientAt(0);
        }
        if (i == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result = field.add(result, coefficient);
            }
            return result;
        }
        int result2 = coefficients[0];
        int length = coefficients.length;
        for (int i2 = 1; i2 < length; i2++) {
            result2 = field.add(field.multiply(i, result2), coefficients[i2]);
        }
        return result2;
    }

    /**
     * Needs both polynomials on an equal field, and returns the field's zero when either one is
     * zero. Otherwise each coefficient pair adds its product into slot i + j, so the result has
     * aLength + bLength - 1 terms. For example, {1, 2} times {1, 3} gives {1, 5, 6}.
     */
    public MultiTypeHolder multiply(MultiTypeHolder multiTypeHolder) {
        MultiTypeHolder multiTypeHolder2 = multiTypeHolder;
        ModulusField field = (ModulusField) this.primary;
        if (!field.equals((ModulusField) multiTypeHolder2.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero() || multiTypeHolder.isZero()) {
            return field.zero;
        } else {
            int[] aCoefficients = (int[]) this.secondary;
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) multiTypeHolder2.secondary;
            int bLength = bCoefficients.length;
            int[] product = new int[(aLength + bLength) - 1];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    int i2 = i + j;
                    product[i2] = field.add(product[i2], field.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new MultiTypeHolder(field, product);
        }
    }

    /**
     * A call can take a connection only once; a second connection throws IllegalStateException.
     * The attached connection also gets a CancelListener for the call and its request.
     */
    public void enqueue(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        RealCall realCall = (RealCall) this.primary;
        TimeZone timeZone = CollectionUtils.zone;
        if (realCall.connection == null) {
            realCall.connection = connection;
            connection.listeners.add(new CancelListener(realCall, realCall.request));
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Visits children from index i toward i2, with i2 excluded, in whichever order i and i2 give,
     * and returns null when i equals i2. The first child matching mask i3 is returned at once;
     * otherwise the last child matching mask i4 is returned, or null. A mask of 0 turns that test
     * off.
     */
    public View findNextFocus(int i, int i2, int i3, int i4) {
        NavigationState navigationState = (NavigationState) this.secondary;
        NavigationHost navigationHost = (NavigationHost) this.primary;
        int originX = navigationHost.getOriginX();
        int originY = navigationHost.getOriginY();
        int i5 = i > i2 ? -1 : 1;
        View view = null;
        for (int i6 = i; i6 != i2; i6 += i5) {
            View childAt = navigationHost.getChildAt(i6);
            int viewX = navigationHost.getViewX(childAt);
            int viewY = navigationHost.getViewY(childAt);
            navigationState.fromX = originX;
            navigationState.fromY = originY;
            navigationState.toX = viewX;
            navigationState.toY = viewY;
            if (i3 != 0) {
                navigationState.direction = i3;
                if (navigationState.matches()) {
                    return childAt;
                }
            }
            if (i4 != 0) {
                navigationState.direction = i4;
                if (navigationState.matches()) {
                    view = childAt;
                }
            }
        }
        return view;
    }

    /**
     * When an error has been stored, any bitmap is handed to the consumer before the stored
     * IOException is rethrown unchecked through sneakyThrow; without a stored error nothing
     * happens.
     */
    @Override
    public void deliverBitmap(BitmapConsumer bitmapConsumer, Bitmap bitmap) {
        try {
            IOException iOException = ((ErrorHolder) this.secondary).error;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapConsumer.accept(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A null response and a real one both return a completed task holding null. A real one first
     * clears the controller's callbacks, starts its task queue on the executor in primary and
     * notifies completion.
     */
    @Override
    public Task then(Object obj) {
        InstallationResponse installationResponse = (InstallationResponse) obj;
        TaskStarter taskStarter = (TaskStarter) this.secondary;
        if (installationResponse == null) {
            return Tasks.forResult(null);
        }
        ClientCallback clientCallback = (ClientCallback) taskStarter.target;
        TaskController taskController = (TaskController) clientCallback.target;
        TaskController.clearCallbacks((TaskController) clientCallback.target);
        taskController.taskQueue.start((Executor) this.primary);
        taskController.completionListener.notifyComplete(null);
        return Tasks.forResult(null);
    }

    /**
     * Throws ClassCastException when the registry in primary has an entry for the full type or the
     * raw type. Otherwise it prefers the class's own no-argument constructor, opened through the
     * accessor. Failing that, it picks a collection or map factory, testing the narrower
     * interfaces first: SortedSet and EnumSet before Set, and ConcurrentNavigableMap before
     * ConcurrentMap. Anything else gets an ObjectPool3.
     */
    public Creator createAdapter(TypeToken typeToken) {
        Creator collectionFactory;
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        if (((Map) this.primary).get(type) != null) {
            throw new ClassCastException();
        } else if (((Map) this.primary).get(rawType) == null) {
            collectionFactory = null;
            try {
                AccessibleObject constructor = rawType.getDeclaredConstructor(new Class[0]);
                if (!constructor.isAccessible()) {
                    ((Accessor) this.secondary).makeAccessible(constructor);
                }
                BitmapDescriptorImpl bitmapDescriptorImpl = new BitmapDescriptorImpl(18, constructor);
                collectionFactory = bitmapDescriptorImpl;
            } catch (NoSuchMethodException unused) {
            }
            if (collectionFactory != null) {
                return collectionFactory;
            }
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionFactory(18);
                } else if (EnumSet.class.isAssignableFrom(rawType)) {
                    BitmapDescriptorImpl bitmapDescriptorImpl2 = new BitmapDescriptorImpl(19, type);
                    collectionFactory = bitmapDescriptorImpl2;
                } else if (Set.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionFactory(19);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionFactory(20);
                } else {
                    collectionFactory = new CollectionFactory(21);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionFactory(22);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionFactory(14);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    collectionFactory = new CollectionFactory(15);
                } else if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                    collectionFactory = new CollectionFactory(17);
                } else {
                    collectionFactory = new CollectionFactory(16);
                }
            }
            if (collectionFactory != null) {
                return collectionFactory;
            }
            return new ObjectPool3(rawType, type);
        } else {
            throw new ClassCastException();
        }
    }

    /**
     * Kind 8 prints the map and kind 21 prints the polynomial from its highest degree down; other
     * kinds use Object.toString.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i != 8) {
            if (i != 21) {
                return super.toString();
            }
            StringBuilder result = new StringBuilder(degree() * 8);
            for (int degree = degree(); degree >= 0; degree--) {
                int coefficient = coefficientAt(degree);
                if (coefficient != 0) {
                    if (coefficient < 0) {
                        result.append(" - ");
                        coefficient = -coefficient;
                    } else if (result.length() > 0) {
                        result.append(" + ");
                    }
                    // A coefficient of 1 is left out except on the constant term, so {3, 0, 1}
                    // prints "3x^2 + 1" and {1, 5} prints "x + 5"; zero terms are skipped, so {0}
                    // prints an empty string.
                    if (degree == 0 || coefficient != 1) {
                        result.append(coefficient);
                    }
                    if (degree != 0) {
                        if (degree == 1) {
                            result.append('x');
                        } else {
                            result.append("x^");
                            result.append(degree);
                        }
                    }
                }
            }
            return result.toString();
        }
        return ((Map) this.primary).toString();
    }

    @Override
    public boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(actionModeBase, menuItem);
    }

    /**
     * Synchronizes on the preferences object, so concurrent callers read it one at a time. A
     * missing entry, or one that does not decode as a URL-safe Base64 X.509 RSA public key, gives
     * null.
     */
    public String loadPublicKeyHash() {
        synchronized (this.primary) {
            SharedPreferences sharedPreferences = (SharedPreferences) this.primary;
            String string = sharedPreferences.getString("|S||P|", (String) null);
            if (string != null) {
                Key key = null;
                try {
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(string, 8)));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                }
                if (key == null) {
                    return null;
                }
                byte[] encoded = key.getEncoded();
                try {
                    // Hashes the key's encoded form with SHA-1, then keeps only the low four bits
                    // of the first byte and adds 112, which sets its high four bits to 0111.
                    byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                    digest[0] = (byte) (((digest[0] & 15) + 112) & 255);
                    // Encodes the first 8 digest bytes with URL_SAFE, NO_WRAP and NO_PADDING (8 |
                    // 2 | 1 = 11), which yields 11 characters.
                    return Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException unused) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Needs both polynomials on an equal field, and returns the other operand when either one is
     * zero. After the swap, smallerCoefficients holds the array that is at least as long. Its
     * leading terms are copied, and the rest are added in the field, aligned at the constant end.
     * For example, {1, 2, 3} plus {4, 5} gives {1, 6, 8}. Leading zeros from cancellation are
     * stripped by the constructor.
     */
    public MultiTypeHolder add(MultiTypeHolder multiTypeHolder) {
        MultiTypeHolder multiTypeHolder2 = multiTypeHolder;
        ModulusField field = (ModulusField) this.primary;
        if (!field.equals((ModulusField) multiTypeHolder2.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero()) {
            return multiTypeHolder2;
        } else {
            if (multiTypeHolder.isZero()) {
                return this;
            }
            int[] smallerCoefficients = (int[]) this.secondary;
            int[] largerCoefficients = (int[]) multiTypeHolder2.secondary;
            if (smallerCoefficients.length <= largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[smallerCoefficients.length];
            int lengthDiff = smallerCoefficients.length - largerCoefficients.length;
            System.arraycopy(smallerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < smallerCoefficients.length; i++) {
                sumDiff[i] = field.add(largerCoefficients[i - lengthDiff], smallerCoefficients[i]);
            }
            return new MultiTypeHolder(field, sumDiff);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown as it is, while the caller infers T as unchecked and needs no throws clause.
        throw (T) thrown;
    }
}
