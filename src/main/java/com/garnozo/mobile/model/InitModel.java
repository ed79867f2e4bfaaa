/*
 * Runs app startup initialization through a lazily created singleton. initializeSdk sets up crash
 * reporting and other SDKs, then calls refreshInitData, which sends the init, client-config,
 * login-background and room-tab requests and stores their results in DemoCache. Until the init
 * request first succeeds, a connectivity receiver registered in the constructor calls
 * refreshInitData again whenever the network is available, and that first success unregisters it.
 * The init response starts the splash image download, and readCachedInitInfo later checks the
 * stored path and a 24-hour age limit before returning cached init data. Room-tab replies are
 * compared with the cached tab list, and InitCoreClient listeners get onInitHomeTabsResult when
 * the tabs change or when none exist at all.
 */
package com.garnozo.mobile.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.garnozo.mobile.utils.CrashHandler;
import com.garnozo.mobile.utils.OneSignalHelper;
import com.qualerix.library_utils.SystemUtil;
import com.qualerix.library_utils.log.LogUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.bean.LoginConf;
import com.pelridor.xchat_core.bean.VideoRoomTagInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.initial.ClientConfigure;
import com.pelridor.xchat_core.initial.InitCoreClient;
import com.pelridor.xchat_core.initial.InitInfo;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;
import com.pelridor.xchat_core.manager.svg.SVGAParserManager;
import com.pelridor.xchat_core.ninepatch.NinePatchBitmapLoader;
import com.pelridor.xchat_core.room.face.IFaceCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.avd.SimulatorCheckUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.NetworkUtils;
import com.pelridor.xchat_framework.util.util.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import analytics.FirebaseTracker;

import utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

public class InitModel extends BaseMvpModel {

    /**
     * Created on the first getInstance call, and the constructor registers the network receiver,
     * so the first call also starts listening for connectivity changes.
     */
    private static InitModel instance = null;
    /**
     * True while the init request is in flight; refreshInitData returns early while it is set and
     * both init callbacks clear it, so at most one init request runs at a time.
     */
    private boolean initInProgress = false;
    /**
     * Stays 0 until a room-tab reply arrives, then becomes 1 on success or 2 on failure;
     * requestHomeRoomTagList does nothing while it is 1, so tabs load successfully once unless
     * retryHomeRoomTagList resets it.
     */
    private int roomTagLoadState;

    public static InitModel getInstance() {
        if (instance == null) {
            synchronized (InitModel.class) {
                if (instance == null) {
                    instance = new InitModel();
                }
            }
        }
        return instance;
    }

    /**
     * Kept so the init success callback can unregister it; it is set to null afterwards so a later
     * success does not unregister it a second time.
     */
    private BroadcastReceiver networkReceiver = null;

