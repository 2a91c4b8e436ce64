/*
 * Wraps a single untyped value in one class that implements many unrelated callback, sizing and
 * reader interfaces, with kind recording which role the instance was built for. Each constructor
 * fills value with the object for its role, and each interface method casts value back to the type
 * it expects, so calling a method meant for another role throws on the cast. The byte-reading
 * methods share one ByteBuffer and its position, while the pooling, preference and list methods
 * change the held collection or store in place. The companion keeps one lazily created holder for
 * the sign-in store.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mapbox.common.Cancelable
import com.mapbox.maps.IndoorFloor
import com.mapbox.maps.IndoorManager
import com.mapbox.maps.IndoorState
import com.mapbox.maps.plugin.indoorselector.IndoorSelectorViewImpl
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.NoSuchPaddingException
import org.json.JSONException

/**
 * Holds one [value] whose meaning depends on [kind]; each interface method
 * casts [value] to the type it needs.
 */
class TypedHolder : MenuCallback, ConnectionFailedListener, TypefaceCallback, ByteReader, EngineSource, SizeSpec,
    CallbackSubscriber, IndoorManager.OnIndoorUpdatedCallback, LogSink {

    /**
     * Set once by each constructor and read only by toString here; callers must pair it with the
     * methods that fit the value it selects.
     */
    @JvmField
    val kind: Int

    /**
     * Null only after the (kind, flag) constructor, as in EMPTY.
     */
    @JvmField
    var value: Any? = null

    /**
     * Builds a default value for the given kind code, and codes not listed fall through to
     * DefaultValue.create(); for example kind 26 starts the empty string list that appendPair and
     * toString use, and kind 10 starts the empty pool that release fills.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                this.value = AtomicInteger(0)
                return
            }
            10 -> {
                this.value = ArrayDeque<PooledEntry>(0)
                return
            }
            11 -> {
                this.value = Bundle()
                return
            }
            26 -> {
                this.value = ArrayList<String>()
                return
            }
            27 -> {
                val state = BaseState.DEFAULT
                this.value = state
                return
            }
            28 -> {
                // Starts with room for 16 entries.
                this.value = ItemVector(arrayOfNulls<ItemEntry>(16))
                return
            }
            29 -> {
                // Touches the registry before the lookup.
                val state = LoggerRegistry.state
                // The logger is looked up by LogOwner's class name, and the rest of this branch
                // only diagnoses and never changes which logger is stored.
                val logger = LoggerRegistry.getLogger(LogOwner::class.java.name)
                if (LoggerRegistry.detectNameMismatch) {
                    var context = StackUtil.callerContext
                    var caller: Class<*>? = null
                    // The caller context is created at most once and cached in StackUtil, even as
                    // null after a SecurityException, so later lookups neither retry nor throw.
                    if (context == null) {
                        if (StackUtil.callerContextCreated) {
                            context = null
                        } else {
                            context = null
                            try {
                                context = CallerContext()
                            } catch (e: SecurityException) {
                            }
                            StackUtil.callerContext = context
                            StackUtil.callerContextCreated = true
                        }
                    }
                    if (context != null) {
                        val classContext = context.classContext
                        val utilName = StackUtil::class.java.name
                        var index = 0
                        // Scans for the first frame whose class name equals StackUtil's; if none
                        // matches, the stack is inconsistent and an exception is thrown.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        if (index >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        // Skips the helper frame and its direct caller.
                        index += 2
                        // Guards against the two-frame skip running past the top of the stack.
                        if (index >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        caller = classContext[index]
                    }
                    // Reports a mismatch when the computed caller is neither LogOwner nor a
                    // supertype of it; with no caller context the check is skipped.
                    if (caller != null && !caller.isAssignableFrom(LogOwner::class.java)) {
                        Diagnostics.report(
                            "Detected logger name mismatch. Given name: \"" + logger.name +
                                "\"; computed name: \"" + caller.name + "\"."
                        )
                        Diagnostics.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                this.value = logger
                return
            }
            else -> {
                this.value = DefaultValue.create()
                return
            }
        }
    }

    /**
     * Stores an already-built value as is, so the caller must make sure that value matches kind.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(client: RemoteServiceClient) {
        kind = 9
        // Rejects a null client at construction rather than at the first callback.
        Objects.requireNonNull(client)
        this.value = client
    }

    /**
     * Opens and initializes the sign-in store for this context; when a default account id is
     * stored, its saved sign-in options are parsed and JSON errors are swallowed, so a corrupt
     * entry does not fail construction.
     */
    constructor(context: Context) {
        kind = 0
        val store = SignInStore.getInstance(context)
        value = store
        store.initialize()
        val accountId = store.read("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val options = store.read(SignInStore.keyFor("googleSignInOptions", accountId))
            if (options != null) {
                try {
                    GoogleSignInOptions.n0(options)
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Builds one row of curve segments per interval between consecutive times, so times of size n
     * gives n - 1 rows and reads modes[0..n-2] and points[0..n-1].
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 7
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<CurveSegment?>>(segmentCount)
        var previousMode = 1
        var mode = 1
        var next: Int
        var index = 0
        while (index < segmentCount) {
            // Maps the mode code 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5, while 3 alternates and
            // any other code keeps the mode of the previous segment (1 for the first).
            val modeCode = modes[index]
            var candidate = 3
            if (modeCode != 0) {
                if (modeCode != 1) {
                    if (modeCode != 2) {
                        if (modeCode != 3) {
                            candidate = 4
                            if (modeCode != 4) {
                                candidate = 5
                                if (modeCode == 5) {
                                    mode = candidate
                                }
                            } else {
                                mode = candidate
                            }
                        } else {
                            // Alternates between the two modes on every step.
                            if (previousMode != 1) {
                                previousMode = 1
                            } else {
                                previousMode = 2
                            }
                            // Example: codes [3, 3, 3] give modes 2, 1, 2 because previousMode
                            // starts at 1, and codes [2, 3] give 2 then 1.
                            mode = previousMode
                        }
                    } else {
                        previousMode = 2
                        mode = previousMode
                    }
                } else {
                    previousMode = 1
                    mode = previousMode
                }
            } else {
                mode = candidate
            }
            val start = points[index]
            next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            // Each point array holds interleaved x, y pairs, so a start array of size 4 yields 2
            // segments that share the same mode and time span, one per coordinate pair.
            val half = start.size / 2
            val count = start.size % 2 + half
            val row = arrayOfNulls<CurveSegment>(count)
            for (pair in 0 until count) {
                val x = pair * 2
                val y = x + 1
                row[pair] = CurveSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            segments[index] = row
            index = next
        }
        value = segments
    }

    /**
     * Leaves value null; EMPTY is built this way.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(view: TextView) {
        kind = 19
        value = TextViewHelper(view)
    }

    /**
     * Sets big-endian order on the caller's buffer in place; its position is shared by read,
     * readShort, readInt and skip.
     */
    constructor(buffer: ByteBuffer) {
        kind = 16
        this.value = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * A successful result makes the client request its remote service with its own scopes; any
     * other result goes to the client's own failure listener when one is set.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        val isSuccess = result.isSuccess
        val client = value as RemoteServiceClient
        if (isSuccess) {
            client.getRemoteService(null, client.scopes)
            return
        }
        if (client.connectionFailedListener() != null) {
            client.connectionFailedListener()!!.onConnectionFailed(result)
        }
    }

    /**
     * Adds an entry of the form name=obj to the kind-26 list, so appendPair(5, "a") makes toString
     * return [a=5].
     */
    @Suppress("UNCHECKED_CAST")
    fun appendPair(obj: Any?, name: String) {
        (value as ArrayList<String>).add(StringBuilder(name).append("=").append(obj).toString())
    }

    /**
     * Looks up the panel that owns the closed menu, using the root menu when a submenu closed; no
     * match, including a null panel list, does nothing.
     */
    override fun onPanelClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = value as ActivityDelegate
        val rootMenu = menu.rootMenu()
        var index = 0
        val isSubMenu = rootMenu !== menu
        val closedMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState?
        while (true) {
            if (index >= count) {
                panel = null
                break
            }
            panel = panels!![index]
            if (panel != null && panel.menu === closedMenu) {
                break
            }
            index++
        }
        if (panel != null) {
            // A closed submenu reports the root menu as closed and then closes its panel with
            // true, whatever allMenusAreClosing says.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    /**
     * Padding, width, height and layout params all use the button's collapsed values, so this size
     * spec describes the collapsed button.
     */
    override fun getPaddingBottom(): Int {
        return (value as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun applyTypeface(typeface: Typeface) {
        val target = value as TypefaceTarget
        if (target.updateTypeface(typeface)) {
            target.refresh(false)
        }
    }

    /** Reads two bytes as a big-endian unsigned value. */
    @Throws(EndOfDataException::class)
    override fun readInt(): Int {
        // Example: bytes 0x01 then 0x02 give (1 shl 8) or 2 = 258; running out of data on the
        // second byte throws EndOfDataException with the first byte already consumed.
        val high = readShort().toInt() shl 8
        return readShort().toInt() or high
    }

    @Throws(IOException::class)
    fun getSearchDirectory(application: Application): File? {
        val filesDir = application.filesDir
        val file = File(filesDir, "mapbox_search_sdk")
        // value supplies the SDK level.
        if (((value as Function0<*>).invoke() as Number).toInt() >= 26) {
            // On API 26 and above createDirectory is used, and a directory made at the same moment
            // by another creator counts as success; other IOExceptions propagate to the caller.
            if (!file.exists()) {
                try {
                    Files.createDirectory(file.toPath())
                    return file
                } catch (e: FileAlreadyExistsException) {
                    return file
                }
            }
        } else if (!file.exists() && !file.mkdirs() && !file.exists()) {
            // Below API 26 the second exists check covers another thread creating the directory
            // after mkdirs failed, and null is returned only when the directory still does not
            // exist.
            DirectoryErrors.report(file.path, "Can not create dir at ")
            return null
        }
        return file
    }

    override fun getHeight(): Int {
        return (value as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getWidth(): Int {
        return (value as ExtendedFloatingActionButton).collapsedSize
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = value as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    fun notifyRangeInserted(start: Int, count: Int) {
        (value as RowAdapter).notifyItemRangeInserted(start, count)
    }

    /** Tries the preferred security providers first and falls back to the default one. */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createInstance(): Any? {
        // Only installed providers are kept, in the listed order; the first one whose create
        // succeeds wins, exceptions from the provider attempts are swallowed, and the last call
        // with a null provider lets its own exception propagate.
        val factory = value as EngineFactory
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var error: Exception? = null
        for (provider in providers) {
            try {
                return factory.create(provider)
            } catch (e: Exception) {
                if (error == null) {
                    error = e
                }
            }
        }
        return factory.create(null)
    }

    /**
     * Copies at most length bytes from the current position; with 10 bytes left and length 4 it
     * returns 4 and leaves 6, and it returns -1 when nothing is left or length is 0.
     */
    override fun read(bytes: ByteArray, length: Int): Int {
        val buffer = value as ByteBuffer
        val count = Math.min(length, buffer.remaining())
        if (count == 0) {
            return -1
        }
        buffer.get(bytes, 0, count)
        return count
    }

    /** Reads one unsigned byte. */
    @Throws(EndOfDataException::class)
    override fun readShort(): Short {
        val buffer = value as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // Masks to 0..255, so the byte 0xFF reads as 255 rather than -1.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun log(message: String) {
        (value as NamedLogger).debug(message)
    }

    override fun getPaddingTop(): Int {
        return (value as ExtendedFloatingActionButton).collapsedPadding
    }

    /**
     * Relies on source.execute running the block before it returns, since cancelable is assigned
     * only inside that block.
     */
    override fun subscribe(source: CallbackSource, listener: ResultListener): Cancelable {
        lateinit var cancelable: Cancelable
        source.execute { handle -> cancelable = handle.subscribe(listener) }
        return cancelable
    }

    fun notifyRangeRemoved(start: Int, count: Int) {
        (value as RowAdapter).notifyItemRangeRemoved(start, count)
    }

    override fun onIndoorUpdated(indoorState: IndoorState) {
        val controller = value as IndoorFloorController
        // With the selector disabled the update is dropped, and the controller keeps its previous
        // floors and selection.
        if (!controller.settings.enabled) {
            return
        }
        val floors: List<IndoorFloor> = indoorState.floors
        val selectedFloorId: String? = indoorState.selectedFloorId
        // The floors and selection are stored on the controller before the view is updated and the
        // selector refreshed.
        controller.floors = floors
        controller.selectedFloorId = selectedFloorId
        val selectorView: IndoorSelectorViewImpl = controller.indoorSelectorView
        selectorView.d(selectedFloorId, floors)
        controller.refreshSelector()
    }

    /**
     * Needs a signed-in user and throws AccountException(12) otherwise; the credential is built
     * from the login's access token, and the call suspends until the reauthentication task
     * completes.
     */
    suspend fun reauthenticate(login: FacebookLoginResult) {
        val auth = value as FirebaseAuth
        val user: FirebaseUser? = FirebaseAuthHelper.awaitSignedIn(auth)
        if (user == null) {
            throw AccountException(12)
        }
        val credential: AuthCredential = FacebookAuthProvider.getCredential(login.accessToken.token)
        val task: Task<Void> = user.reauthenticate(credential)
        TaskAwaiter.await(task, null)
    }

    /**
     * Clears data and listener before pooling, so a reused entry holds nothing from its last use;
     * the method synchronizes on the holder, and offer on an unbounded ArrayDeque always accepts.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun release(entry: PooledEntry) {
        entry.data = null
        entry.listener = null
        (value as ArrayDeque<PooledEntry>).offer(entry)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val delegate = value as ActivityDelegate
        // Only the root menu, when the delegate has an action bar and is not destroyed, is passed
        // to the window callback; the method returns true in every case.
        if (menu === menu.rootMenu() && delegate.hasActionBar) {
            val callback: Window.Callback? = delegate.window.callback
            if (callback != null && !delegate.isDestroyed) {
                // 108 is the support action bar feature id.
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun skip(count: Long): Long {
        val buffer = value as ByteBuffer
        // Moves forward by count clamped to the bytes left, so skip(100) with 30 left advances 30
        // and returns 30.
        val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    @Synchronized
    fun clearPreferences() {
        // Holds both the holder's monitor and the store's lock, so the clear cannot interleave
        // with other code that takes that lock.
        val store = value as SignInStore
        val lock: ReentrantLock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun toString(): String {
        // Only kind 26 prints its list; every other kind uses the default object string.
        return when (kind) {
            26 -> (value as ArrayList<*>).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: TypedHolder? = null

        /**
         * A kind-1 holder whose value is null.
         */
        @JvmField
        val EMPTY = TypedHolder(1, false)

        @JvmField
        val SHARED = TaggedValue(23)

        /**
         * Lazily creates one holder bound to the application context, so the store outlives any
         * activity that is passed in; later calls return the same instance whatever context they
         * pass.
         */
        @JvmStatic
        fun getInstance(context: Context): TypedHolder {
            synchronized(TypedHolder::class.java) {
                val applicationContext = context.applicationContext
                synchronized(TypedHolder::class.java) {
                    var current = instance
                    if (current == null) {
                        current = TypedHolder(applicationContext)
                        instance = current
                    }
                    return current
                }
            }
        }
    }
}
