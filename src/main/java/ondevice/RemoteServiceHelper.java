/*
 * Finds a service that handles the ReceiverService action in one of two Facebook app packages,
 * binds to it, and sends a Bundle of app events through the ReceiverService binder interface.
 * sendToService gets the intent from findServiceIntent and binds. It waits for the connection
 * object to hold a binder, converts the events with QueueViewListener.toBundle, and unbinds after
 * any successful bind. Both methods return null when FensaTix.isShielded reports true for this
 * instance, or when any other Throwable escapes, after FensaTix.recordCrash records it.
 */
package ondevice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$EventType;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$ServiceResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.fensatix.FensaTix;
import app.util.PackageValidator;
import receiver.ReceiverService;
import receiver.ReceiverServiceProxy;
import receiver.ReceiverServiceStub;

/**
 * 设备云服务通信助手，负责绑定{@link ReceiverService}，并传输事件数据。
 */
public final class RemoteServiceHelper {

	/**
	 * {@code Boolean} 类型，表示当前服务可用性。
	 */
	public static Boolean serviceAvailable;

	/**
	 * RemoteServiceHelper 单例实例的引用
	 */
	public static final RemoteServiceHelper instance = new RemoteServiceHelper();

	/**
	 * 依次在 com.facebook.katana 和 com.facebook.wakizashi 中查找可用的服务 intent。如果没有，则返回null
	 *
	 * @param context 上下文
	 * @return 服务 Intent 或 null
	 */
	public final Intent findServiceIntent(Context context) {
		// Returns before touching the PackageManager.
		if (FensaTix.isShielded(this)) {
			return null;
		}
		try {
			PackageManager packageManager = context.getPackageManager();
			// With a null PackageManager, neither package is checked, and the method returns null.
			if (packageManager != null) {
				String action = "ReceiverService";
				Intent katanaIntent = new Intent(action).setPackage("com.facebook.katana");
				// A package is chosen only if it both resolves the service and passes
				// PackageValidator.isPackageTrusted. Katana wins when both packages qualify, and
				// wakizashi is tried only when katana fails either check.
				if (packageManager.resolveService(katanaIntent, 0) != null && PackageValidator.isPackageTrusted(context, "com.facebook.katana")) {
					return katanaIntent;
				}
				Intent wakizashiIntent = new Intent(action).setPackage("com.facebook.wakizashi");
				ResolveInfo resolveService = packageManager.resolveService(wakizashiIntent, 0);
				if (resolveService != null && PackageValidator.isPackageTrusted(context, "com.facebook.wakizashi")) {
					return wakizashiIntent;
				}
			}
			return null;
		} catch (Throwable th) {
			FensaTix.recordCrash(this, th);
			return null;
		}
	}

	/**
	 * 将事件处理委派给远程服务的流程
	 *
	 * @param eventType           事件类型
	 * @param applicationId       应用程序 ID
	 * @param appEvents           AppEvent 列表
	 * @return 可供调用者接受的结果
	 */
	public final RemoteServiceWrapper$ServiceResult sendToService(RemoteServiceWrapper$EventType eventType, String applicationId, List appEvents) {
		if (FensaTix.isShielded(this)) {
			return null;
		}
		try {
			// This stays SERVICE_NOT_AVAILABLE when no intent is found.
			RemoteServiceWrapper$ServiceResult serviceResult = RemoteServiceWrapper$ServiceResult.SERVICE_NOT_AVAILABLE;
			Context applicationContext = FacebookSdk.a();
			Intent findServiceIntent = findServiceIntent(applicationContext);
			if (findServiceIntent != null) {
				ReportRuleCallback serviceConnection = new ReportRuleCallback();
				// Flag 1 is Context.BIND_AUTO_CREATE. A false return from bindService is reported
				// as SERVICE_ERROR.
				if (applicationContext.bindService(findServiceIntent, serviceConnection, 1)) {
					try {
						try {
							// The boolean from await is ignored. After a 5-second timeout, the
							// code just reads binder, and if it is still null the result stays
							// SERVICE_NOT_AVAILABLE even though the bind succeeded.
							serviceConnection.latch.await(5, TimeUnit.SECONDS);
							IBinder backingBinder = serviceConnection.binder;
							if (backingBinder != null) {
								ReceiverService service = ReceiverServiceStub.asInterface(backingBinder);
								Bundle bundle = QueueViewListener.toBundle(eventType, applicationId, appEvents);
								// When toBundle returns null, nothing is sent, but the result
								// below still becomes OPERATION_SUCCESS, because only the binder
								// is checked.
								if (bundle != null) {
									((ReceiverServiceProxy) service).sendBundle(bundle);
									bundle.toString();
								}
								serviceResult = RemoteServiceWrapper$ServiceResult.OPERATION_SUCCESS;
							}
						} finally {
							// This runs whether the wait succeeds, times out or throws, so the
							// binding is released before either catch block sets SERVICE_ERROR.
							applicationContext.unbindService(serviceConnection);
							FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
						}
					} catch (InterruptedException e) {
						// InterruptedException comes from the wait, and RemoteException from the
						// cross-process sendBundle call. Both map to SERVICE_ERROR.
						serviceResult = RemoteServiceWrapper$ServiceResult.SERVICE_ERROR;
					} catch (RemoteException e2) {
						serviceResult = RemoteServiceWrapper$ServiceResult.SERVICE_ERROR;
					}
				} else {
					serviceResult = RemoteServiceWrapper$ServiceResult.SERVICE_ERROR;
				}
			}
			return serviceResult;
		} catch (Throwable th) {
			// Any other failure, including one thrown by bindService or unbindService, is recorded
			// and turned into a null result instead of being thrown to the caller.
			FensaTix.recordCrash(this, th);
			return null;
		}
	}
}
