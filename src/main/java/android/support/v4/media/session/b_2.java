/*
 * Small stateless helpers: int and long arithmetic, an unsigned long compare, StringBuilder
 * assembly for messages and log calls, and compare-and-set loops on an AtomicReference. The
 * builder helpers append to the caller's StringBuilder, so that builder keeps the added text after
 * the call. The atomic helpers let one caller clear, swap or fill a shared slot only while it
 * still holds the value it expects.
 */
package android.support.v4.media.session;

import androidx.compose.material.t2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.j1_2;

import com.alibaba.fastjson2.JSONReader;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.firebase_auth_api.zzafs;
import com.google.android.gms.internal.icing.zzcm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import functions.TwoArgFunction;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.a2_2;

import app.gl.LogHelper2;

import runtime.AppRuntimeInfo;

public abstract class b_2 {
    public static int A(int i, int i2, int i3) {
        return zzcm.zzw(i) + i2 + i3;
    }

    public static int B(int i, int i2, int i3, int i4) {
        // Uses integer division before the modulo, so the fraction is dropped. For example, i=17,
        // i2=5, i3=2, i4=1 gives (3 % 2) + 1 = 2. A zero i2 or i3 throws ArithmeticException.
        return (i / i2) % i3 + i4;
    }

    public static int C(int i, int i2, int i3, int i4) {
        return zzafs.zzA(i) + i2 + i3 + i4;
    }

    public static int D(int i, int i2, int i3, int i4) {
        return zzcm.zzw(i) + i2 + i3 + i4;
    }

    public static int a(int i, int i2, int i3) {
        return zzafs.zzA(i) + i2 + i3;
    }

    public static int b(int i, int i2, int i3, int i4) {
        return ((i + i2) - i3) - i4;
    }

    public static int c(long j, long j2) {
        // Flipping the sign bit of both values turns a signed compare into an unsigned one. For
        // example, c(-1, 1): -1 becomes Long.MAX_VALUE and 1 becomes MIN_VALUE+1, so the result is
        // positive because -1 is the largest unsigned value.
        return Long.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
    }

    public static int d(Method method) {
        return method.getParameterTypes().length;
    }

    public static long e(long j, long j2, long j3, long j4) {
        // Long arithmetic wraps silently on overflow.
        return (j * j2) + j3 + j4;
    }

    public static androidx.fragment.app.a_2 f(j1_2 fragmentManager, j1_2 fragmentManager2) {
        // The getClass call is only a null check on the first manager and throws
        // NullPointerException if it is null. Only the second manager is passed to the new object.
        fragmentManager.getClass();
        return new androidx.fragment.app.a_2(fragmentManager2);
    }

    public static FieldDescriptor g(int i, FieldDescriptor.Builder builder) {
        // Attaches a protobuf field tag i to the descriptor being built and then finishes the
        // build.
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    public static String h(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String i(Exception exception, StringBuilder sb) {
        // A null message is appended as the text "null".
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String j(Object object, StringBuilder sb, String str) {
        sb.append(object.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String k(StringBuilder sb, String str, String str2, JSONReader jSONReader) {
        sb.append(str);
        sb.append(str2);
        // The combined text goes through the reader's info method, and that return value is what
        // the caller gets, not the bare builder text.
        return jSONReader.info(sb.toString());
    }

    public static String l(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String m(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    public static StringBuilder n(int i, String str, String str2, String str3, boolean z) {
        // The pieces come out in this order: str, i, str2, z, str3.
        return new StringBuilder(str).append(i).append(str2).append(z).append(str3);
    }

    public static void o(int i, int i2, int i3, int i4, int i5) {
        // Each value is passed on separately, in argument order.
        AppRuntimeInfo.handle(i);
        AppRuntimeInfo.handle(i2);
        AppRuntimeInfo.handle(i3);
        AppRuntimeInfo.handle(i4);
        AppRuntimeInfo.handle(i5);
    }

    public static void p(int i, String str, String str2) {
        // str2 is the log tag and str is the prefix of the message.
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void q(int i, String str, String str2, String str3, boolean z) {
        // str3 is the tag, and the message is str, i, str2, z in that order.
        LogHelper2.verbose(str3, new StringBuilder(str).append(i).append(str2).append(z).toString());
    }

    public static void r(int i, TwoArgFunction function2, Composer contextHolder, Composer observerHolder, boolean z) {
        // The function runs before the observer is told z.
        function2.invoke(contextHolder, i);
        observerHolder.p(z);
    }

    public static void s(Object obj) {
        // Always throws and ignores its argument.
        throw new ClassCastException();
    }

    public static void t(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void u(StringBuilder sb, String str, int i) {
        sb.append(i);
        // The int is appended before logging, so the caller's builder keeps it.
        LogHelper2.debug(str, sb.toString());
    }

    public static void v(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    public static void w(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void x(AtomicReference atomicReference, t2_2 t) {
        do {
            // Clears the slot only while it still holds t. The loop stops quietly once some other
            // value has taken its place.
            if (atomicReference.compareAndSet(t, null)) {
                return;
            }
        } while (atomicReference.get() == t);
    }

    public static boolean y(AtomicReference atomicReference, t2_2 t, t2_2 t2) {
        do {
            // Returns false without writing if the slot holds anything other than t.
            if (atomicReference.compareAndSet(t, t2)) {
                return true;
            }
        } while (atomicReference.get() == t);
        return false;
    }

    public static boolean z(AtomicReference atomicReference, a2_2 disposable) {
        do {
            // Fills the slot only if it is empty. Returns false when another value is already set,
            // and does not overwrite it.
            if (atomicReference.compareAndSet(null, disposable)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }
}