    private InitModel() {
        IntentFilter netFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any connectivity broadcast that finds a usable network triggers a refresh unless
                // one is already running, so repeated broadcasts do not stack init requests.
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
                if (!initInProgress && networkAvailable) {
                    refreshInitData();
                }
            }
        };
        // Registered on the application context, so it stays registered until an init request
        // succeeds.
        BasicConfig.INSTANCE.getAppContext().registerReceiver(networkReceiver, netFilter);
    }

    /**
     * Called only when the server's country version differs from the stored one;
     * saveUserDefaultCountry runs on failure as well as success, but an empty list returns before
     * anything is saved.
     */
    private void fetchCountryList() {
        Map<String, String> param = getDefaultParams();
        getRequest(UriProvider.getCountryList(), param, new HttpRequestCallBack<List<CountryInfo>>() {
            @Override
            public void onSuccess(String message, List<CountryInfo> response) {
                if (ListUtils.isEmpty(response)) return;
                DemoCache.saveCountryInfo(response);
                saveUserDefaultCountry();
            }

            @Override
            public void onFailure(int code, String msg) {
                saveUserDefaultCountry();
            }
        });
    }

    /**
     * 下载开屏页的闪屏，已存在相同的本地文件时不再下载
     */
    private void downloadSplashPicture(String pict) {
        if (TextUtils.isEmpty(pict)) return;
        // Skips the download when no value is given, or when the stored splash path equals pict
        // and a file exists at that path.
        if (pict.equals(DemoCache.readSplashPicture()) && new File(pict).exists()) return;
        // Both the success result and the error are only logged; the stored splash path itself is
        // updated inside downloadSplashFile.
        Single.<Boolean>create(emitter -> downloadSplashFile(pict, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> logSplashDownloadResult(result),
                        throwable -> logSplashDownloadError(throwable));
    }

    /**
     * 下载开屏页的闪屏
     */
    private static void downloadSplashFile(String pict, final SingleEmitter<Boolean> onCallback) {
        Future<File> future = Glide.with(BasicConfig.INSTANCE.getAppContext())
                .asFile()
                .load(pict)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            // Future.get blocks the calling thread until the file is ready or the load throws.
            File file = future.get();
            // A null file leaves the stored path unchanged, yet success is still reported.
            if (file != null)
                DemoCache.saveSplashPicture(file.getAbsolutePath());

            onCallback.onSuccess(true);

        } catch (Exception e) {
            // Any failure clears the stored path, so readCachedInitInfo returns null until a later
            // download succeeds.
            DemoCache.saveSplashPicture("");
            onCallback.onError(e);
        }
    }

    private static void logSplashDownloadResult(Boolean isSucc) {
        LogUtil.d("downloadSplashPicture", isSucc);
    }

    private static void logSplashDownloadError(Throwable throwable) {
        LogUtil.d("downloadSplashPicture", throwable.getMessage());
    }


    /**
     * 针对房间tab内容改变做不同的处理
     */
    private void parseRoomTagContent(List<VideoRoomTagInfo> response) {
        List<VideoRoomTagInfo> homeRoomTagList = DemoCache.getHomeRoomTagList();
        LogUtil.d("InitModel", "parseRoomTagContentChanged -- homeRoomTagList size : " + homeRoomTagList.size());
        //缓存为空, 服务器返回有效数据
        if (ListUtils.isEmpty(homeRoomTagList) && ListUtils.isNotEmpty(response)) {
            LogUtil.d("InitModel", "parseRoomTagContentChanged -- homeRoomTagList size : " + homeRoomTagList.size() + " ; response size : " + response.size());
            DemoCache.putHomeRoomTagList(response);
            CoreManager.notifyClients(InitCoreClient.class, "onInitHomeTabsResult");
            return;
        }
        if (ListUtils.isNotEmpty(response)) {
            //判断response和缓存的数据是否发生变化
            LogUtil.d("InitModel", "parseRoomTagContentChanged -- response is not null.");
            if (ListUtils.isEmpty(homeRoomTagList)) {
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- homeRoomTagList is null or empty.");
                DemoCache.putHomeRoomTagList(response);
                CoreManager.notifyClients(InitCoreClient.class, "onInitHomeTabsResult");
            } else if (response.size() == homeRoomTagList.size()) {
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- response.size == homeRoomTagList.size.");
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getId() != homeRoomTagList.get(i).getId() || !TextUtils.equals(response.get(i).getName(), homeRoomTagList.get(i).getName())) {
                        LogUtil.d("InitModel", "parseRoomTagContentChanged -- changed tab index.");
                        //只要有头或尾有一个不一样，就认为发生变更
                        DemoCache.putHomeRoomTagList(response);
                        CoreManager.notifyClients(InitCoreClient.class, "onInitHomeTabsResult");
                        break;
                    }
                }
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- response equal local cache.");
            } else {
                // A different tab count always counts as a change and replaces the cache.
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- response not equal local cache.");
                DemoCache.putHomeRoomTagList(response);
                CoreManager.notifyClients(InitCoreClient.class, "onInitHomeTabsResult");
            }
        } else {
            LogUtil.d("InitModel", "parseRoomTagContentChanged -- response is null or empty, load local cache.");
            //服务器数据为空需要直接读取本地缓存
            if (ListUtils.isNotEmpty(homeRoomTagList)) {
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- local cache is valid.");
            } else {
                //服务器数据为空，本地数据也为空，肯定是有意外情况，请求出错，不应该缓存本次数据
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- request error, do not put local cache.");
                // Listeners are still notified here, even though nothing is saved, so they can
                // react to having no tabs.
                CoreManager.notifyClients(InitCoreClient.class, "onInitHomeTabsResult");
            }
        }
    }

    public InitInfo readCachedInitInfo() {
        // Milliseconds since the init info was last saved; 24 * 60 * 60 * 1000 = 86,400,000 ms is
        // the limit.
        long duration = System.currentTimeMillis() - DemoCache.readInitInfoSavingTime();
        //缓存数据最多24小时有效
        if (duration > 24 * 60 * 60 * 1000) return null;

        InitInfo initInfo = DemoCache.readInitInfo();

        if (initInfo == null) return null;

        if (initInfo.getSplashVo() == null) return null;

        String file = DemoCache.readSplashPicture();

        if (TextUtils.isEmpty(file)) return null;

        // Cached info is returned only when it exists, has a splash entry, and the stored splash
        // path is non-empty and points to an existing file.
        if (new File(file).exists()) return initInfo;

        //闪屏文件不存在，就下载一张，本次打开返回null 进入首页
        downloadSplashPicture(initInfo.getSplashVo().getPict());

        return null;
    }

    /**
     * 房间tab请求
     */
    public void requestHomeRoomTagList() {
        // Once a request has succeeded, further calls are ignored; retryHomeRoomTagList changes
        // the state first so it can bypass this check.
        if (roomTagLoadState == 1) return;
        getRequest(UriProvider.getHomeRoomTagList(), CommonParamUtil.getDefaultParam(), new HttpRequestCallBack<List<VideoRoomTagInfo>>() {
            @Override
            public void onSuccess(String message, List<VideoRoomTagInfo> response) {
                roomTagLoadState = 1;
                parseRoomTagContent(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                roomTagLoadState = 2;
                // Passing null leads to the empty-reply branch of parseRoomTagContent, which keeps
                // any cached tabs or notifies listeners when there are none.
                parseRoomTagContent(null);
            }
        });
    }

    public void initializeSdk() {
        Context appContext = BasicConfig.INSTANCE.getAppContext();

        RtcEngineManager.get().initRtcEngine();
        CrashHandler crash = CrashHandler.instance;
        crash.context = appContext;
        Thread.setDefaultUncaughtExceptionHandler(crash);
        NinePatchBitmapLoader.getInstance().init(appContext);

        SimulatorCheckUtil.checkSimulatorEnv(appContext);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        strategy.setAppChannel("google_play");
        String processName = SystemUtil.getProcessName(appContext);
        // A process name of "null_name" or one equal to the package name counts as the main
        // process, and crash reports are uploaded only from that process.
        boolean defaultProcess = "null_name".equals(processName) || processName.equals(appContext.getPackageName());
        strategy.setUploadProcess(defaultProcess);
        // On a crash, the callback logs to both BuglyLog and LogUtil, then flushes LogUtil to
        // disk. Returning null adds no extra map or byte data to the report.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map onCrashHandleStart(int crashType, String errorType, String
                    errorMessage, String errorStack) {
                if (crashType == 2) { // crash when native
                    BuglyLog.e("InitModel", "native crash occur");
                    LogUtil.e("InitModel", "native crash occur");
                } else { // crash when java
                    BuglyLog.e("InitModel", "crash occur");
                    LogUtil.e("InitModel", "crash occur");
                }
                BuglyLog.e("InitModel", String.format("%s \n %s", errorMessage, errorStack));
                LogUtil.e("InitModel", String.format("%s \n %s", errorMessage, errorStack));
                LogUtil.flushToDisk();//崩溃日志写入磁盘
                return null;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String
                    errorType, String errorMessage, String errorStack) {
                return null;
            }
        });
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false, strategy);

        // The simulator marker is attached only when checkSimulatorEnv found a simulator
        // environment.
        if (StringUtils.isNotEmpty(SimulatorCheckUtil.getCurrSimulatorEnv())) {
            CrashReport.putUserData(appContext, "runtime_environment", SimulatorCheckUtil.getSimulatorEnvCrashReportValue());
        }

        OneSignalHelper.init(appContext);
        // Init data is requested after the crash reporter and OneSignal are set up, and before
        // SVGAParserManager is initialized.
        this.refreshInitData();
        SVGAParserManager.init(appContext);
    }

    public void refreshInitData() {
        if (initInProgress) return;

        initInProgress = true;

        getRequest(UriProvider.getInit(), CommonParamUtil.getDefaultParam(), new HttpRequestCallBack<InitInfo>() {
            @Override
            public void onSuccess(String message, InitInfo response) {

                // Cleared before the null check, so a null response still allows later refreshes;
                // the receiver is removed even when the response is null.
                initInProgress = false;
                //取消监听网络变化
                if (networkReceiver != null) {
                    BasicConfig.INSTANCE.getAppContext().unregisterReceiver(networkReceiver);
                    networkReceiver = null;
                }

                if (response == null) return;

                DemoCache.saveInitInfo(response);

                // The save time is recorded right after the init info, and readCachedInitInfo
                // measures its 24-hour limit from it.
                long saveTime = System.currentTimeMillis();
                DemoCache.saveInitInfoSavingTime(saveTime);

                if (response.getSplashVo() != null)
                    downloadSplashPicture(response.getSplashVo().getPict());

                // Online face data is passed to IFaceCore only when the response carries it.
                if (response.getFaceJson() != null) {
                    IFaceCore faceCore = CoreManager.getCore(IFaceCore.class);
                    faceCore.onReceiveOnlineFaceJson(response.getFaceJson().getJson());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                initInProgress = false;
            }

        });

        //app反应控制
        getRequest(UriProvider.getConfigUrl(), CommonParamUtil.getDefaultParam(), new HttpRequestCallBack<ClientConfigure>() {
            // Unlike the init request, this request and the ones after it are not guarded by
            // initInProgress, so every refreshInitData call sends them again.
            @Override
            public void onSuccess(String message, ClientConfigure response) {
                if (response != null) {
                    DemoCache.saveClientConfigure(response);
                    // The device status from the config is recorded as a Firebase user property
                    // string.
                    FirebaseTracker.setUserProperty2("newDeviceStatus", String.valueOf(response.getNewDeviceStatus()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
               LogUtil.i(msg);
            }
        });

        //登录页面背景
        getRequest(UriProvider.getLoginindexconf(), CommonParamUtil.getDefaultParam(), new HttpRequestCallBack<List<LoginConf>>() {
            @Override
            public void onSuccess(String message, List<LoginConf> response) {
                // An empty or null list keeps the previously saved login configuration.
                if (ListUtils.isNotEmpty(response)) {
                    DemoCache.saveLoginConf(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.i(msg);
            }
        });

        getRequest(UriProvider.getConfigUrl(), getDefaultParams(), new HttpRequestCallBack<ClientConfigure>() {
            @Override
            public void onSuccess(String message, ClientConfigure response) {
                // This second config request also saves the configuration, and it compares the
                // country version against the stored one.
                if (response != null) {
                    DemoCache.saveClientConfigure(response);
                    int versionInfo = DemoCache.readCountryVersionInfo();
                    // For example, stored 3 and server 4 saves 4 and fetches the country list,
                    // while equal values do nothing. The version is stored before the list
                    // request, so a failed fetch is not repeated unless the version changes again.
                    if (versionInfo != response.getCountryVersion()) {
                        DemoCache.saveCountryVersionInfo(response.getCountryVersion());
                        //更新国家列表
                        fetchCountryList();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.i(msg);
            }
        });

        // Sent on every refresh, but skipped once the tabs have loaded successfully.
        requestHomeRoomTagList();
    }

    //重新请求房间Tab数据
    public void retryHomeRoomTagList() {
        // Forcing state 2 makes the guard in requestHomeRoomTagList pass even after an earlier
        // success.
        roomTagLoadState = 2;
        requestHomeRoomTagList();
    }
}
