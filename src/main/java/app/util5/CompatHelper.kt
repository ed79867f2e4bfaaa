/*
 * Groups unrelated helpers behind an abstract base whose instances supply atomic compare-and-set
 * and field-write primitives. The static helpers cover status-bar styling, string lookup for a
 * composer, accessibility-service inspection, up-navigation intents resolved from the manifest,
 * saturating and NaN-checked arithmetic, and lock-free request counters on AtomicLong. They also
 * cover a multimap kept in a MutableScatterMap, where a key holds either one value or a MutableScatterSet.
 * addValue creates the container form that removeValueForKey and removeValueFromAll later unwrap.
 * The only shared state touched is the list returned by ListenerRegistry.getListeners.
 */
package app.util5

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composer
import androidx.work.impl.utils.futures.AbstractFuture
import app.compose.CollectionUtils
import app.listeners2.ListenerRegistry
import app.unit.ConstraintHelper
import com.garnozo.mobile.R
import java.io.Closeable
import java.lang.reflect.Field
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import org.json.JSONObject

/**
 * Each cas method should replace the stored reference with update only while it still equals
 * expect, and report whether it did; the set methods are plain writes on a waiter. AbstractFuture
 * keeps its Waiter and Listener classes private, so waiters and listeners are typed Any here.
 */
abstract class CompatHelper {
    /** Sets the waiter's thread. */
    abstract fun setWaiterThread(waiter: Any, newValue: Thread?)

    /** Sets the waiter's next waiter. */
    abstract fun setNextWaiter(waiter: Any, newValue: Any?)

    /** Performs a CAS operation on the waiters of [future]. */
    abstract fun casWaiters(
        future: AbstractFuture<*>,
        expect: Any?,
        update: Any?,
    ): Boolean

    /** Performs a CAS operation on the listeners of [future]. */
    abstract fun casListeners(
        future: AbstractFuture<*>,
        expect: Any?,
        update: Any?,
    ): Boolean

    /** Performs a CAS operation on the value of [future]. */
    abstract fun casValue(
        future: AbstractFuture<*>,
        expect: Any?,
        update: Any?,
    ): Boolean

