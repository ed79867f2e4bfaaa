/*
 * Wraps a native player behind the AbstractMediaPlayer API and adds a static server-selection and
 * reporting layer around it. The first call to loadLibrariesOnce stores a process-wide Context and
 * restores the cached best IP, template and uid from shared preferences. It then builds a small
 * thread pool and starts ipDetect, which queries a detection server, copies returned play
 * parameters into static fields, lets native code probe candidate service IPs and keeps the chosen
 * one. When SRT is enabled, setDataSource rewrites the source through that template and IP and
 * pushes the static parameters as native options. Native callbacks enter through the static
 * @CalledByNative methods and are posted to EventHandler, which records timings and block counters
 * and triggers reportQuality to POST JSON reports on the pool.
 */
package com.lanvitor.player;

import mediasupport.AbstractMediaPlayer;
import mediasupport.CodecCandidate;
import mediasupport.DeviceInfo;
import mediasupport.IMediaPlayer;
import mediasupport.LibraryLoader;
import mediasupport.MediaInfo;
import mediasupport.MediaMeta;
import mediasupport.SdkUtils;
import mediasupport.TimedTextEntry;
import mediasupport.net.receiver.NetworkChangeReceiver;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.lanvitor.player.annotations.AccessedByNative;
import com.lanvitor.player.annotations.CalledByNative;
import com.lanvitor.player.misc.IAndroidIO;
import com.lanvitor.player.misc.IMediaDataSource;
import com.lanvitor.player.misc.ITrackInfo;
import com.lanvitor.player.misc.IjkTrackInfo;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressWarnings("unused")
public final class IjkMediaPlayer extends AbstractMediaPlayer {

    public static final String TAG = IjkMediaPlayer.class.getName();
    /**
     * Sent as the sdkver field both in the detection query string and in every quality report.
     */
    public static final String SDKVersion = "1.1.8";
    /**
     * Name of the private preferences file that holds the "ip", "template" and "uid" keys, read
     * once in loadLibrariesOnce and rewritten whenever those values change.
     */
    private static final String DEVICE_PREFS_NAME = "scdn";
    /**
     * Fallback server host used by setDataSource only when no template is known and detection
     * status is still 0; the test host on the next line is chosen instead when mIsInner is true.
     */
    public static final String mDefaultDomain = "live-global.example";
    public static final String mDefaultTestDomain = "live-qa.example";
    /**
     * Fallback SRT template: setDataSource replaces "###" with the server host and "***" with the
     * stream id, and the port in this string (6666) becomes mPort after parsing.
     */
    public static final String mDefaultTemlate = "srt://###:6666?streamid=***&tlpktdrop=true&latency=8000000&connect_timeout=1000&recv_buffer_size=4000000&send_buffer_size=150000";
    /**
     * Hosts resolved through DNS by ipDetect when called with inner true; every resolved address
     * is added once to mIpList as a detection server.
     */
    public static final String[] mInnerHosts = new String[] {
            "center-qa.example",
            "center-qa-sng.example",
            "center-qa-fra.example",
            "center-qa-wdc.example"
    };
    /**
     * Hosts resolved instead of the inner set when ipDetect is called with inner false.
     */
    public static final String[] mOuterHosts = new String[] {
            "center.example",
            "center-sng.example",
            "center-fra04.example",
            "center-wdc04.example",
            "center-wdc06.example",
            "center-fra02.example"
    };

    /**
     * Play parameters copied from the server's "play_params" object by ipDetect; 0 means not
     * provided, and setDataSource then skips the matching native option. mMinFrame is applied only
     * when it lies in 2..5.
     */
    public static int mMinFrame = 0;
    public static int mMinCacheDuration = 0;
    public static int mMaxCacheDuration = 0;
    /**
     * Target stream latency in ms; setDataSource hands it to native code only when it exceeds 1000
     * and a positive server time is available.
     */
    public static int mDelayMS = 0;
    public static int mMaxCache = 0;
    /**
     * Process-wide Context stored by the first loadLibrariesOnce call; preference writes, package
     * lookups and network checks all depend on it and are skipped or fail while it is null.
     */
    public static Context mContext;
    /**
     * Replacement host, kept only when the server sends a name of at least 7 characters that
     * resolves; setDataSource swaps it into sources containing "ocsgl" when detection status is 8.
     */
    public static String mThirdPartyHost;
    public static String mPktName;
    public static String mAppVersionName;
    public static String mAppVer;
    /**
     * Shared pool for detection and report uploads; with DiscardPolicy, tasks submitted while all
     * threads are busy and the queue is full are dropped without an error.
     */
    public static ThreadPoolExecutor mThreadPool;
    /**
     * Detection server addresses; filled from DNS only when empty, the first entry is the one
     * queried, and entries are removed when they fail or answer with a non-200 code.
     */
    public static ArrayList<String> mIpList = new ArrayList<String>();
    /**
     * Detection outcome sent as detectStat: 1 an IP was selected, 2 probing, 3 connection failure,
     * 4 parse error, 5 no candidates or switch 500, 6 no service IP, 7 none accepted, 8 switch
     * 1001, 9 no port, 10 no detection server, else an HTTP code.
     */
    public static int mDetectStatus;
    /**
     * Connectivity class from updateNetwork: 0 no connection, 1 wifi, 2 mobile; reported as
     * "network".
     */
    public static int mNetworkType;
    public static boolean mDelayChanged = false;
    public static int mProbesize = 0;
    public static int mBufferingCheck = 0;
    /**
     * Set from the server's "hardware" field; setDataSource maps 1 to mediacodec option 2 and
     * anything else to 0, and reportQuality folds it into the decoder code.
     */
    public static int mHWdecode = 0;
    public static int mEndBufferingCache = 0;
    public static int mReuseMux = 0;
    public static int mPlayFlag = 0;
    /**
     * Decoder name cached by DefaultCodecSelector after its first successful video/avc pick; later
     * AVC selections return it without scanning the codec list again.
     */
    public static String mBestAVCdecoder = null;
    public static boolean mDownToSCDN = false;
    /**
     * Last duration read by EventHandler on a buffering update; stays -1 until the first such
     * message.
     */
    public static long mDuration = -1;

    public static boolean downToScdn() { return mDownToSCDN; }