    companion object {
        /**
         * Works through reflection on a vendor LayoutParams class. Where that class is absent, or
         * any reflective step fails, the exception is swallowed and nothing changes.
         */
        @JvmStatic
        fun setMiuiStatusBarDarkMode(activity: Activity, darkmode: Boolean) {
            val clazz: Class<out Window?> = activity.getWindow().javaClass
            try {
                var darkModeFlag = 0
                val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod(
                    "setExtraFlags", *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                )
                // Dark mode passes the flag as both arguments of setExtraFlags; light mode passes
                // 0 first and the flag second.
                if (darkmode) {
                    extraFlagField.invoke(activity.window, darkModeFlag, darkModeFlag)
                } else {
                    extraFlagField.invoke(activity.window, 0, darkModeFlag)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Reads a bit from a static vendor field and sets or clears it in the window's meizuFlags;
         * any reflection failure is swallowed. Example: flags 0b100 with bit 0b001 become 0b101
         * when dark and stay 0b100 otherwise, leaving other bits untouched.
         */
        @JvmStatic
        fun setMeizuStatusBarDarkMode(activity: Activity, darkmode: Boolean) {
            try {
                val lp = activity.window.attributes
                val darkFlag: Field =
                    WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags: Field = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit: Int = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (darkmode) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Reassigning the attributes pushes the edited flags to the window.
                activity.window.attributes = lp
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun stringResourceWithArgs(args: Array<Any>, composer: Composer, id: Int): String {
            val resources: Resources = CollectionUtils.resources(composer)
            return resources.getString(id, *Arrays.copyOf(args, args.size))
        }

        /**
         * Makes the status bar transparent and lets content draw beneath it, then makes sure the
         * tint overlay exists with alpha 0.
         */
        @JvmStatic
        fun setTransparentStatusBar(activity: AppCompatActivity) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT)
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            setStatusBarTint(activity, Color.TRANSPARENT)
        }

        /**
         * Reuses the overlay found by statusbarutil_translucent_view inside the content view,
         * making it visible if it was GONE. If none is found, it creates and adds one sized to the
         * status bar height. alpha is the overlay's black alpha, e.g. 128 gives roughly
         * half-opaque black.
         */
        @JvmStatic
        fun setStatusBarTint(activity: AppCompatActivity, alpha: Int) {
            val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
            val statusBarTintView = decorView.findViewById<View>(R.id.statusbarutil_translucent_view)
            if (statusBarTintView != null) {
                if (statusBarTintView.visibility == View.GONE) {
                    statusBarTintView.visibility = View.VISIBLE
                }
                statusBarTintView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            } else {
                val tintView = View(activity)
                tintView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity)
                )
                tintView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
                tintView.setId(R.id.statusbarutil_translucent_view)
                decorView.addView(tintView)
            }
        }

        /**
         * If the platform has no status_bar_height dimen, the identifier is 0 and
         * getDimensionPixelSize throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            //获取status_bar_height资源的ID
            val resourceId: Int =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android")
            //根据资源ID获取响应的尺寸值
            return context.resources.getDimensionPixelSize(resourceId)
        }

        @JvmStatic
        fun setStatusBarLightMode(activity: Activity, bDark: Boolean) {
            if (bDark) {
                setMiuiStatusBarDarkMode(activity, true)
                setMeizuStatusBarDarkMode(activity, true)
                // Assigning replaces every systemUiVisibility flag, so the LAYOUT_STABLE flag set
                // by setTransparentStatusBar is dropped by either branch.
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                return
            }
            setMiuiStatusBarDarkMode(activity, false)
            setMeizuStatusBarDarkMode(activity, false)
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String {
            val resources: Resources = CollectionUtils.resources(composer)
            return resources.getString(id)
        }

        /**
         * Maps codes 1 to 5 to names; 0, negatives and any other value yield "Invalid".
         */
        @JvmStatic
        fun textOverflowName(value: Int): String {
            return if (value == 1) "Clip"
            else if (value == 2) "Ellipsis"
            else if (value == 5) "MiddleEllipsis"
            else if (value == 3) "Visible"
            else if (value == 4) "StartEllipsis"
            else "Invalid"
        }


        /**
         * A service counts as system when its app uid is below 10000, when its APK lies outside
         * /data/, or when the hidden seInfo field names the product or system_ext partition. A
         * missing resolveInfo, serviceInfo or applicationInfo returns false.
         */
        @JvmStatic
        fun isSystemService(accessibilityServiceInfo: AccessibilityServiceInfo): Boolean {
            // 检查info.resolveInfo是否为空
            val resolveInfo = accessibilityServiceInfo.resolveInfo ?: return false

            // 检查resolveInfo.serviceInfo是否为空
            val serviceInfo = resolveInfo.serviceInfo ?: return false

            // 检查serviceInfo.applicationInfo是否为空
            val applicationInfo = serviceInfo.applicationInfo ?: return false

            val isSystemApp = applicationInfo.uid < 10000
            if (!isSystemApp) {
                val sourceDir = applicationInfo.sourceDir
                // Example: uid 10123 with sourceDir "/system/app/X.apk" returns true here, while a
                // path under "/data/app/" falls through to the seInfo check.
                if (!TextUtils.isEmpty(sourceDir) && !sourceDir.startsWith("/data/")) {
                    // 不在data目录的APK视为系统预装应用
                    return true
                }
                // 检查SELinux上下文中的分区标识
                val seInfo = getFieldValue(
                    "seInfo",
                    ApplicationInfo::class.java,
                    applicationInfo
                )
                // A failed reflective read yields null, which also lands here and returns false.
                if (seInfo !is String) {
                    return false
                }
                // 判断是否为系统关键分区
                return seInfo.contains("partition=product") || seInfo.contains("partition=system_ext")
            }
            return true
        }

        /**
         * Reads a declared field of clazz from target with access forced. Any Throwable, such as a
         * missing field, yields null, so null cannot be told apart from a field that holds null.
         */
        @JvmStatic
        fun getFieldValue(
            fieldName: String,
            clazz: Class<*>,
            target: Parcelable,
        ): Any? {
            try {
                val field = clazz.getDeclaredField(fieldName)
                if (field != null) {
                    field.isAccessible = true
                    return field[target]
                }
            } catch (throwable: Throwable) {
                // Give up
            }
            return null
        }

        /**
         * Resolves the parent name from the parentActivityName attribute first, then from the
         * "android.support.PARENT_ACTIVITY" meta-data. The query flags differ by SDK level. Throws
         * NameNotFoundException when the package manager does not know componentName.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            // 使用 getActivityInfo 获取 Activity 信息，这里的标志是为了兼容不同系统版本
            val activityInfo = context.packageManager.getActivityInfo(
                componentName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else 787072
            )

            // Prefer the newer native parent activity meta-data
            var parentActivity = activityInfo.parentActivityName
            // 如果新的父 Activity 名称不存在，则使用旧的兼容性方式来获取
            if (parentActivity != null) {
                return parentActivity
            }

            // 获取 meta-data 以检查兼容性的 parent activity name
            val metaData = activityInfo.metaData
            if (metaData == null) {
                return null
            }

            // 使用旧的方式获取父 Activity 名称
            val parentActivityName = metaData.getString("android.support.PARENT_ACTIVITY")
            if (parentActivityName == null) {
                return null
            }
            // 如果父 Activity 名称前缀为 '.', 表示它属于当前包，需要补全包名
            if (parentActivityName[0] == '.') {
                // Example: ".ui.Main" in package "com.example.app" becomes
                // "com.example.app.ui.Main"; names without a leading dot are returned unchanged.
                parentActivity = context.packageName + parentActivityName
            } else {
                parentActivity = parentActivityName
            }
            return parentActivity
        }

        /**
         * Produces "eventTypes:feedbackType:flags:capabilities:id" with the first four in
         * lowercase hex, e.g. eventTypes 32 is written as "20".
         */
        @JvmStatic
        fun appendServiceInfo(sb: StringBuilder, service: AccessibilityServiceInfo) {
            sb.append(Integer.toHexString(service.eventTypes))
            sb.append(":")
            sb.append(Integer.toHexString(service.feedbackType))
            sb.append(":")
            sb.append(Integer.toHexString(service.flags))
            sb.append(":")
            sb.append(Integer.toHexString(service.capabilities))
            sb.append(":")
            sb.append(service.id)
        }

        @JvmStatic
        fun multiplySaturated(a: Long, b: Long): Long {
            val naiveProduct: Long = a * b
            // Any operand with a set bit at position 31 or higher, including every negative value,
            // goes through the division check. Example: a = b = 2^32 wraps to 0, and 0 / a is 0,
            // not b, so MAX_VALUE is returned.
            if ((a or b) ushr 31 != 0L) {
                // The product cannot overflow when both values fit in 31 bits, so only divide otherwise.
                if (a != 0L && naiveProduct / a != b) {
                    return Long.Companion.MAX_VALUE
                }
            }
            return naiveProduct
        }

        /**
         * Rounds half up after clamping to the Int range; NaN throws IllegalArgumentException.
         * Examples: 3e9 gives Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundToIntClamped(value: Double): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            if (value > kotlin.Int.Companion.MAX_VALUE) {
                return kotlin.Int.Companion.MAX_VALUE
            }
            if (value < kotlin.Int.Companion.MIN_VALUE) {
                return kotlin.Int.Companion.MIN_VALUE
            }
            return Math.round(value).toInt()
        }

        /**
         * Math.round on a Float already returns an Int clamped to its range, so NaN, which it
         * would turn into 0, is the only case rejected.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }


        /**
         * Appends one ListenerRegistry to the shared list for each top-level key whose value is an
         * object with a non-empty "k". Non-object values are skipped, and a missing "v" becomes
         * "". Calling again adds duplicates, since nothing is checked before adding.
         */
        @JvmStatic
        fun parseJsonEntries(json: JSONObject) {
            val keys: Iterator<*> = json.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                val entry: JSONObject = json.optJSONObject(key) ?: continue
                val kStr: String = entry.optString("k")
                val v: String = entry.optString("v")
                //k是必须的，v可以为空
                if (kStr.length == 0) {
                    continue
                }
                // Example: {"a":{"k":"x,y"}} registers key "a" with ["x","y"] and v ""; "x,,y"
                // keeps an empty middle element.
                val ks = kStr.split(",")
                ListenerRegistry.getListeners().add(ListenerRegistry(key, ks, v))
            }
        }


        @JvmStatic
        fun newScatterSet(): MutableScatterMap<Any?, Any?> {
            return MutableScatterMap<Any?, Any?>()
        }

        /**
         * Removes value under every key. A MutableScatterSet holding it loses that element, and
         * its key is removed when the set is then empty. A key holding value itself, matched by
         * identity, is removed outright.
         */
        @JvmStatic
        fun removeValueFromAll(map: MutableScatterMap<Any, Any>, value: Any) {
            map.removeIf { _, current ->
                if (current is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val set = current as MutableScatterSet<Any>
                    set.remove(value)
                    set.isEmpty()
                } else {
                    // Single values are compared by identity here, whereas
                    // removeValueForKey compares with equals.
                    current === value
                }
            }
        }

        /**
         * Returns true only if value was found under key and removed. From a MutableScatterSet it
         * is removed, and the key is dropped when the set is then empty. As a single value it is
         * compared with equals and removed by dropping the key.
         */
        @JvmStatic
        fun removeValueForKey(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
            val current: Any? = map[key]
            if (current == null) {
                return false
            }
            if (current is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val removed: Boolean = (current as MutableScatterSet<Any>).remove(value)
                if (removed) {
                    val changed: Boolean = current.isEmpty()
                    if (changed) {
                        map.remove(key)
                    }
                }
                return removed
            }
            if (current == value) {
                map.remove(key)
                return true
            }
            return false
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        /**
         * Clamps minLoad, and maxLoad unless it is Int.MAX_VALUE, to 262142, then picks a ceiling
         * for the capacities from the load bound. The clamped values go to createConstraints as
         * capacities first, loads second.
         */
        @JvmStatic
        fun computeCapacityRange(
            minCapacity: Int,
            maxCapacity: Int,
            minLoad: Int,
            maxLoad: Int,
        ): Long {
            var limit = 0x3fffe
            val minLoad = min(minLoad, 0x3fffe)
            val maxLoad = if (maxLoad == kotlin.Int.Companion.MAX_VALUE) kotlin.Int.Companion.MAX_VALUE else min(
                maxLoad,
                0x3fffe
            )
            // An unbounded maxLoad (Int.MAX_VALUE) falls back to minLoad for choosing the ceiling.
            val effectiveMaxLoad = if (maxLoad == kotlin.Int.Companion.MAX_VALUE) minLoad else maxLoad

            // Ceilings: below 8191 gives 262142, 8191 to 32766 gives 65534, 32767 to 65534 gives
            // 32766, and from 65535 up gives 8190. Example: maxLoad 10000 gives 65534, so
            // minCapacity 100000 is cut to 65534.
            if (effectiveMaxLoad >= 8191) {
                if (effectiveMaxLoad < 32767) {
                    limit = 65534
                } else if (effectiveMaxLoad < 65535) {
                    limit = 32766
                } else if (effectiveMaxLoad >= 262143) {
                    ConstraintHelper.throwInvalidSize(effectiveMaxLoad)
                } else {
                    limit = 8190
                }
            }

            // Int.MAX_VALUE marks an unbounded maxCapacity and passes through unchanged.
            val finalMaxCapacity = if (maxCapacity != kotlin.Int.Companion.MAX_VALUE) min(
                limit,
                maxCapacity
            ) else kotlin.Int.Companion.MAX_VALUE

            return ConstraintHelper.createConstraints(min(limit, minCapacity), finalMaxCapacity, minLoad, maxLoad)
        }

        /**
         * Computes the same ceiling as computeCapacityRange, but the load pair comes first both in
         * the parameters and in the createConstraints call.
         */
        @JvmStatic
        fun computeCapacityRangeSwapped(
            minLoad: Int,
            maxLoad: Int,
            minCapacity: Int,
            maxCapacity: Int,
        ): Long {
            var limit = 0x3fffe
            val minLoad = min(minLoad, 0x3fffe)
            val maxLoad = if (maxLoad == kotlin.Int.Companion.MAX_VALUE) kotlin.Int.Companion.MAX_VALUE else min(
                maxLoad,
                0x3fffe
            )
            val tmpMaxLoad = if (maxLoad == kotlin.Int.Companion.MAX_VALUE) minLoad else maxLoad

            if (tmpMaxLoad >= 8191) {
                if (tmpMaxLoad < 32767) {
                    limit = 65534
                } else if (tmpMaxLoad < 65535) {
                    limit = 32766
                } else if (tmpMaxLoad >= 262143) {
                    ConstraintHelper.throwInvalidSize(tmpMaxLoad)
                } else {
                    limit = 8190
                }
            }

            val finalMaxCapacity = if (maxCapacity != kotlin.Int.Companion.MAX_VALUE) min(
                limit,
                maxCapacity
            ) else kotlin.Int.Companion.MAX_VALUE

            return ConstraintHelper.createConstraints(minLoad, maxLoad, min(limit, minCapacity), finalMaxCapacity)
        }

        /**
         * An absent key gets value alone, and a key already holding a MutableScatterSet gets value
         * added. A key holding a different single value is upgraded to a new set holding both.
         * Re-adding the identical object leaves the entry as it was.
         */
        @JvmStatic
        fun addValue(
            map: MutableScatterMap<Any, Any>,
            key: Any,
            value: Any,
        ) {
            val current: Any? = map[key]
            var newContainer: Any = value
            if (current != null) {
                if (current is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (current as MutableScatterSet<Any>).add(value)
                    newContainer = current
                } else if (current !== value) {
                    newContainer = MutableScatterSet<Any>().apply {
                        add(current)
                        add(value)
                    }
                } else {
                    newContainer = current
                }
            }
            map[key] = newContainer
        }

        /**
         * With no pending throwable, a close failure propagates. Otherwise it is caught and added
         * to the pending throwable as a suppressed one, and the call returns normally.
         */
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, throwable: Throwable?) {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (t: Throwable) {
                        throwable.addSuppressed(t)
                    }
                }
            }
        }

        /**
         * Lock-free decrement of a request count; Long.MAX_VALUE means unbounded and is returned
         * without change. A result below zero is reported through RxJavaPlugins.onError and
         * stored as 0, e.g. current 5 with n 7 reports -2 and stores 0.
         */
        @JvmStatic
        fun subtractRequested(requested: AtomicLong, n: Long) {
            var current: Long
            var next: Long
            // Each retry starts from a fresh read whenever another thread changed the count
            // between get and compareAndSet.
            do {
                current = requested.get()
                if (current == kotlin.Long.Companion.MAX_VALUE) {
                    return
                }
                next = current - n
                if (next < 0) {
                    io.reactivex.plugins.RxJavaPlugins.onError(
                        IllegalStateException(
                            "More produced than requested: $next"
                        )
                    )
                    next = 0L
                }
            } while (!requested.compareAndSet(current, next))
        }

        /**
         * Adds n with saturation and returns the value before the add; Long.MIN_VALUE and
         * Long.MAX_VALUE are sticky and returned unchanged. Example: 3 plus 4 stores 7 and returns
         * 3.
         */
        @JvmStatic
        fun getAndAddClamped(requested: AtomicLong, n: Long): Long {
            var current: Long
            var next: Long
            do {
                current = requested.get()
                if (current == kotlin.Long.Companion.MIN_VALUE) {
                    return kotlin.Long.Companion.MIN_VALUE
                }
                if (current == kotlin.Long.Companion.MAX_VALUE) {
                    return kotlin.Long.Companion.MAX_VALUE
                }
                next = addSaturated(current, n)
            } while (!requested.compareAndSet(current, next))
            return current
        }

        /**
         * Only Long.MAX_VALUE is sticky here, so a count of Long.MIN_VALUE plus a small n gives a
         * negative sum, which addSaturated turns into MAX_VALUE.
         */
        @JvmStatic
        fun getAndAddSaturated(requested: AtomicLong, n: Long): Long {
            var current: Long
            do {
                current = requested.get()
                if (current == kotlin.Long.Companion.MAX_VALUE) {
                    return kotlin.Long.Companion.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addSaturated(current, n)))
            return current
        }

        /**
         * Unlike the getAndAdd helpers, this returns the value after the subtraction, e.g. 10
         * minus 3 stores and returns 7; MIN_VALUE and MAX_VALUE come back untouched.
         */
        @JvmStatic
        fun getAndSubtractRequested(requested: AtomicLong, n: Long): Long {
            var current: Long
            var next: Long
            do {
                current = requested.get()
                if (current == kotlin.Long.Companion.MIN_VALUE) {
                    return kotlin.Long.Companion.MIN_VALUE
                }
                if (current == kotlin.Long.Companion.MAX_VALUE) {
                    return kotlin.Long.Companion.MAX_VALUE
                }
                next = current - n
                if (next < 0) {
                    io.reactivex.plugins.RxJavaPlugins.onError(
                        IllegalStateException(
                            "More produced than requested: $next"
                        )
                    )
                    next = 0L
                }
            } while (!requested.compareAndSet(current, next))
            return next
        }

        /**
         * Overflow is detected only by a negative sum, so operands are expected to be
         * non-negative. Long.MAX_VALUE + 1 wraps negative and yields MAX_VALUE, and so does any
         * sum that is truly negative.
         */
        @JvmStatic
        fun addSaturated(first: Long, second: Long): Long {
            val result: Long = first + second
            return if (result < 0) kotlin.Long.Companion.MAX_VALUE else result
        }

        /**
         * Prefers the activity's own parentActivityIntent, otherwise resolves the parent from the
         * manifest. A parent without a parent of its own gets a main-activity intent as task root.
         * A missing entry for the activity itself becomes IllegalArgumentException, while an
         * unresolvable parent is logged and yields null.
         */
        @JvmStatic
        fun getNavigateUpIntentForActivity(activity: AppCompatActivity): Intent? {
            val parentIntent = activity.parentActivityIntent
            if (parentIntent != null) {
                return parentIntent
            }
            val parentActivity: String? = try {
                getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            if (parentActivity == null) {
                return null
            }
            // The parent ComponentName takes the activity's package name.
            val target = ComponentName(activity, parentActivity)
            try {
                val parentParentName = getParentActivityName(activity, target)
                return if (parentParentName == null) {
                    Intent.makeMainActivity(target)
                } else {
                    Intent().setComponent(target)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(
                    "NavUtils",
                    "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest"
                )
                return null
            }
        }

        /**
         * Resolves the same way as getNavigateUpIntentForActivity, starting from any component,
         * but NameNotFoundException from either lookup propagates to the caller.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getNavigateUpIntentForComponent(
            context: Context,
            componentName: ComponentName,
        ): Intent? {
            val parentActivity: String? = getParentActivityName(context, componentName)
            if (parentActivity == null) {
                return null
            }

            // Construct a ComponentName of the parent to return
            val parentComponent = ComponentName(
                componentName.packageName, parentActivity
            )
            val grandParentActivity: String? = getParentActivityName(context, parentComponent)
            return if (grandParentActivity == null) {
                // At the root of the task; no grandparent
                Intent.makeMainActivity(parentComponent)
            } else {
                Intent().setComponent(parentComponent)
            }
        }
    }
}