    /**
     * Schedules one detection task on the pool. Without a network change, a call made sooner than
     * requestInterval ms after the previous call is ignored; a network change bypasses that check.
     * Only one task runs at a time through isDetecting, and nothing happens until
     * loadLibrariesOnce has created mThreadPool.
     */
    public static synchronized void ipDetect(final boolean inner, final boolean network) {

        if (!network) {
            if (requestInterval != 0 &&
                    SystemClock.elapsedRealtime() - lastRequestTime < requestInterval) {
                return;
            }
        }
        // The timestamp is refreshed even when a task is already running and no new one is queued,
        // so such calls still push the throttle window forward.
        lastRequestTime = SystemClock.elapsedRealtime();
        if (!isDetecting && mThreadPool != null) {
            isDetecting = true;
            mThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    InetAddress[] inetAddresses;
                    isDetecting = true;

                    // DNS is consulted only when the list is empty, so surviving addresses are
                    // reused across calls until every one has failed.
                    if (mIpList.size() == 0) {
                        String[] hosts = inner ? mInnerHosts : mOuterHosts;
                        for (String host : hosts) {
                            try {
                                inetAddresses = InetAddress.getAllByName(host);
                                if (inetAddresses.length > 0) {
                                    for (InetAddress addr : inetAddresses) {
                                        String ip = addr.getHostAddress();
                                        if (ip != null && !mIpList.contains(ip)) {
                                            mIpList.add(ip);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // No address could be resolved for any host, so the task ends with status 10
                    // and clears the busy flag for a later attempt.
                    if (mIpList.size() == 0) {
                        isDetecting = false;
                        mDetectStatus = 10;
                        return;
                    }
                    JSONObject jsonObject;
                    String ip = mIpList.get(0);

                    // Package name and version are fetched once; they stay null if mContext was
                    // not set, and are then sent as "null" in the query.
                    if (mPktName == null && mAppVer == null) {
                        mPktName = getAppPackage();
                        mAppVer = getAppVersionName();
                    }
                    // CPU info and model are Base64-encoded with NO_WRAP so each becomes a single
                    // line of URL-safe text inside the query; userId is left empty when no uid is
                    // known.
                    String aUrl = "http://" + ip + "/ip_detect?ver=" + _getDetectVer() +
                            "&sdkver=" + SDKVersion + "&os=android&cpu=" +
                            Base64.encodeToString(DeviceInfo.getInstance().getCpuInfo().getBytes(), Base64.NO_WRAP) +
                            "&model=" + Base64.encodeToString(android.os.Build.MODEL.getBytes(), Base64.NO_WRAP) +
                            "&arch=" + DeviceInfo.getInstance().getArchName() + "&sysver=" + android.os.Build.VERSION.RELEASE +
                            "&userId=" + (mUid != null ? mUid : "") +
                            "&bundleId=" + mPktName;
                    // Start time for requestMs, which covers connecting and waiting for the
                    // response code and is later sent as request_time.
                    long startSecs = SystemClock.elapsedRealtime();
                    HttpURLConnection urlConnection;
                    int responseCode;
                    try {
                        URL url = new URL(aUrl);
                        urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setConnectTimeout(5000);
                        urlConnection.setRequestMethod("GET");
                        responseCode = urlConnection.getResponseCode();
                    } catch (Exception e3) {
                        // On a connection failure the address is dropped and, if others remain,
                        // detection restarts with network false. That restart passes the throttle
                        // only when requestInterval is 0 (before any successful reply) or the
                        // interval has already elapsed, because lastRequestTime was just
                        // refreshed.
                        isDetecting = false;
                        mDetectStatus = 3;
                        mIpList.remove(ip);
                        if (mIpList.size() == 0) {
                            return;
                        }
                        ipDetect(mIsInner, false);
                        e3.toString();
                        return;
                    }
                    // A non-200 answer removes this server from future attempts, but the branches
                    // below still run for it, for example the 403 back-off.
                    if (responseCode != 200) {
                        mIpList.remove(ip);
                    }

                    try {
                        if (responseCode == 200) {
                            long requestMs = SystemClock.elapsedRealtime() - startSecs;
                            BufferedReader bufferReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                            StringBuilder stringBuilder = new StringBuilder();
                            while (true) {
                                String line = bufferReader.readLine();
                                if (line == null) {
                                    break;
                                }
                                stringBuilder.append(line + "\n");
                            }
                            bufferReader.close();
                            jsonObject = new JSONObject(stringBuilder.toString());
                            // These getInt/getString calls throw when a key is missing, sending
                            // control to the outer catch with status 4. The reply therefore must
                            // carry code, ip_list, times, frequency, interval, ver, srt_template
                            // and req_interval.
                            int code = jsonObject.getInt("code");
                            String ipList = jsonObject.getString("ip_list");
                            int times = jsonObject.getInt("times");
                            int frequency = jsonObject.getInt("frequency");
                            int interval = jsonObject.getInt("interval");
                            int version = jsonObject.getInt("ver");
                            int switch_ = 1000;
                            int servicePort = 0;
                            srt_template = jsonObject.getString("srt_template");
                            // req_interval arrives in seconds and is turned into ms, then raised
                            // to at least 10000; for example 30 becomes 30000, while 5 becomes
                            // 5000 and is raised to 10000.
                            requestInterval = jsonObject.getInt("req_interval") * 1000;
                            // A changed template is stored in memory and persisted under
                            // "template" so the next process start can use it before detection
                            // finishes.
                            if (srt_template != null) {
                                if (!srt_template.equals(mTemplate)) {
                                    mTemplate = srt_template;
                                    if (mContext != null) {
                                        mContext.getSharedPreferences(DEVICE_PREFS_NAME, Context.MODE_PRIVATE).edit()
                                                .putString("template", mTemplate).apply();
                                    }
                                }
                                // The "###" placeholder is replaced by a literal address so
                                // Uri.parse sees a valid host and getPort can read the template's
                                // port; with the default template this yields 6666, and -1 when no
                                // port is present.
                                Uri purl = Uri.parse(srt_template.replace("###", "8.8.8.8"));
                                servicePort = purl.getPort();
                            }
                            // Probe period floor of 60 before it is passed to native detection.
                            if (frequency < 60) {
                                frequency = 60;
                            }
                            if (requestInterval <= 10000) {
                                requestInterval = 10000;
                            }
                            // Optional fields are read in their own try block: the first missing
                            // one stops the rest of this block but keeps what was already read,
                            // and switch_ stays 1000 when "srt_switch" is absent.
                            int ping_type = 0;
                            try {
                                switch_ = jsonObject.getInt("srt_switch");
                                if (jsonObject.getInt("report") == 1) {
                                    needRepord = true;
                                } else {
                                    needRepord = false;
                                }
                                int tmp = jsonObject.getInt("report_interval");
                                // report_interval is in seconds and is accepted only at 5 or more;
                                // 30 becomes 30000 ms, while 3 is ignored and the previous value
                                // (default 600000) stays.
                                if (tmp >= 5 && mReportInterval != tmp * 1000) {
                                    mReportInterval = tmp * 1000;
                                }
                                // Any ping_type other than 1 is normalized to 0 before it reaches
                                // native detection.
                                ping_type = (jsonObject.getInt("ping_type") == 1 ? 1 : 0);
                                String report_url_ = jsonObject.getString("report_url");
                                if (report_url_ != null) {
                                    if (!report_url_.equals(report_url)) {
                                        report_url = report_url_;
                                    }
                                }
                                // The hardware flag is read last in this block, so a missing
                                // report_url or ping_type leaves mHWdecode unchanged.
                                if (jsonObject.getInt("hardware") == 1) {
                                    mHWdecode = 1;
                                } else {
                                    mHWdecode = 0;
                                }
                            } catch (Exception ee) {
                            }
                            try {
                                // A missing key throws and leaves mThirdPartyHost as it was; a
                                // short name or one that resolves to nothing clears it.
                                String domain = jsonObject.getString("third_party_host");
                                if (domain != null && domain.length() >= 7){
                                    InetAddress[] inetAddresses2;
                                    inetAddresses2 = InetAddress.getAllByName(domain);
                                    if (inetAddresses2 != null && inetAddresses2.length > 0) {
                                        mThirdPartyHost = domain;
                                    } else {
                                        mThirdPartyHost = null;
                                    }
                                }else {
                                    mThirdPartyHost = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Each known key in play_params is copied to its static field and
                            // unknown keys are ignored; a non-integer value throws and stops the
                            // loop, keeping the keys already processed. delay_ms and max_cache
                            // also set mDelayChanged.
                            try {
                                JSONObject playParams = jsonObject.getJSONObject("play_params");
                                if (playParams != null) {
                                    Iterator<?> iterator = playParams.keys();
                                    while (iterator.hasNext()) {
                                        String key = (String) iterator.next();
                                        switch (key) {
                                            case "min_frame":
                                                int mf = playParams.getInt(key);
                                                mMinFrame = playParams.getInt(key);
                                                break;
                                            case "min_cache_duration":
                                                int mcd = playParams.getInt(key);
                                                mMinCacheDuration = playParams.getInt(key);
                                                break;
                                            case "max_cache_duration":
                                                int macd = playParams.getInt(key);
                                                mMaxCacheDuration = playParams.getInt(key);
                                                break;
                                            case "delay_ms":
                                                int dms = playParams.getInt(key);
                                                mDelayMS = playParams.getInt(key);
                                                mDelayChanged = true;
                                                break;
                                            case "max_cache":
                                                int mca = playParams.getInt(key);
                                                mMaxCache = playParams.getInt(key);
                                                mDelayChanged = true;
                                                break;
                                            case "probesize":
                                                int pro = playParams.getInt(key);
                                                mProbesize = playParams.getInt(key);
                                                break;
                                            case "buffering_check":
                                                int buf = playParams.getInt(key);
                                                mBufferingCheck = playParams.getInt(key);
                                                break;
                                            case "end_buffering_cache":
                                                int ebc = playParams.getInt(key);
                                                mEndBufferingCache = playParams.getInt(key);
                                                break;
                                            case "reuse_mux":
                                                mReuseMux = playParams.getInt(key);
                                                int i = mReuseMux;
                                                break;
                                            case "play_flag":
                                                mPlayFlag = playParams.getInt(key);
                                                int j = mPlayFlag;
                                                break;
                                            case "down_to_scdn":
                                                mDownToSCDN = playParams.getInt(key) > 0;
                                                boolean k = mDownToSCDN;
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e){
                                e.toString();
                            }

                            // The branches are checked in order: no usable port gives status 9,
                            // switch 1001 or 500 clears the native best IP, and probing runs only
                            // for code 200, or for 404 when native code reports detection is
                            // needed. All paths of a 200 reply still end by reading the native
                            // best IP.
                            if (servicePort <= 0) {
                                mDetectStatus = 9;
                            } else if (switch_ == 1001) {
                                if (_getBestIP() != null) {
                                    _setBestIp(null);
                                }
                                mDetectStatus = 8;

                            } else if (switch_ == 500) {
                                if (_getBestIP() != null) {
                                    _setBestIp(null);
                                }
                                mDetectStatus = 5;

                            } else if (code == 200 || (code == 404 && _needIpDetect(network))) {
                                // find the best ip for service
                                String ipSource = code != 200 ? null : ipList;
                                // Code 404 passes a null source so native code probes without the
                                // server's ip_list; interval is converted from seconds to ms
                                // before the call.
                                mDetectStatus = 2;
                                String serviceIp = _ipDetect(ipSource, 0, interval * 1000, times, frequency, version, ping_type, servicePort);
                                int ipCount = _getIpNum();
                                // Status 5 when native code kept no candidates and 6 when it
                                // returned no service IP; when both apply, 6 wins because it is
                                // assigned later.
                                if (ipCount == 0) {
                                    mDetectStatus = 5;
                                }
                                if (serviceIp == null) {
                                    mDetectStatus = 6;
                                }
                                // Candidates are checked in native order and the first accepted
                                // one wins; ipSelected stays -1 when none passes.
                                int ipSelected = -1;
                                String selectedIp = null;
                                int i = 0;
                                while (i < ipCount) {
                                    String singleIp = _getIpByIndex(i);
                                    if (singleIp != null &&
                                            singleIp.length() >= 7 && singleIp.length() <= 16) {
                                        HttpURLConnection urlConnection2 = null;
                                        try {
                                            URL aUrl2 = new URL("http://" + singleIp + "/api/load");
                                            urlConnection2 = (HttpURLConnection) aUrl2.openConnection();
                                            urlConnection2.setConnectTimeout(5000);
                                            urlConnection2.setRequestMethod("GET");
                                            // A candidate counts as accepted unless /api/load
                                            // answers 200 with Data.RetCode other than 200; a
                                            // non-200 status still accepts it, while an exception
                                            // skips it.
                                            boolean accepted = true;
                                            if (urlConnection2.getResponseCode() == 200) {
                                                BufferedReader bufferReader2 = new BufferedReader(
                                                        new InputStreamReader(urlConnection2.getInputStream()));
                                                StringBuilder stringBuilder2 = new StringBuilder();
                                                while (true) {
                                                    String line2 = bufferReader2.readLine();
                                                    if (line2 == null) {
                                                        break;
                                                    }
                                                    stringBuilder2.append(line2 + "\n");
                                                }
                                                bufferReader2.close();
                                                JSONObject jsonObject2 = new JSONObject(stringBuilder2.toString());
                                                JSONObject jsonInObject2 = jsonObject2.getJSONObject("Data");
                                                accepted = jsonInObject2.getInt("RetCode") == 200;
                                            }
                                            if (accepted) {
                                                ipSelected = i;
                                                selectedIp = singleIp;
                                                break;
                                            }

                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        } finally {
                                            if (urlConnection2 != null) {
                                                urlConnection2.disconnect();
                                            }
                                        }
                                    }
                                    i++;
                                }
                                // With no accepted candidate the native best IP is cleared and
                                // status 7 replaces only the in-progress 2, keeping 5 or 6. Index
                                // 0 leaves the native choice as it is; any later index is pushed
                                // with _setBestIp.
                                if (ipSelected == -1) {
                                    _setBestIp(null);
                                    if (mDetectStatus == 2) {
                                        mDetectStatus = 7;
                                    }
                                } else if (ipSelected != 0) {
                                    _setBestIp(selectedIp);
                                    mDetectStatus = 1;
                                } else {
                                    mDetectStatus = 1;
                                }
                                // The statistics payload pairs the service IP with the detection
                                // server address queried above and the measured request time.
                                if (serviceIp != null) {
                                    String server_ip = ip;
                                    JSONObject pp = new JSONObject();
                                    pp.put("ip", serviceIp);
                                    pp.put("request_time", requestMs + "");
                                    pp.put("server_ip", server_ip != null ? server_ip : "");
                                    pp.put("device", "0");
                                    pp.toString();

                                    String domain = "statistics.example";
                                    HttpURLConnection urlConnection2 = null;
                                    InputStream inputStream = null;
                                    try {
                                        // The statistics host name is resolved first and the URL
                                        // is built from the first address; a lookup failure throws
                                        // and skips the upload.
                                        InetAddress[] inetAddresses2 = InetAddress.getAllByName(domain);
                                        if (inetAddresses2 != null && inetAddresses2.length > 0) {
                                            domain = inetAddresses2[0].getHostAddress();
                                        }
                                        URL posturl = new URL("http://" + domain + "/ip_detect_statistics");
                                        urlConnection2 = (HttpURLConnection) posturl.openConnection();
                                        urlConnection2.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                                        urlConnection2.setRequestProperty("Accept", "application/json");
                                        urlConnection2.setConnectTimeout(10000);
                                        urlConnection2.setRequestMethod("POST");
                                        urlConnection2.setDoOutput(true);
                                        DataOutputStream outPut = new DataOutputStream(urlConnection2.getOutputStream());
                                        outPut.writeBytes(pp.toString());
                                        outPut.flush();
                                        outPut.close();
                                        inputStream = urlConnection2.getInputStream();
                                        // Reading the response code makes the POST complete; the
                                        // response body is not read.
                                        urlConnection2.getResponseCode();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        e.toString();
                                    } finally {
                                        if (urlConnection2 != null) {
                                            urlConnection2.disconnect();
                                        }
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (IOException ee) {
                                                ee.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                            // The best IP is taken back from native code after every branch of a
                            // 200 reply and persisted; a null value removes the "ip" key, since
                            // SharedPreferences treats putString with null as remove.
                            mBestIp = _getBestIP();
                            if (mContext != null) {
                                mContext.getSharedPreferences(DEVICE_PREFS_NAME, Context.MODE_PRIVATE).edit()
                                        .putString("ip", mBestIp).apply();
                            }
                        } else if (responseCode == 403) {
                            // A 403 answer raises the throttle to 60 s and clears the native best
                            // IP, but mBestIp and its stored copy are left unchanged.
                            mDetectStatus = responseCode;
                            requestInterval = 60000;
                            _setBestIp(null);
                        } else {
                            mDetectStatus = responseCode;
                        }
                    } catch (Exception e) {
                        // Parse or stream failures record status 4; the connection is closed in
                        // the finally block and the busy flag is cleared just after.
                        mDetectStatus = 4;
                        e.printStackTrace();
                        e.toString();
                    } finally {
                        urlConnection.disconnect();
                    }
                    isDetecting = false;
                }
            });
        }
    }

    /**
     * Returns the cached version name, filling it from the package manager on first use; returns
     * null while mContext is unset or when the lookup fails.
     */
    public static String getAppVersionName() {
        if (mAppVersionName != null && !mAppVersionName.isEmpty()) {
            return mAppVersionName;
        }
        Context context = mContext;
        if (context == null) return null;

        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return null;
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                mAppVersionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Throwable e3) {
            e3.printStackTrace();
        }
        return mAppVersionName;
    }

    /**
     * Same lazy lookup as getAppVersionName, caching the package name in mAppPackageName.
     */
    public static String getAppPackage() {
        if (mAppPackageName != null && !mAppPackageName.isEmpty()) {
            return mAppPackageName;
        }
        Context context = mContext;
        if (context == null) return null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return null;
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                mAppPackageName = pi.packageName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }  catch (Exception e2) {
            e2.printStackTrace();
        } catch (Throwable e3) {
            e3.printStackTrace();
        }
        return mAppPackageName;
    }

    public static String mAppPackageName;
    /**
     * Property ids passed unchanged to the native _getProperty and _setProperty calls, so their
     * values must match what the native side expects.
     */
    public static final int FFP_PROPV_DECODER_UNKNOWN = 0;
    public static final int FFP_PROPV_DECODER_AVCODEC = 1;
    public static final int PROP_FLOAT_VIDEO_DECODE_FRAMES_PER_SECOND = 10001;
    public static final int PROP_FLOAT_VIDEO_OUTPUT_FRAMES_PER_SECOND = 10002;
    public static final int FFP_PROP_FLOAT_PLAYBACK_RATE = 10003;
    public static final int FFP_PROP_FLOAT_AVDIFF = 10005;
    public static final int FFP_PROP_FLOAT_DROP_FRAME_RATE = 10007;
    public static final int FFP_PROP_INT64_READ_LOOPS = 21000;
    public static final int FFP_PROP_INT64_READ_PKT_TRIES = 21001;
    public static final int FFP_PROP_INT64_READ_VPKT_NUM = 21002;
    public static final int FFP_PROP_INT64_READ_VPKT_SIZE = 21003;
    public static final int FFP_PROP_INT64_READ_VPKT_ABANDON_NUM = 21004;
    public static final int FFP_PROP_INT64_READ_VPKT_ABANDON_SIZE = 21005;
    public static final int FFP_PROP_INT64_READ_APKT_NUM = 21006;
    public static final int FFP_PROP_INT64_READ_APKT_SIZE = 21007;
    public static final int FFP_PROP_INT64_READ_APKT_ABANDON_NUM = 21008;
    public static final int FFP_PROP_INT64_READ_APKT_ABANDON_SIZE = 21009;
    public static final int FFP_PROP_INT64_READ_EAGAIN = 21010;
    public static final int FFP_PROP_INT64_LOSS_RATE = 21011;
    public static final int FFP_PROP_INT64_RTT = 21012;
    public static final int FFP_PROP_INT64_PACKET_RECV_TOTAL = 21013;
    public static final int FFP_PROP_INT64_PACKET_RECV_LOSS_TOTAL = 21014;
    public static final int FFP_PROP_INT64_SEND_NAK_TOTAL = 21015;
    public static final int FFP_PROP_INT64_BYTE_RECT_TOTAL = 21016;
    public static final int FFP_PROP_INT64_SRT_BITRATE = 21017;
    public static final int FFP_PROP_INT64_SRT_HANDSHAKE = 21018;
    public static final int FFP_PROP_FLOAT_DROP_FRAME_COUNT = 21019;
    public static final int FFP_PROP_INT64_DECODER_CREATE_TIME = 21020;
    public static final int FFP_PROP_INT64_GOP = 21021;
    public static final int FFP_PROP_INT64_I_FRAME_INTERVAL = 21022;
    public static final int FFP_PROP_INT64_GOP_BITRATE = 21023;
    public static final int FFP_PROP_INT64_VIDEO_BLK200 = 21024;
    public static final int FFP_PROP_INT64_VIDEO_BLK600 = 21025;
    public static final int FFP_PROP_FLOAT_AUDIO_DECODE_FRAMES_PER_SECOND = 10008;
    public static final int FFP_PROP_INT64_SELECTED_VIDEO_STREAM = 20001;
    public static final int FFP_PROP_INT64_SELECTED_AUDIO_STREAM = 20002;
    public static final int FFP_PROP_INT64_VIDEO_DECODER = 20003;
    public static final int FFP_PROPV_DECODER_MEDIACODEC = 2;
    public static final int FFP_PROPV_DECODER_VIDEOTOOLBOX = 3;
    public static final int FFP_PROP_INT64_AUDIO_DECODER = 20004;
    public static final int FFP_PROP_INT64_VIDEO_CACHED_DURATION = 20005;
    public static final int FFP_PROP_INT64_AUDIO_CACHED_DURATION = 20006;
    public static final int FFP_PROP_INT64_VIDEO_CACHED_BYTES = 20007;
    public static final int FFP_PROP_INT64_AUDIO_CACHED_BYTES = 20008;
    public static final int FFP_PROP_INT64_VIDEO_CACHED_PACKETS = 20009;
    public static final int FFP_PROP_INT64_AUDIO_CACHED_PACKETS = 20010;
    public static final int FFP_PROP_INT64_SELECTED_TIMEDTEXT_STREAM = 20011;

    public static final int FFP_PROP_INT64_BIT_RATE = 20100;

    public static final int FFP_PROP_INT64_TCP_SPEED = 20200;
    public static final int FFP_PROP_INT64_ASYNC_STATISTIC_BUF_BACKWARDS = 20201;
    public static final int FFP_PROP_INT64_ASYNC_STATISTIC_BUF_FORWARDS = 20202;
    public static final int FFP_PROP_INT64_ASYNC_STATISTIC_BUF_CAPACITY = 20203;
    public static final int FFP_PROP_INT64_TRAFFIC_STATISTIC_BYTE_COUNT = 20204;
    public static final int FFP_PROP_INT64_CACHE_STATISTIC_PHYSICAL_POS = 20205;
    public static final int FFP_PROP_INT64_CACHE_STATISTIC_FILE_FORWARDS = 20206;
    public static final int FFP_PROP_INT64_CACHE_STATISTIC_FILE_POS = 20207;
    public static final int FFP_PROP_INT64_CACHE_STATISTIC_COUNT_BYTES = 20208;
    public static final int FFP_PROP_INT64_LOGICAL_FILE_SIZE = 20209;
    public static final int FFP_PROP_INT64_SHARE_CACHE_DATA = 20210;
    public static final int FFP_PROP_INT64_IMMEDIATE_RECONNECT = 20211;

    public static final int FFP_PROP_INT64_LATEST_SEEK_LOAD_DURATION = 20300;

    /**
     * Event codes carried in the what argument of postEventFromNative and dispatched in
     * EventHandler.handleMessage.
     */
    public static final int MEDIA_NOP = 0;
    public static final int MEDIA_PREPARED = 1;
    public static final int MEDIA_PLAYBACK_COMPLETE = 2;
    public static final int MEDIA_BUFFERING_UPDATE = 3;
    public static final int MEDIA_SEEK_COMPLETE = 4;
    public static final int MEDIA_SET_VIDEO_SIZE = 5;
    public static final int MEDIA_ERROR = 100;
    public static final int MEDIA_INFO = 200;
    public static final int MEDIA_TIMED_TEXT = 99;

    public static final int MEDIA_SET_VIDEO_SAR = 10001;
    public static final int MEDIA_SEI = 88;

    /**
     * Log levels accepted by native_setLogLevel, ordered from most verbose to silent.
     */
    public static final int IJK_LOG_UNKNOWN = 0;
    public static final int IJK_LOG_DEFAULT = 1;

    public static final int IJK_LOG_VERBOSE = 2;
    public static final int IJK_LOG_DEBUG = 3;
    public static final int IJK_LOG_INFO = 4;
    public static final int IJK_LOG_WARN = 5;
    public static final int IJK_LOG_ERROR = 6;
    public static final int IJK_LOG_FATAL = 7;
    public static final int IJK_LOG_SILENT = 8;

    /**
     * Bit tested in mPlayFlag by setDataSource; when set, the framedrop option is turned on.
     */
    public static final int PLAYER_FLAG_DROP_FRAME = 1;

    public static final int SDL_FCC_RV16 = 0x36315652;
    public static final int SDL_FCC_RV32 = 0x32335652;
    public static final int SDL_FCC_YV12 = 0x32315659;

    /**
     * Both flags are changed only while holding the class lock, so each one-time step runs once
     * per process.
     */
    public static volatile boolean mIsNativeInitialized = false;
    public static volatile boolean mIsLibLoaded = false;
    /**
     * Receiver registered for connectivity changes by loadLibrariesOnce with the stored Context.
     */
    public static BroadcastReceiver mReceiver = new NetworkChangeReceiver();

    /**
     * Keeps detection single-flight: set before a task is queued and cleared on each return path
     * inside the task.
     */
    public static boolean isDetecting = false;
    /**
     * Minimum spacing in ms between throttled detections; 0 until a successful reply sets it, so
     * the earliest calls are never throttled.
     */
    public static int requestInterval = 0;
    public static long lastRequestTime = 0;
    // Used from native code
    @AccessedByNative
    public long mNativeMediaPlayer;
    /**
     * Server-corrected time in ms taken in prepareAsync and sent as startTime.
     */
    public long mStartTime;

    // Used from native code
    @AccessedByNative
    public int mNativeSurfaceTexture;

    /**
     * Fields below are written or read by native code, so their names and types must stay as they
     * are.
     */
    @AccessedByNative
    public int mListenerContext;

    @AccessedByNative
    public long mNativeMediaDataSource;

    @AccessedByNative
    public long mNativeAndroidIO;

    /**
     * Kept only when a SurfaceHolder is given, so that updateSurfaceScreenOn can toggle
     * keep-screen-on.
     */
    public SurfaceHolder mSurfaceHolder;
    public EventHandler mEventHandler;
    /**
     * Created by setWakeMode; stayAwake acquires and releases it around playback.
     */
    public PowerManager.WakeLock mWakeLock = null;
    /**
     * Screen stays on only while both this flag and mStayAwake are true.
     */
    public boolean mScreenOnWhilePlaying;
    public boolean mStayAwake;

    public OnAudioDataOutputListener mOnAudioDataOutputListener;
    public OnControlMessageListener mOnControlMessageListener;
    public OnMediaCodecSelectListener mOnMediaCodecSelectListener;
    public OnNativeInvokeListener mOnNativeInvokeListener;
    public OnVideoDataOutputListener mOnVideoDataOutputListener;

    public static String getBestIp()  {
        return mBestIp;
    }

    /**
     * srt_template holds the value from the latest reply, while mTemplate is the persisted copy
     * that setDataSource actually uses.
     */
    public static String srt_template = null;
    public static String mTemplate;
    /**
     * User id supplied through setPlayWithSrt and persisted under "uid"; appended to sources and
     * sent in detection and reports.
     */
    public static String mUid;
    /**
     * Best service IP restored from preferences at load time and refreshed after each successful
     * detection.
     */
    public static String mBestIp;
    /**
     * Per-player server address used in reports; set by setDataSource when it rewrites the source,
     * or by a native invoke with code 74497.
     */
    public String mServerIp;
    public static String report_url = null;
    /**
     * When false, reportQuality returns immediately and startTimerTick does not schedule the
     * periodic tick.
     */
    public static boolean needRepord = true;
    /**
     * Interval of the periodic tick in ms, 600000 by default, replaced by the server's
     * report_interval.
     */
    public static int mReportInterval = 600 * 1000;
    /**
     * Latest end-to-end delay in ms computed from SEI data, kept only when between 0 and 100000
     * exclusive.
     */
    public long mDelay;
    /**
     * Selects the inner host list and the test fallback domain; read when detection is started or
     * retried and in setDataSource.
     */
    public static boolean mIsInner;

    public static void setInner(boolean inner) {
        mIsInner = inner;
    }

    public static String getSrtTemplate() {
        return mTemplate;
    }

    /**
     * Both methods forward a property to the native player; httphookReconnect always sends 1 for
     * the reconnect property.
     */
    public void setCacheShare(int share) { _setPropertyLong(FFP_PROP_INT64_SHARE_CACHE_DATA, share); }
    public void httphookReconnect() {
        _setPropertyLong(FFP_PROP_INT64_IMMEDIATE_RECONNECT, 1);
    }

    public boolean mUseSrt = false;

    /**
     * Stores the SRT switch for this player; the uid is replaced and persisted only when it
     * differs and is non-null, so passing null keeps the previous one.
     */
    @Override
    public void setPlayWithSrt(boolean useSrt, String userId) {
        mUseSrt = useSrt;

        if (!TextUtils.equals(userId, mUid)) {
            if (userId != null) {
                mUid = userId;
                // mContext must already have been set by loadLibrariesOnce before a new userId
                // arrives here.
                mContext.getSharedPreferences(DEVICE_PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putString("uid", mUid).apply();
            }
        }
    }

    /**
     * mDataSource keeps the final, possibly rewritten URL sent as playPath; mStreamId keeps the
     * source as given before the SRT rewrite.
     */
    public String mDataSource;
    public String mStreamId;
    /**
     * mProtocol becomes 1 once a source has been rewritten for SRT; mPort is parsed from that
     * rewritten URL.
     */
    public int mProtocol = 0;
    public int mPort = 80;

    /**
     * Builds the final source URL and pushes options before handing it to native code; a null
     * source throws when SRT is enabled.
     */
    @Override
    public void setDataSource(String source) {
        String template = mTemplate;
        String sever_ip = mBestIp;

        // Clears the previous error so a report only carries errors from this playback.
        lastError = -1;
        if (mUseSrt) {
            // The do/while(false) is a block that break can leave early, skipping the template
            // rewrite and continuing with the options below.
            do {
                // Rewrite happens when both template and best IP are known, or when detection has
                // not produced any status yet and no template exists, in which case defaults
                // apply. For example, template known but IP missing leaves the source unchanged.
                if (template == null || sever_ip == null) {
                    if(mDetectStatus != 0 || template != null) {
                        String d = mThirdPartyHost;
                        // With detection status 8 and a third-party host, sources containing
                        // "ocsgl" get their host swapped; the rewrite is still skipped.
                        if (mDetectStatus == 8 && source.contains("ocsgl") && d != null) {
                            Uri purl = Uri.parse(source);
                            String orgHost = purl.getHost();
                            if (orgHost != null) {
                                source = source.replace(orgHost, d);
                            }
                        }
                        break;
                    }
                }
                // Reached with a null template only when mDetectStatus is 0; the default domain
                // then replaces any cached best IP as well.
                if (template == null) {
                    sever_ip = mIsInner ? mDefaultTestDomain : mDefaultDomain;
                    template = mDefaultTemlate;
                }
                mStreamId = source;
                // For http sources the uid becomes a query parameter and the whole URL is
                // Base64-encoded so its ":", "/" and "?" cannot clash with the template's own
                // query; other sources get "@uid" appended as they are.
                if (source.startsWith("http://")) {
                    if(mUid != null) {
                        source += "?userid=" + mUid;
                    }
                    source = Base64.encodeToString(source.getBytes(), Base64.NO_WRAP);
                    source = template.replace("###", sever_ip).replace("***", source);
                } else {
                    if (mUid != null) {
                        source += "@" + mUid;
                    }
                    source = template.replace("###", sever_ip).replace("***", source);
                }
                // mPort comes from the rewritten URL; with the default template it is 6666, and -1
                // if the template has no port.
                mProtocol = 1;
                mServerIp = sever_ip;
                Uri purl = Uri.parse(source);
                mPort = purl.getPort();
            } while(false);

            // The options below are applied whenever SRT is enabled, even if the rewrite was
            // skipped.
            if (mMinFrame >= 2 && mMinFrame <= 5){
                setOption(OPT_CATEGORY_PLAYER, "min-min-frames", mMinFrame);
            }

            if (mBufferingCheck != 0) {
                setOption(OPT_CATEGORY_PLAYER, "buffering_check", mBufferingCheck);
            }

            if (mEndBufferingCache > 0) {
                setOption(OPT_CATEGORY_PLAYER, "end_buffering_cache", mEndBufferingCache);
            }

            if (mProbesize > 0) {
                setOption(OPT_CATEGORY_PLAYER, "srt_probesize", mProbesize);
            }

            if(mMinCacheDuration > 0){
                setOption(OPT_CATEGORY_PLAYER, "min_cache_duration",mMinCacheDuration);
            }

            if(mMaxCacheDuration > 0){
                setOption(OPT_CATEGORY_PLAYER, "max_cache_duration",mMaxCacheDuration);
            }

            // reuse_mux goes to the format category, while the other parameters go to the player
            // category.
            if (mReuseMux > 0) setOption(OPT_CATEGORY_FORMAT, "reuse_mux", mReuseMux);

            if (mPlayFlag > 0) {
                setOption(OPT_CATEGORY_PLAYER, "play_flag", mPlayFlag);
            }

            // Besides passing the whole play_flag value, the drop-frame bit also turns on
            // framedrop; for example, a play_flag of 3 sets both options.
            if ((mPlayFlag & PLAYER_FLAG_DROP_FRAME) == PLAYER_FLAG_DROP_FRAME) {
                setOption(OPT_CATEGORY_PLAYER, "framedrop", 1);
            }

            // Hardware decode selects mediacodec mode 2, otherwise 0, so a software setting is
            // also pushed explicitly.
            if(mHWdecode == 1) {
                setOption(OPT_CATEGORY_PLAYER, "mediacodec",2);
            } else {
                setOption(OPT_CATEGORY_PLAYER, "mediacodec",0);
            }
        }

        // Latency and cache limits apply to every source, not only SRT; the delay needs more than
        // 1000 ms and a positive server time, and is set once per player.
        int currentDelay = mDelayMS;
        long serverTimeMs = SdkUtils.currentTimeMillis();
        if (serverTimeMs > 0 && currentDelay > 1000) {
            setDelayMS(currentDelay, serverTimeMs);
            mDelaySeted = true;
        }
        if (mMaxCache > 0) {
            setMaxCache(mMaxCache);
        }
        // The native call receives the rewritten URL with no headers.
        mDataSource = source;
        _setDataSource(source, null, null);
    }

    /**
     * Once true, setDelayMS ignores later calls on this player; setDataSource sets it after the
     * first forwarded delay.
     */
    public boolean mDelaySeted = false;
    public void setDelayMS(int delayMs, long serverTimeMs) {
        if (!mDelaySeted) {
            _setStreanLatency(delayMs, serverTimeMs);
        }
    }

    /**
     * Non-positive limits are ignored rather than passed to native code.
     */
    public void setMaxCache(int maxCache) {
        if (maxCache > 0) {
            _setMaxCache(maxCache);
        }
    }

    public String getDataSource() {
        return mDataSource;
    }

    /**
     * -1 means no error; reportQuality adds lastError only when it differs from -1.
     */
    public int lastError;

    /**
     * Timing values below are ms measured from mPrepareStartTick, except the block start time,
     * which is a raw elapsedRealtime value.
     */
    public long mFirstAudioFrame;

    public long mFirstVideoFrame = 0;
    public long mPrepareStartTick = 0;
    public long mPrepareDuration;

    public long mFirstPktTime = 0;
    public long mFirstBlockTime = 0;
    public long mLastBlockTime = 0;
    public long mLastBlockReportTime = 0;
    /**
     * Block statistics: count and summed duration of buffering stalls seen after the first video
     * frame, reported as blkCnt and blkDuration.
     */
    public int mBlockCnt = 0;
    public long mBlockDuration = 0;
    public long mBlockStartTime = 0;
    /**
     * Guards startTimerTick so repeated prepareAsync calls do not queue several tick chains.
     */
    public boolean mTimerTickStarted = false;

    // periodic quality report while playing
    public Runnable mRunTimeTick = new Runnable() {
        @Override
        public void run() {
            // Sends a tick report and reschedules only while playing; once playback stops the
            // chain ends on the next tick.
            if (isPlaying()) {
                reportQuality(4);
                mEventHandler.postDelayed(mRunTimeTick, mReportInterval);
            }
        }
    };

    public static String getColorFormatName(int mediaCodecColorFormat) {
        return _getColorFormatName(mediaCodecColorFormat);
    }

    /**
     * Builds a MediaInfo and asks native code for codec and stream metadata.
     */
    public MediaInfo getMediaInfo() {
        MediaInfo mediaInfo = new MediaInfo();

        // video stream info
        String videoInfo = _getVideoCodecInfo();
        if (!TextUtils.isEmpty(videoInfo)) {
            String[] results = videoInfo.split(",");
            if (results.length >= 2) {
                String vcodec = results[0];
                String vcodeInfo = results[1];
            } else if (results.length >= 1) {
                String vcodec = results[0];
            }
        }

        // audio stream info
        String audioInfo = _getAudioCodecInfo();
        if(!TextUtils.isEmpty(audioInfo)) {
            String[] results = audioInfo.split(",");
            if(results.length >= 2) {
                String acodec = results[0];
                String acodecInfo = results[1];
            } else if (results.length >= 1) {
                String acodec = results[0];
            }
        }

        // Any Throwable from the native metadata call or from parsing is caught, so this method
        // still returns.
        try{
            MediaMeta.parse(_getMediaMeta());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return mediaInfo;
    }

    public void setLastError(int err) {
    	lastError = err;
    }

    /**
     * Default loader passed by the no-argument constructor; it overrides nothing.
     */
    public static final LibraryLoader sLocalLibLoader = new LibraryLoader() {
    };

    /**
     * Class lock plus the volatile flag make native_init run once per process, however many
     * players are created.
     */
    public static void initNativeOnce() {
        synchronized (IjkMediaPlayer.class) {
            if (!mIsNativeInitialized) {
                native_init();
                mIsNativeInitialized = true;
            }
        }
    }

    /**
     * One-time process setup: the first call's Context is kept and later contexts are ignored. The
     * flag is set before any work, so the first call must pass a non-null Context.
     */
    public static void loadLibrariesOnce(LibraryLoader libLoader, Context context) {
        synchronized (IjkMediaPlayer.class) {
            if (!mIsLibLoaded) {
                mContext = context;
                mIsLibLoaded = true;

                SdkUtils.init();
                // Cached IP, template and uid are restored before detection starts, so
                // setDataSource can use them before any reply arrives.
                SharedPreferences prefs = mContext.getSharedPreferences(DEVICE_PREFS_NAME, Context.MODE_PRIVATE);
                mBestIp = prefs.getString("ip", null);
                mTemplate = prefs.getString("template", null);
                mUid = prefs.getString("uid", null);
                // The pool must exist before ipDetect below, which does nothing while mThreadPool
                // is null.
                if (mThreadPool == null) {
                    // Two core threads, up to five, a queue of 20 and 60 s keep-alive; core
                    // threads may also time out, so an idle process keeps no pool threads.
                    ArrayBlockingQueue<Runnable> blockingQueue = new ArrayBlockingQueue<Runnable>(20);
                    mThreadPool = new ThreadPoolExecutor(2, 5, 60, TimeUnit.SECONDS, blockingQueue,
                            Executors.defaultThreadFactory(),
                            new ThreadPoolExecutor.DiscardPolicy());
                    mThreadPool.allowCoreThreadTimeOut(true);
                }
                // Connectivity changes are delivered to the receiver registered here, and a first
                // detection is queued right after.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mContext.registerReceiver(mReceiver, intentFilter);
                // auto detect server ips
                ipDetect(mIsInner, false);

                String cpu = DeviceInfo.getInstance().cpu;
                int type = DeviceInfo.getInstance().arch;

                String hardware = DeviceInfo.getInstance().hardware;
                int cpuCount = DeviceInfo.getInstance().cpuCount;
                int cpuFamily = DeviceInfo.getInstance().cpuFamily;
                int features = DeviceInfo.getInstance().features;
            }
        }
    }

    /**
     * Maps the active network to 1 for TYPE_WIFI (1) and 2 for TYPE_MOBILE (0); other connected
     * types keep the previous value, and no connection gives 0.
     */
    public static void updateNetwork() {
        Context context = mContext;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                int type = info.getType();
                if (type == 1) {
                    // wifi
                    mNetworkType = 1;
                } else if (type == 0) {
                    // mobile
                    mNetworkType = 2;
                }
            } else {
                mNetworkType = 0;
            }
        }
    }

    /**
     * Both constructors go through initPlayer with the given or default loader.
     */
    public IjkMediaPlayer() {
        this(sLocalLibLoader);
    }

    public IjkMediaPlayer(LibraryLoader libLoader) {
        initPlayer(libLoader);
    }

    /**
     * Passes the static mContext to loadLibrariesOnce, so an earlier explicit call with a real
     * Context is needed before the first player is built.
     */
    private void initPlayer(LibraryLoader libLoader) {
        loadLibrariesOnce(libLoader, mContext);
        initNativeOnce();

        // Events are delivered on the creating thread's Looper, or the main Looper when there is
        // none, so listeners run on that thread.
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        // Native code keeps only this weak reference and passes it back as weakThiz to the static
        // callbacks, so the player can still be garbage-collected.
        native_setup(new WeakReference<IjkMediaPlayer>(this));
    }

    /**
     * Sends a quality report. Types: 0 first video frame, 2 block start,
     * 3 stop, 4 periodic tick.
     */
    private void reportQuality(int type) {
        // Builds the JSON on the calling thread, since it reads native properties, and then
        // uploads it on the pool.
        if (!needRepord) {
            return;
        }
        // Block reports are limited to one per second; a second stall within 1000 ms of the last
        // block report sends nothing.
        if (type == 2) {
            if (SystemClock.elapsedRealtime() - mLastBlockReportTime < 1000) {
                return;
            }
            mLastBlockReportTime = SystemClock.elapsedRealtime();
        }
        final JSONObject report = new JSONObject();
        try {
            // App fields are added only once a Context exists; the same lazy lookup as ipDetect
            // fills package and version.
            if (mContext != null) {
                if (mPktName == null && mAppVer == null) {
                    mPktName = getAppPackage();
                    mAppVer = getAppVersionName();
                }
                report.put("bundleId", mPktName);
                report.put("appVer", mAppVer);
                report.put("network", mNetworkType);
            }
            report.put("log_type", "example_video_scdn_live_client");
            report.put("event_time", SdkUtils.currentTimeMillis() / 1000);
            report.put("type", type);
            report.put("protocol", mProtocol);
            report.put("os", 0);
            report.put("sdkver", SDKVersion);
            report.put("model", Build.MODEL);
            report.put("serverIp", mServerIp);
            report.put("port", mPort);
            report.put("detectStat", mDetectStatus);
            report.put("startTime", mStartTime);
            report.put("reportTime", SdkUtils.currentTimeMillis());
            String uid = mUid;
            if (uid != null) {
                report.put("uid", uid);
            }
            report.put("width", mVideoWidth);
            report.put("height", mVideoHeight);
            report.put("firstPkt", mFirstPktTime);
            report.put("prepared", mPrepareDuration);
            report.put("firstVideoFrame", mFirstVideoFrame);
            report.put("firstAudioFrame", mFirstAudioFrame);
            // -1 marks no error, so the key is left out rather than sent as -1.
            int error = lastError;
            if (error != -1) {
                report.put("lastError", error);
            }
            long videoCachedDuration = getVideoCachedDuration();
            long audioCachedDuration = getAudioCachedDuration();
            long videoCachedPackets = getVideoCachedPackets();
            long audioCachedPackets = getAudioCachedPackets();
            // The native A/V difference is in seconds and is scaled to ms; 0.04 becomes 40.
            float avDiff = _getPropertyFloat(FFP_PROP_FLOAT_AVDIFF, 0.0f) * 1000.0f;
            // TCP speed in bytes is turned into kilobits; 250000 becomes 2000000 bits and then a
            // bitrate of 2000.
            long tcpBits = getTcpSpeed() * 8;
            long avDiffMs = (long) avDiff;
            long bitrate = tcpBits / 1000;
            int vfps = (int) getVideoOutputFramesPerSecond();
            int afps = (int) _getPropertyFloat(FFP_PROP_FLOAT_AUDIO_DECODE_FRAMES_PER_SECOND, 0.0f);
            long srtRtt = getSrtRtt();
            long srtPktRecvLossTotal = getSrtPktRecvLossTotal();
            long srtLossrate = getSrtLossrate();
            long playTime = SystemClock.elapsedRealtime() - mPrepareStartTick;
            long dropFrame = _getPropertyLong(FFP_PROP_FLOAT_DROP_FRAME_COUNT, 0);
            long videoDecoder = _getPropertyLong(FFP_PROP_INT64_VIDEO_DECODER, 0);
            long decoderCreateTime = _getPropertyLong(FFP_PROP_INT64_DECODER_CREATE_TIME, 0);
            // Decoder code packs the hardware setting in bit 1 and active MediaCodec in bit 0:
            // hardware on with MediaCodec gives 3, on without gives 2, off with MediaCodec gives
            // 1, otherwise 0.
            int decoder = videoDecoder == FFP_PROPV_DECODER_MEDIACODEC ? (mHWdecode << 1) + 1 : mHWdecode << 1;
            // GOP figures are added to every type except the first-frame report, and block
            // thresholds only to the stop report.
            if (type != 0) {
                long gop = _getPropertyLong(FFP_PROP_INT64_GOP, 0);
                long frameInterval = _getPropertyLong(FFP_PROP_INT64_I_FRAME_INTERVAL, 0);
                long gopBitrate = _getPropertyLong(FFP_PROP_INT64_GOP_BITRATE, 0);
                report.put("gop", gop);
                report.put("interval", frameInterval);
                report.put("gopBitrate", gopBitrate);
            }
            if (type == 3) {
                long blk200 = _getPropertyLong(FFP_PROP_INT64_VIDEO_BLK200, 0);
                long blk600 = _getPropertyLong(FFP_PROP_INT64_VIDEO_BLK600, 0);
                report.put("vBlk200", blk200);
                report.put("vBlk600", blk600);
            }
            // The decoder code is meaningful only after a frame was shown, and the creation time
            // only when MediaCodec is in use.
            if (mFirstVideoFrame > 0) {
                report.put("decoder", decoder);
            }
            if (videoDecoder == FFP_PROPV_DECODER_MEDIACODEC) {
                report.put("decCreate", decoderCreateTime);
            }
            report.put("cpu", DeviceInfo.getInstance().cpu);
            report.put("systemVer", Build.VERSION.RELEASE);
            report.put("arch", DeviceInfo.getInstance().arch);
            report.put("neon", (DeviceInfo.getInstance().features & 0x200) != 0 ? 1 : 0);
            report.put("aCachePkt", audioCachedPackets);
            report.put("vCachePkt", videoCachedPackets);
            report.put("aCacheDuration", audioCachedDuration);
            report.put("vCacheDuration", videoCachedDuration);
            report.put("rtt", srtRtt);
            report.put("lossPkt", srtPktRecvLossTotal);
            report.put("lossRate", srtLossrate);
            report.put("delay", mDelay);
            report.put("blkCnt", mBlockCnt);
            report.put("blkDuration", mBlockDuration);
            report.put("bitrate", bitrate);
            report.put("avDiff", avDiffMs);
            report.put("vfps", vfps);
            report.put("afps", afps);
            report.put("playTime", playTime);
            report.put("fristBlockTime", mFirstBlockTime);
            report.put("lastBlockTime", mLastBlockTime);
            report.put("playPath", mDataSource);
            report.put("streamId", mStreamId);
            report.put("errorCode", mErrorCode);
            report.put("dropFrame", dropFrame);
            // First-frame reports add codec profile, level and startup throughput from the native
            // metadata. Any exception here, such as missing video stream data, is caught below and
            // drops the whole report.
            if (type == 0) {
                Bundle bundle = getMediaMeta();
                if (bundle != null) {
                    MediaMeta meta = MediaMeta.parse(bundle);
                    if (meta != null && meta.mStreams != null) {
                        MediaMeta.StreamMeta videoStream = meta.mVideoStream;
                        String profile = videoStream.mCodecProfile;
                        String level = videoStream.mCodecLevel;
                        long trafficBytes = getTrafficStatisticByteCount();
                        long handshake = _getPropertyLong(FFP_PROP_INT64_SRT_HANDSHAKE, 0);
                        long firstFrameSpan = mFirstVideoFrame - handshake;
                        // Startup bitrate is bytes times 8 over the span between SRT handshake and
                        // first frame; 500000 bytes with frame 1200 and handshake 200 gives
                        // 4000000 / 1000 = 4000, and -1 when the span is 0.
                        long firstBitrate = firstFrameSpan != 0 ? trafficBytes * 8 / firstFrameSpan : -1;
                        report.put("receiveKB", trafficBytes / 1000);
                        report.put("profile", profile);
                        report.put("level", level);
                        report.put("handshake", handshake);
                        report.put("firstBitrate", firstBitrate);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while building the JSON cancels the report; nothing is sent.
            e.toString();
            return;
        }
        report.toString();
        // Nothing is sent until ipDetect has stored a report_url; the URL is read when the task
        // runs, not when it was queued.
        if (mThreadPool != null) {
            mThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    String url = report_url;
                    if (url == null) {
                        return;
                    }
                    InputStream inputStream = null;
                    HttpURLConnection urlConnection = null;
                    try {
                        urlConnection = (HttpURLConnection) new URL(url).openConnection();
                        urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                        urlConnection.setRequestProperty("Accept", "application/json");
                        urlConnection.setConnectTimeout(10000);
                        urlConnection.setRequestMethod("POST");
                        urlConnection.setDoOutput(true);
                        DataOutputStream outPut = new DataOutputStream(urlConnection.getOutputStream());
                        outPut.writeBytes(report.toString());
                        outPut.flush();
                        outPut.close();
                        inputStream = urlConnection.getInputStream();
                        // Reading the response code completes the POST; the body is not read and
                        // errors are only printed.
                        urlConnection.getResponseCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    } finally {
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ee) {
                                ee.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * mEventHandler must be non-null; pending ticks are removed before posting so only one chain
     * exists.
     */
    private void startTimerTick() {
        if (!needRepord) {
            return;
        }
        if (!mTimerTickStarted) {
            mTimerTickStarted = true;
            mEventHandler.removeCallbacks(mRunTimeTick);
            mEventHandler.postDelayed(mRunTimeTick, mReportInterval);
        }
    }

    /**
     * Cancels the pending tick and allows startTimerTick to schedule a new chain.
     */
    private void stopTimerTick() {
        mEventHandler.removeCallbacks(mRunTimeTick);
        mTimerTickStarted = false;
    }

    public void setAndroidIOCallback(IAndroidIO androidIO) {
        _setAndroidIOCallback(androidIO);
    }

    /**
     * Hands the holder's surface to native code and keeps the holder so keep-screen-on can follow
     * playback.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
        mSurfaceHolder = sh;
        _setVideoSurface(sh != null ? sh.getSurface() : null);
        updateSurfaceScreenOn();
    }

    /**
     * A bare Surface has no holder, so keep-screen-on is no longer managed for it.
     */
    public void setSurface(Surface surface) {
        mSurfaceHolder = null;
        _setVideoSurface(surface);
        updateSurfaceScreenOn();
    }

    private native void _setVideoSurface(Surface surface);

    public native void _prepareAsync();

    public native void _setForceDisplay();

    /**
     * Timing bases are set before the native prepare so first-packet and first-frame times are
     * measured from this call; detection is then requested, subject to its throttle, for later
     * sources.
     */
    @Override
    public void prepareAsync() {
        mPrepareStartTick = SystemClock.elapsedRealtime();
        mStartTime = SdkUtils.currentTimeMillis();
        startTimerTick();
        _prepareAsync();
        ipDetect(mIsInner, false);
    }

    public native void _setStreanLatency(int latency_ms, long server_timestamp_ms);

    public native void _setMaxCache(int MSec);

    private native void _start();

    @Override
    public void start() {
        // The wake lock and keep-screen-on are applied before native playback starts.
        stayAwake(true);
        _start();
    }

    private native void _stop();

    @Override
    public void stop() {
        stayAwake(false);
        // The tick is cancelled and the stop report is built before _stop, so it reads native
        // statistics while the player is still running.
        stopTimerTick();
        reportQuality(3);
        _stop();
    }

    private native void _pause();

    /**
     * Releases the wake lock and screen-on flag before pausing, without a report.
     */
    @Override
    public void pause() {
        stayAwake(false);
        _pause();
    }

    /**
     * Replaces any existing wake lock with one of the given mode and re-acquires it only if the
     * old lock was held. The lock is not reference-counted, so one release frees it however many
     * acquires came before.
     */
    @SuppressLint("Wakelock")
    public void setWakeMode(Context context, int mode) {
        boolean washeld = false;
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                washeld = true;
                mWakeLock.release();
            }
            mWakeLock = null;
        }

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(mode | PowerManager.ON_AFTER_RELEASE, IjkMediaPlayer.class.getName());
        mWakeLock.setReferenceCounted(false);
        if (washeld) {
            mWakeLock.acquire();
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (mScreenOnWhilePlaying != screenOn) {
            mScreenOnWhilePlaying = screenOn;
            updateSurfaceScreenOn();
        }
    }

    /**
     * Acquires or releases only on a state change, then updates keep-screen-on, which needs both
     * this flag and mScreenOnWhilePlaying.
     */
    @SuppressLint("Wakelock")
    private void stayAwake(boolean awake) {
        if (mWakeLock != null) {
            if (awake && !mWakeLock.isHeld()) {
                mWakeLock.acquire();
            } else if (!awake && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
        mStayAwake = awake;
        updateSurfaceScreenOn();
    }

    private void updateSurfaceScreenOn() {
        if (mSurfaceHolder != null) {
            mSurfaceHolder.setKeepScreenOn(mScreenOnWhilePlaying && mStayAwake);
        }
    }

    private native String _getAudioCodecInfo();

    private native String _getVideoCodecInfo();

    public interface OnControlMessageListener {
    }

    public interface OnMediaCodecSelectListener {
    }

    /**
     * Receives native invoke codes and bundles; onNativeInvoke forwards to it and EventHandler
     * sends SEI data with code 74752.
     */
    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    public interface OnVideoDataOutputListener {
    }

    public interface OnAudioDataOutputListener {
    }

    /**
     * Picks a hardware decoder by ranking every non-encoder codec that supports the MIME type and
     * returning the highest rank when it is at least 600. Example: "c2.android.avc.decoder" ranks
     * 100 and "omx.google.h264.decoder" 200, both rejected, while an unlisted "omx.vendor.avc"
     * with capabilities ranks 700 and is chosen.
     */
    public static class DefaultCodecSelector implements OnMediaCodecSelectListener {
        public static final DefaultCodecSelector DEFAULT_SELECTOR = new DefaultCodecSelector();

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public String onMediaCodecSelect(IMediaPlayer mp, String mimeType, int profile, int level) {
            if (TextUtils.isEmpty(mimeType)) {
                return null;
            }

            // A cached AVC choice is returned whatever profile and level are requested.
            if(TextUtils.equals(mimeType, "video/avc") && mBestAVCdecoder != null) {
                return mBestAVCdecoder;
            }

            String.format(Locale.US, "onSelectCodec: mime=%s, profile=%d, level=%d", mimeType, profile, level);
            ArrayList<CodecCandidate> candidateList = new ArrayList<CodecCandidate>();

            // Enumerates codecs through the index-based MediaCodecList API.
            int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                if (codecInfo.isEncoder()) {
                    continue;
                }

                String[] types = codecInfo.getSupportedTypes();
                if (types != null) {
                    for(String type : types) {
                        if (!TextUtils.isEmpty(type)) {
                            String.format(Locale.US, "    mime: %s", type);
                            if (type.equalsIgnoreCase(mimeType)) {
                                // rank the decoder by its name
                                CodecCandidate candidate = null;
                                String name = codecInfo.getName();
                                if (!TextUtils.isEmpty(name)) {
                                    String lowerName = name.toLowerCase(Locale.US);
                                    int rank;
                                    // Ranking rules: names without the "omx." prefix get 100,
                                    // listed software prefixes 200, "omx.ittiam." 0 and "omx.mtk."
                                    // 800. Other names use the known-rank table, else 700 when
                                    // capabilities exist for the type and 600 when they do not or
                                    // the query throws.
                                    if (!lowerName.startsWith("omx.")) {
                                        rank = 100;
                                    } else if (lowerName.startsWith("omx.pv") || lowerName.startsWith("omx.google.")
                                            || lowerName.startsWith("omx.ffmpeg.") || lowerName.startsWith("omx.k3.ffmpeg.")
                                            || lowerName.startsWith("omx.avcodec.")) {
                                        rank = 200;
                                    } else if (lowerName.startsWith("omx.ittiam.")) {
                                        rank = 0;
                                    } else if (lowerName.startsWith("omx.mtk.")) {
                                        rank = 800;
                                    } else {
                                        Integer knownRank = (Integer) CodecCandidate.getKnownCodecRanks().get(lowerName);
                                        if (knownRank != null) {
                                            rank = knownRank;
                                        } else {
                                            try {
                                                if (codecInfo.getCapabilitiesForType(mimeType) != null) {
                                                    rank = 700;
                                                } else {
                                                    rank = 600;
                                                }
                                            } catch (Throwable e) {
                                                rank = 600;
                                            }
                                        }
                                    }
                                    candidate = new CodecCandidate();
                                    candidate.mCodecInfo = codecInfo;
                                    candidate.mRank = rank;
                                }
                                if (candidate == null) {
                                    continue;
                                }
                                candidateList.add(candidate);
                                String.format(Locale.US, "candidate codec: %s rank=%d", codecInfo.getName(), candidate.mRank);
                                try {
                                    MediaCodecInfo.CodecCapabilities capabilities = candidate.mCodecInfo.getCapabilitiesForType(mimeType);
                                    int maxLevel = 0;
                                    int maxProfile = 0;
                                    if (capabilities != null && capabilities.profileLevels != null) {
                                        for (MediaCodecInfo.CodecProfileLevel lvl : capabilities.profileLevels) {
                                            if (lvl == null){continue;}
                                            maxProfile = Math.max(maxProfile, lvl.profile);
                                            maxLevel = Math.max(maxLevel, lvl.level);
                                        }
                                    }
                                    String avcProfileStr = "Unknown";
                                    String levelStr = "0";
                                    switch (maxProfile) {
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                                            avcProfileStr = "Baseline";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
                                            avcProfileStr = "Extends";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                                            avcProfileStr = "Main";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                                            avcProfileStr = "High";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:
                                            avcProfileStr = "High10";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:
                                            avcProfileStr = "High422";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:
                                            avcProfileStr = "High444";
                                            break;
                                    }
                                    switch (maxLevel) {
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel1:
                                            levelStr = "1";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:
                                            levelStr = "1b";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel11:
                                            levelStr = "11";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel12:
                                            levelStr = "12";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel13:
                                            levelStr = "13";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel2:
                                            levelStr = "2";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel21:
                                            levelStr = "21";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel22:
                                            levelStr = "22";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel3:
                                            levelStr = "3";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel31:
                                            levelStr = "31";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel32:
                                            levelStr = "32";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel4:
                                            levelStr = "4";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel41:
                                            levelStr = "41";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel42:
                                            levelStr = "42";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel5:
                                            levelStr = "5";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel51:
                                            levelStr = "51";
                                            break;
                                        case MediaCodecInfo.CodecProfileLevel.AVCLevel52:
                                            levelStr = "52";
                                            break;
                                    }
                                    String.format(Locale.US, "%s", String.format(Locale.US, " %s Profile Level %s (%d,%d)",avcProfileStr, levelStr, maxProfile, maxLevel));
                                } catch (Throwable e) {}
                            }
                        }
                    }
                }
            }

            // No decoder supports the type, so native code receives null.
            if (candidateList.isEmpty()) {
                return null;
            }
            CodecCandidate bestCandidate = candidateList.get(0);
            // Strict comparison keeps the earliest codec among equal ranks, so enumeration order
            // breaks ties.
            for (CodecCandidate candidate : candidateList) {
                if (candidate.mRank > bestCandidate.mRank) {
                    bestCandidate = candidate;
                }
            }

            // Ranks below 600 cover non-"omx." and software-prefixed codecs, so a null result is
            // returned for them.
            if (bestCandidate.mRank < 600) {
                String.format(Locale.US, "unaccetable codec: %s", bestCandidate.mCodecInfo.getName());
                return null;
            }
            String.format(Locale.US, "selected codec: %s rank=%d", bestCandidate.mCodecInfo.getName(), bestCandidate.mRank);

            // Only AVC choices are cached; other MIME types are ranked again on each call.
            if (TextUtils.equals(mimeType, "video/avc")) {
                mBestAVCdecoder = bestCandidate.mCodecInfo.getName();
            }
            return bestCandidate.mCodecInfo.getName();
        }
    }

    public void setKeepInBackground(boolean keepInBackground) {
    }

    public void setLogEnabled(boolean enable) {
    }

    public boolean isPlayable() {
        return true;
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    /**
     * A loop count of 0 means repeat and 1 means play once; the value goes both to the option and
     * to the native player.
     */
    public void setLooping(boolean looping) {
        int loopCount = looping ? 0 : 1;
        setOption(OPT_CATEGORY_PLAYER, "loop", loopCount);
        _setLoopCount(loopCount);
    }

    /**
     * Any native loop count other than 1 counts as looping.
     */
    public boolean isLooping() {
        int loopCount = _getLoopCount();
        return loopCount != 1;
    }

    private native void _setLoopCount(int loopCount);
    private native int _getLoopCount();

    public ITrackInfo[] getTrackInfo() {
        return getTrackInfo_2();
    }

    /**
     * Builds one track entry per stream in the native metadata, returning null when metadata or
     * its stream list is missing.
     */
    public IjkTrackInfo[] getTrackInfo_2() {
        Bundle bundle = getMediaMeta();
        if (bundle == null)
            return null;

        MediaMeta meta = MediaMeta.parse(bundle);
        if (meta == null || meta.mStreams == null)
            return null;
        ArrayList<IjkTrackInfo> trackInfos = new ArrayList<IjkTrackInfo>();
        // Types map case-insensitively to 1 video, 2 audio and 3 timed text; other stream types
        // keep the entry's default type.
        for (MediaMeta.StreamMeta streamMeta : (ArrayList<MediaMeta.StreamMeta>) meta.mStreams) {
            IjkTrackInfo trackInfo = new IjkTrackInfo(streamMeta);
            // track types: 1 video, 2 audio, 3 timed text
            if (streamMeta.mType.equalsIgnoreCase("video"))
                trackInfo.setTrackType(1);
            else if (streamMeta.mType.equalsIgnoreCase("audio"))
                trackInfo.setTrackType(2);
            else if (streamMeta.mType.equalsIgnoreCase("timedtext"))
                trackInfo.setTrackType(3);
            trackInfos.add(trackInfo);

        }
        return trackInfos.toArray(new IjkTrackInfo[trackInfos.size()]);
    }

    /**
     * Returns -1 for an unknown track type or when native code has no selection.
     */
    public int getSelectedTrack(int trackType) {
        long streamIndex = -1;
        switch (trackType) {
            case 1: // video
                streamIndex = _getPropertyLong(FFP_PROP_INT64_SELECTED_VIDEO_STREAM, -1);
                break;
            case 2: // audio
                streamIndex = _getPropertyLong(FFP_PROP_INT64_SELECTED_AUDIO_STREAM, -1);
                break;
            case 3: // timed text
                streamIndex = _getPropertyLong(FFP_PROP_INT64_SELECTED_TIMEDTEXT_STREAM, -1);
                break;
        }
        return (int) streamIndex;
    }

    /**
     * Track arguments are native stream indexes, as returned by getSelectedTrack.
     */
    public void selectTrack(int track) {
        _setStreamSelected(track, true);
    }

    public void deselectTrack(int track) {
        _setStreamSelected(track, false);
    }

    private native void _setStreamSelected(int stream, boolean select);

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoSarNum() {
        return mVideoSarNum;
    }

    public int getVideoSarDen() {
        return mVideoSarDen;
    }

    @Override
    public native boolean isPlaying();

    public native void seekTo(long msec);

    public native long getCurrentPosition();

    public native double getCurrentTime();

    public native long getDuration();

    /**
     * Screen-on and wake lock are cleared and listeners detached before the native release, so
     * late events reach no listener.
     */
    @Override
    public synchronized void release() {
        stayAwake(false);
        updateSurfaceScreenOn();
        resetListeners();
        stopTimerTick();
        _release();
    }

    private native void _release();

    /**
     * After the native reset, all pending messages and callbacks are removed, including a queued
     * tick, and the cached video size is cleared.
     */
    @Override
    public void reset() {
        _reset();
        mEventHandler.removeCallbacksAndMessages(null);

        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    private native void _reset();

    public native void setVolume(float leftVolume, float rightVolume);

    /**
     * Returns the audio session ID.
     *
     * @return the audio session ID.
     */
    public native int getAudioSessionId();

    /**
     * Metadata bundle from native code; may be null, which getTrackInfo_2 and reportQuality check.
     */
    public Bundle getMediaMeta() {
        return _getMediaMeta();
    }

    private native Bundle _getMediaMeta();

    /**
     * Takes one of the IJK_LOG levels defined above.
     */
    public static native void native_setLogLevel(int level);

    private native void _setFrameAtTime(String path, long start_time, long end_time, int num, int definition);

    private native void _setPropertyFloat(int property, float value);

    private native void _setPropertyLong(int property, long value);

    private native float _getPropertyFloat(int property, float default_value);

    private native long _getPropertyLong(int property, long default_value);

    public native int _setPlayCache(int bitmask);

    /**
     * Gets the current playback rate of the video player.
     *
     * @return current playback of the video
     */
    public float getPlaybackRate() {
        return _getPropertyFloat(FFP_PROP_FLOAT_PLAYBACK_RATE, 1.0f);
    }

    public float getDropFrameRate() {
        return _getPropertyFloat(FFP_PROP_FLOAT_DROP_FRAME_RATE, 0f);
    }

    /**
     * Sets the playback rate of the video player.
     *
     * @param speed
     */
    public void setPlaybackRate(float speed) {
        _setPropertyFloat(FFP_PROP_FLOAT_PLAYBACK_RATE, speed);
    }

    public void setSpeed(float speed) {
        _setPropertyFloat(FFP_PROP_FLOAT_PLAYBACK_RATE, speed);
    }

    /**
     * Returns the native playback rate with 0 as the default; the argument is not used.
     */
    public float getSpeed(float speed) {
        return _getPropertyFloat(FFP_PROP_FLOAT_PLAYBACK_RATE, 0f);
    }

    /**
     * Bytes per interval from native code; reportQuality multiplies by 8 and divides by 1000 for
     * its bitrate.
     */
    public long getTcpSpeed() {
        return _getPropertyLong(FFP_PROP_INT64_TCP_SPEED, 0);
    }

    public long getBitRate() {
        return _getPropertyLong(FFP_PROP_INT64_BIT_RATE, 0);
    }

    public long getSeekLoadDuration() {
        return _getPropertyLong(FFP_PROP_INT64_LATEST_SEEK_LOAD_DURATION, 0);
    }

    public long getPacketReadLoops() {
        return _getPropertyLong(FFP_PROP_INT64_READ_LOOPS, 0);
    }

    public long getPacketReadTries() {
        return _getPropertyLong(FFP_PROP_INT64_READ_PKT_TRIES, 0);
    }

    public long getVideoPacketCount() {
        return _getPropertyLong(FFP_PROP_INT64_READ_VPKT_NUM, 0);
    }

    public long getVideoPacketSize() {
        return _getPropertyLong(FFP_PROP_INT64_READ_VPKT_SIZE, 0);
    }

    public long getVideoPacketAbandonCount() {
        return _getPropertyLong(FFP_PROP_INT64_READ_VPKT_ABANDON_NUM, 0);
    }

    public long getVideoPacketAbandonSize() {
        return _getPropertyLong(FFP_PROP_INT64_READ_VPKT_ABANDON_SIZE, 0);
    }

    public long getAudioPacketCount() {
        return _getPropertyLong(FFP_PROP_INT64_READ_APKT_NUM, 0);
    }

    public long getAudioPacketSize() {
        return _getPropertyLong(FFP_PROP_INT64_READ_APKT_SIZE, 0);
    }

    public long getAudioPacketAbandonCount() {
        return _getPropertyLong(FFP_PROP_INT64_READ_APKT_ABANDON_NUM, 0);
    }

    public long getAudioPacketAbandonSize() {
        return _getPropertyLong(FFP_PROP_INT64_READ_APKT_ABANDON_SIZE, 0);
    }

    public long getReadEAGAIN() {
        return _getPropertyLong(FFP_PROP_INT64_READ_EAGAIN, 0);
    }

    /**
     * SRT transport statistics read from native code, defaulting to 0; rtt, loss total and loss
     * rate go into every report.
     */
    public long getSrtLossrate() {
        return _getPropertyLong(FFP_PROP_INT64_LOSS_RATE, 0);
    }

    public long getSrtRtt() {
        return _getPropertyLong(FFP_PROP_INT64_RTT, 0);
    }

    public long getSrtpktRecTotal() {
        return _getPropertyLong(FFP_PROP_INT64_PACKET_RECV_TOTAL, 0);
    }

    public long getSrtPktRecvLossTotal() {
        return  _getPropertyLong(FFP_PROP_INT64_PACKET_RECV_LOSS_TOTAL, 0);
    }

    public long getSrtSendNakTotal() {
        return  _getPropertyLong(FFP_PROP_INT64_SEND_NAK_TOTAL, 0);
    }

    public long getSrtByteRectTotal() {
        return  _getPropertyLong(FFP_PROP_INT64_BYTE_RECT_TOTAL, 0);
    }

    public int getVideoDecoder() {
        return (int) _getPropertyLong(FFP_PROP_INT64_VIDEO_DECODER, FFP_PROPV_DECODER_UNKNOWN);
    }

    public float getVideoOutputFramesPerSecond() {
        return _getPropertyFloat(PROP_FLOAT_VIDEO_OUTPUT_FRAMES_PER_SECOND, 0.0f);
    }

    public float getVideoDecodeFramesPerSecond() {
        return _getPropertyFloat(PROP_FLOAT_VIDEO_DECODE_FRAMES_PER_SECOND, 0.0f);
    }

    /**
     * Cache depth getters; duration and packet counts for audio and video are sent in each report.
     */
    public long getVideoCachedDuration() {
        return _getPropertyLong(FFP_PROP_INT64_VIDEO_CACHED_DURATION, 0);
    }

    public long getAudioCachedDuration() {
        return _getPropertyLong(FFP_PROP_INT64_AUDIO_CACHED_DURATION, 0);
    }

    public long getVideoCachedBytes() {
        return _getPropertyLong(FFP_PROP_INT64_VIDEO_CACHED_BYTES, 0);
    }

    public long getAudioCachedBytes() {
        return _getPropertyLong(FFP_PROP_INT64_AUDIO_CACHED_BYTES, 0);
    }

    public long getVideoCachedPackets() {
        return _getPropertyLong(FFP_PROP_INT64_VIDEO_CACHED_PACKETS, 0);
    }

    public long getAudioCachedPackets() {
        return _getPropertyLong(FFP_PROP_INT64_AUDIO_CACHED_PACKETS, 0);
    }

    public long getFileSize() {
        return _getPropertyLong(FFP_PROP_INT64_LOGICAL_FILE_SIZE, 0);
    }

    public long getAsyncStatisticBufBackwards() {
        return _getPropertyLong(FFP_PROP_INT64_ASYNC_STATISTIC_BUF_BACKWARDS, 0);
    }

    public long getAsyncStatisticBufForwards() {
        return _getPropertyLong(FFP_PROP_INT64_ASYNC_STATISTIC_BUF_FORWARDS, 0);
    }

    public long getAsyncStatisticBufCapacity() {
        return _getPropertyLong(FFP_PROP_INT64_ASYNC_STATISTIC_BUF_CAPACITY, 0);
    }

    /**
     * Byte count also used by the first-frame report for receiveKB and startup bitrate.
     */
    public long getTrafficStatisticByteCount() {
        return _getPropertyLong(FFP_PROP_INT64_TRAFFIC_STATISTIC_BYTE_COUNT, 0);
    }

    public long getCacheStatisticPhysicalPos() {
        return _getPropertyLong(FFP_PROP_INT64_CACHE_STATISTIC_PHYSICAL_POS, 0);
    }

    public long getCacheStatisticFileForwards() {
        return _getPropertyLong(FFP_PROP_INT64_CACHE_STATISTIC_FILE_FORWARDS, 0);
    }

    public long getCacheStatisticFilePos() {
        return _getPropertyLong(FFP_PROP_INT64_CACHE_STATISTIC_FILE_POS, 0);
    }

    public long getCacheStatisticCountBytes() {
        return _getPropertyLong(FFP_PROP_INT64_CACHE_STATISTIC_COUNT_BYTES, 0);
    }

    /**
     * Lets native code free its resources when the object is collected.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        native_finalize();
    }

    /**
     * Also drops the codec-select listener, which the base class does not know about.
     */
    @Override
    public void resetListeners() {
        super.resetListeners();
        mOnMediaCodecSelectListener = null;
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        mOnNativeInvokeListener = listener;
    }

    public void setOnMediaCodecSelectListener(OnMediaCodecSelectListener listener) {
        mOnMediaCodecSelectListener = listener;
    }

    public void setOnControlMessageListener(OnControlMessageListener listener) {
    }

    public void setOnVideoDataOutputListener(OnVideoDataOutputListener listener) {
    }

    public void setOnAudioDataOutputListener(OnAudioDataOutputListener listener) {
    }

    /**
     * Options go straight to native code; setDataSource(String) sets its own player options before
     * passing the source.
     */
    public void setOption(int category, String name, String value) {
        _setOption(category, name, value);
    }

    public void setOption(int category, String name, long value) {
        _setOption(category, name, value);
    }

    /**
     * Option categories taken by setOption; setDataSource uses FORMAT for headers and reuse_mux
     * and PLAYER for the rest.
     */
    public static final int OPT_CATEGORY_FORMAT                 = 1;
    public static final int OPT_CATEGORY_CODEC                  = 2;
    public static final int OPT_CATEGORY_SWS                    = 3;
    public static final int OPT_CATEGORY_PLAYER                 = 4;

    public void setDataSource(Context context, Uri uri) throws IOException {
        setDataSource(context, uri, null);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        final String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            setDataSource(uri.getPath());
            return;
        }
        if ("content".equals(scheme) && "settings".equals(uri.getAuthority())) {
            uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.getDefaultType(uri));
            if (uri == null) {
                throw new FileNotFoundException("Failed to resolve default ringtone");
            }
        }

        AssetFileDescriptor fd = null;
        try {
            // A null descriptor returns without setting any source.
            fd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (fd == null) {
                return;
            }
            // A negative declared length means the whole file, so the plain descriptor overload is
            // used.
            if (fd.getDeclaredLength() < 0) {
                setDataSource(fd.getFileDescriptor());
            } else {
                setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
            }
            return;
        } catch (SecurityException ignored) {
        } catch (IOException ignored) {
        } finally {
            // The asset descriptor is closed after the native call, whether the call succeeded or
            // not.
            if (fd != null) {
                fd.close();
            }
        }

        // fall back to the uri as a plain path
        setDataSource(uri.toString(), headers);
    }

    /**
     * Each header becomes "key:value\r\n", with an empty value leaving just "key:"; for example,
     * {A:1, B:""} gives "A:1\r\nB:\r\n". The options are set inside the loop, so the last call
     * carries every header.
     */
    public void setDataSource(String path, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                sb.append(entry.getKey());
                sb.append(":");
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    sb.append(entry.getValue());
                }
                sb.append("\r\n");
                setOption(OPT_CATEGORY_FORMAT, "headers", sb.toString());
                setOption(OPT_CATEGORY_FORMAT, "protocol_whitelist",
                        "async,cache,crypto,file,http,https,ijkhttphook,ijkinject,ijklivehook,ijklongurl,ijksegment,ijktcphook,pipe,rtp,tcp,tls,udp,ijkurlhook,data");
            }
        }
        setDataSource(path);
    }

    /**
     * Duplicates the caller's descriptor so closing it here leaves the caller's own descriptor
     * open; the duplicate is closed once the native call returns.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void setDataSource(FileDescriptor fd) throws IOException {
        ParcelFileDescriptor pfd = ParcelFileDescriptor.dup(fd);
        try {
            _setDataSourceFd(pfd.getFd());
        } finally {
            pfd.close();
        }
    }

    private void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        setDataSource(fd);
    }

    public void setDataSource(IMediaDataSource mediaDataSource) {
        _setDataSource(mediaDataSource);
    }

    private native void _setDataSource(String path, String[] keys, String[] values);

    private native void _setDataSourceFd(int fd);

    private native void _setDataSource(IMediaDataSource mediaDataSource);

    private native void _setOption(int category, String name, String value);

    private native void _setOption(int category, String name, long value);

    /**
     * Called once per process through initNativeOnce.
     */
    public static native void native_init();

    /**
     * Receives the weak reference that native code passes back to the static callbacks.
     */
    private native void native_setup(Object IjkMediaPlayer_this);

    private native void native_finalize();

    public static native void native_profileBegin(String libName);

    public static native void native_profileEnd();

    private native void native_message_loop(Object IjkMediaPlayer_mediaplayer_ref);
    /**
     * Static native detection: _ipDetect takes a source list, timeouts in seconds and ms, round
     * count, period, version, ping type and port, and returns a service IP. The calls below read
     * the candidates and best IP it keeps.
     */
    public native static String _ipDetect(String ip_src, int timeout_sec, int total_timeout_msec, int test_round, int period_msec, int sdkVer, int pingType, int port);
    public native static int _getDetectVer();
    /**
     * Decides whether a 404 reply from the detection server still leads to probing; its network
     * argument comes from ipDetect.
     */
    public native static boolean _needIpDetect(boolean network);
    public native static String _getIpByIndex(int index);
    public native static int _getIpNum();
    /**
     * _getBestIP and _setBestIp share the native best-IP state that ipDetect reads back into
     * mBestIp.
     */
    public native static String _getBestIP();
    public native static void _setBestIp(String ip);

    public native String _getStreamUrl(String url);
    public native int getLastFrame(byte[] data);
    public native void _setMute(int isSilent);
    public native static String _getColorFormatName(int mediaCodecColorFormat);

    /**
     * Holds the player weakly so queued messages do not keep a released player alive.
     */
    private static class EventHandler extends Handler {
        public final WeakReference<IjkMediaPlayer> mWeakPlayer;

        public EventHandler(IjkMediaPlayer mp, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<IjkMediaPlayer>(mp);
        }

        @Override
        public void handleMessage(Message msg) {
            IjkMediaPlayer player = mWeakPlayer.get();
            // Messages are dropped once the player has been collected or its native handle is 0.
            if (player == null || player.mNativeMediaPlayer == 0) {
                return;
            }

            switch (msg.what) {
            case MEDIA_NOP:
                break;
            case MEDIA_PREPARED: {
                // Prepare time is measured from prepareAsync and sent as "prepared".
                player.notifyOnPrepared();
                player.mPrepareDuration = SystemClock.elapsedRealtime() - player.mPrepareStartTick;
                break;
            }
            // Completion drops the wake lock before the listener is told.
            case MEDIA_PLAYBACK_COMPLETE:
                player.stayAwake(false);
                player.notifyOnCompletion();
                break;
            case MEDIA_BUFFERING_UPDATE:
                // The percentage is arg1 times 100 over the native duration, with negative
                // positions treated as 0 and the result capped at 100; 30000 against 60000 gives
                // 50, and 0 when duration is not positive.
                long bufferPos = msg.arg1;
                if (bufferPos < 0) {
                    bufferPos = 0;
                }
                long duration = player.getDuration();
                mDuration = duration;
                long percent = 0;
                if (duration > 0) {
                    percent = bufferPos * 100 / duration;
                }
                if (percent >= 100) {
                    percent = 100;
                }
                player.notifyOnBufferingUpdate((int) percent);
                break;
            case MEDIA_SEEK_COMPLETE:
                player.notifyOnSeekComplete();
                break;
            case MEDIA_SET_VIDEO_SIZE:
                player.mVideoWidth = msg.arg1;
                player.mVideoHeight = msg.arg2;
                player.notifyOnVideoSizeChanged(player.mVideoWidth, player.mVideoHeight,
                        player.mVideoSarNum, player.mVideoSarDen);
                break;
            // The error code is kept for reports; when no listener handles the error, completion
            // is signalled instead.
            case MEDIA_ERROR:
                player.mErrorCode = msg.arg2;
                if (!player.notifyOnError(msg.arg1, msg.arg2)) {
                    player.notifyOnCompletion();
                }
                player.stayAwake(false);
                break;
            case MEDIA_INFO:
                // 3: video rendering start, 10002: audio rendering start,
                // 701: buffering start, 702: buffering end
                if (msg.arg1 == 3) {
                    // First video frame time starts the first-frame report; block counting below
                    // waits for this value to be non-zero.
                    player.mFirstVideoFrame = SystemClock.elapsedRealtime() - player.mPrepareStartTick;
                    player.reportQuality(0);
                } else if (msg.arg1 == 10002) {
                    player.mFirstAudioFrame = SystemClock.elapsedRealtime() - player.mPrepareStartTick;
                } else if (msg.arg1 == 701) {
                    // Buffering start counts as a block only after the first video frame, so
                    // startup buffering is not counted.
                    if (player.mFirstVideoFrame != 0) {
                        player.mBlockCnt ++;
                        player.mBlockStartTime = SystemClock.elapsedRealtime();
                        // Block times are stored relative to prepare start; the first one is
                        // recorded once.
                        player.mLastBlockTime = player.mBlockStartTime - player.mPrepareStartTick;
                        if (player.mFirstBlockTime == 0)
                            player.mFirstBlockTime = player.mLastBlockTime;
                        player.reportQuality(2);
                    }
                } else if (msg.arg1 == 702 && player.mFirstVideoFrame != 0 && player.mBlockStartTime != 0) {
                    // Buffering end adds the stall length to the running total, only when a block
                    // start was seen.
                    player.mBlockDuration += (SystemClock.elapsedRealtime() - player.mBlockStartTime);
                }
                // Every info code still reaches the info listener after the bookkeeping above.
                player.notifyOnInfo(msg.arg1, msg.arg2);
                break;
            case MEDIA_TIMED_TEXT:
                if (msg.obj == null) {
                    player.notifyOnTimedText(null);
                } else {
                    // Timed text is wrapped with a fixed 1x1 bounds rectangle; a null payload
                    // clears the text.
                    TimedTextEntry entry = new TimedTextEntry(new Rect(0, 0, 1, 1), (String)msg.obj);
                    player.notifyOnTimedText(entry);
                }
                break;
            // Sample aspect ratio updates reuse the cached width and height in the size-changed
            // callback.
            case MEDIA_SET_VIDEO_SAR:
                player.mVideoSarNum = msg.arg1;
                player.mVideoSarDen = msg.arg2;
                player.notifyOnVideoSizeChanged(player.mVideoWidth, player.mVideoHeight,
                        player.mVideoSarNum, player.mVideoSarDen);
                break;
            case MEDIA_SEI:
                // SEI text is parsed as JSON; its "et" value is treated as a ms time stamp. Any
                // parse error skips both the delay update and the listener call.
                String sei = (String)msg.obj;
                if (!TextUtils.isEmpty(sei)) {
                    long delay;
                    try {
                        JSONObject pp = new JSONObject(sei);
                        delay = pp.getLong("et");
                        long now = SdkUtils.currentTimeMillis();
                        if (now > 0 && delay > 0 ) {
                            // Delay is now minus the stamp; if now is 1000500 and "et" is 1000000,
                            // the delay is 500 ms and is kept, while values of 100000 or more, 0
                            // or below are ignored.
                            delay = now - delay;
                        } else {
                            delay = 0;
                        }
                        if (delay < 100000 && delay > 0) {
                            player.mDelay = delay;
                        }
                        OnNativeInvokeListener listener = player.mOnNativeInvokeListener;
                        Bundle args = new Bundle();
                        args.putString("info", sei);
                        if (listener != null) {
                            // The raw SEI string goes to the listener under code 74752 even when
                            // the delay was rejected.
                            listener.onNativeInvoke(74752, args);
                        }
                    } catch (Exception e2){
                        e2.toString();
                    }
                }
            // SEI handling falls through to here, which only breaks.
            default:
                break;
            }
        }
    }

    /*
     * Called from native code; posts the event to the event handler.
     */
    @CalledByNative
    public static void postEventFromNative(Object weakThiz, int what,
            int arg1, int arg2, Object obj) {
        // Runs on the thread native code calls from and forwards the event to EventHandler; a
        // collected player drops the event.
        if (weakThiz == null) {
            return;
        }

        IjkMediaPlayer mp = (IjkMediaPlayer) ((WeakReference) weakThiz).get();
        if (mp == null) {
            return;
        }
        // MEDIA_INFO with arg1 2 calls start() immediately on this thread, before the event is
        // queued.
        if (what == MEDIA_INFO && arg1 == 2) {
             mp.start();
        }

        // Without an event handler the event is discarded.
        if (mp.mEventHandler != null) {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mp.mEventHandler.sendMessage(m);
        }
    }


    /**
     * Throws IllegalStateException when the reference is missing or the player is gone, unlike
     * onSelectCodec, which returns null.
     */
    @CalledByNative
    public static boolean onNativeInvoke(Object weakThiz, int what, Bundle args) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference<?>))
            throw new IllegalStateException("<null weakThiz>.onNativeInvoke()");

        @SuppressWarnings("unchecked")
        WeakReference<IjkMediaPlayer> weakPlayer = (WeakReference<IjkMediaPlayer>) weakThiz;
        IjkMediaPlayer player = weakPlayer.get();
        if (player == null)
            throw new IllegalStateException("<null weakPlayer>.onNativeInvoke()");

        // First-packet time is recorded once, on the first 74244 code, even when no listener is
        // set.
        OnNativeInvokeListener listener = player.mOnNativeInvokeListener;
        // 74244: first packet received
        if (player.mFirstPktTime == 0 && what == 74244) {
            player.mFirstPktTime = SystemClock.elapsedRealtime() - player.mPrepareStartTick;
        }

        // The server address from a 74497 bundle is stored only when a listener exists and returns
        // true.
        if (listener != null && listener.onNativeInvoke(what, args)) {
            // 74497: server ip
            if (what == 74497) {
                player.mServerIp = args.getString("ip", "");
            }
            return true;
        }

        return false;
    }

    /**
     * Any listener that is not a DefaultCodecSelector is replaced by the shared default, so
     * selection always goes through its ranking and AVC cache.
     */
    @CalledByNative
    public static String onSelectCodec(Object weakThiz, String mimeType, int profile, int level) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference<?>))
            return null;

        @SuppressWarnings("unchecked")
        IjkMediaPlayer player = ((WeakReference<IjkMediaPlayer>) weakThiz).get();
        if (player == null)
            return null;

        OnMediaCodecSelectListener listener = player.mOnMediaCodecSelectListener;
        if (!(listener instanceof DefaultCodecSelector))
            listener = IjkMediaPlayer.DefaultCodecSelector.DEFAULT_SELECTOR;

        return ((DefaultCodecSelector) listener).onMediaCodecSelect(player, mimeType, profile, level);
    }

    /**
     * Checks only that the weak reference still points to a live player, throwing
     * IllegalStateException otherwise.
     */
    @CalledByNative
    public static void onVideoDataOutput(Object weakThiz, int res1, int res2,
                                          int color, ByteBuffer data, int datalen) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference<?>))
            throw new IllegalStateException("<null weakThiz>.onVideoDataOutput()");

        @SuppressWarnings("unchecked")
        WeakReference<IjkMediaPlayer> weakPlayer = (WeakReference<IjkMediaPlayer>) weakThiz;
        IjkMediaPlayer player = weakPlayer.get();
        if (player == null)
            throw new IllegalStateException("<null weakPlayer>.onNativeInvoke()");
    }

    /**
     * Same reference check as the video callback, for audio data.
     */
    @CalledByNative
    public static void onAudioDataOutput(Object weakThiz, int res1, int res2,
                                          ByteBuffer buffer, int bytessize) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference<?>))
            throw new IllegalStateException("<null weakThiz>.onAudioDataOutput()");

        @SuppressWarnings("unchecked")
        WeakReference<IjkMediaPlayer> weakPlayer = (WeakReference<IjkMediaPlayer>) weakThiz;
        IjkMediaPlayer player = weakPlayer.get();
        if (player == null)
            throw new IllegalStateException("<null weakPlayer>.onNativeInvoke()");
    }

    /**
     * Registers a custom IO handler with the native player.
     */
    private native void _setAndroidIOCallback(IAndroidIO androidIO);

    /**
     * Video size and aspect ratio are written by EventHandler from native events and read by the
     * getters and reports; the error code holds the latest arg2 of MEDIA_ERROR.
     */
    public int mVideoWidth;
    public int mVideoHeight;
    public int mVideoSarNum;
    public int mVideoSarDen;
    public int mErrorCode;
}
