/*
 * Uploads local files to the Qiniu object store. The upload token is signed here from the Qiniu
 * keys that ThirdKeyManager holds; a failed upload asks the backend for a token once and tries
 * again. Outcomes go to IFileCoreClient listeners by name, to a given ActionCallback, or into a
 * Flow of results.
 * With UriSetting.Local naming an upload host, files go there over plain http.
 */
package com.pelridor.xchat_core.file

import android.util.ArrayMap
import callback.ActionCallback
import com.qualerix.library_utils.log.LogUtil
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.utils.UrlSafeBase64
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.ThirdKeyManager
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.UriSetting
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.util.UUIDUtil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import java.io.File
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Sends each upload through one shared UploadManager and signs the token locally from a single
 * shared policy object. Only the listener-based upload and uploadPhoto paths can retry once, using
 * a backend token. The callback-based upload never retries.
 */
class FileStorageCoreImpl : AbstractBaseCore(), IFileCore {

    companion object {
        @JvmStatic
        private fun createUploadManager(): UploadManager {
            val host = UriSetting.localUploadUrl?.substringAfter("://")
            // When a local upload host is set, every upload goes to that single fixed host over
            // http. When none is set, the default UploadManager configuration is used.
            if (host != null) return UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(host))).useHttps(false).build())

            return UploadManager()
        }

        @JvmStatic
        private fun createScopeJson(): JSONObject {
            // Holds only the scope at first. Every entry point writes a fresh "deadline" into this
            // same object right before signing, so the signed policy always carries the latest
            // deadline.
            val json = JSONObject()
            json.put("scope", "appfancy")

            return json
        }

        @JvmStatic
        private fun createMac(): Mac {
            val sk = ThirdKeyManager.getQiniuSecretKey() ?: ""
            // The secret key's UTF-8 bytes become the HMAC-SHA1 key. The Mac is built once and
            // reused for every token.
            val sks = SecretKeySpec(sk.toByteArray(StandardCharsets.UTF_8), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(sks)

            return mac
        }

        /**
         * Handles a completed listener-based photo upload. A null response counts as failure, just
         * like a non-OK one. On failure with isRetry true, it fetches a backend token and uploads
         * again with isRetry false. The second failure therefore ends in onUploadPhotoFail rather
         * than another retry.
         */
        @JvmStatic
        private fun onUploadPhotoResult(
            isRetry: Boolean,
            impl: FileStorageCoreImpl,
            file: File,
            key: String?,
            response: ResponseInfo?,
            resultInfo: JSONObject?
        ) {
            LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- response success, key info : $key")
            LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- response success, response info : $response")
            LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- response success, result info : $resultInfo")
            if (response?.isOK == true) {
                // The public URL is the fixed media host plus the key the store returned, followed
                // by the imageslim query. For example, key "abc" gives ".../abc?imageslim".
                val picUrl = "https://res.media.example/${resultInfo!!.getString("key")}?imageslim"
                impl.notifyClients(IFileCoreClient::class.java, "onUploadPhoto", picUrl)
            } else {
                if (isRetry) {
                    impl.retryQiNiuTokenByPhoto(file)
                } else {
                    impl.notifyClients(IFileCoreClient::class.java, "onUploadPhotoFail")
                    LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- response error")
                }
            }
        }

        /**
         * Has the same flow as onUploadPhotoResult, but uses the generic client callbacks onUpload
         * and onUploadFail and retries through retryQiNiuToken.
         */
        @JvmStatic
        private fun onUploadResult(
            isRetry: Boolean,
            impl: FileStorageCoreImpl,
            file: File,
            key: String?,
            response: ResponseInfo?,
            resultInfo: JSONObject?
        ) {
            LogUtil.i("FileStorageCoreImpl", "do upload -- response success, key info : $key")
            LogUtil.i("FileStorageCoreImpl", "do upload -- response success, response info : $response")
            LogUtil.i("FileStorageCoreImpl", "do upload -- response success, result info : $resultInfo")
            if (response?.isOK == true) {
                val picUrl = "https://res.media.example/${resultInfo!!.getString("key")}?imageslim"
                impl.notifyClients(IFileCoreClient::class.java, "onUpload", picUrl)
            } else {
                if (isRetry) {
                    impl.retryQiNiuToken(file)
                } else {
                    impl.notifyClients(IFileCoreClient::class.java, "onUploadFail")
                    LogUtil.i("FileStorageCoreImpl", "do upload -- response error.")
                }
            }
        }
    }
    /**
     * Built on first use, so UriSetting.localUploadUrl is read only once. Changing that setting
     * afterwards has no effect on this instance.
     */
    private val uploadManager: UploadManager by lazy(LazyThreadSafetyMode.NONE) {
        createUploadManager()
    }

    /**
     * Created lazily, so the secret key is read from ThirdKeyManager once. A key that changes
     * later is not picked up by this Mac.
     */
    private val mac: Mac by lazy(LazyThreadSafetyMode.NONE) {
        createMac()
    }

    /**
     * A single policy object shared by all three upload entry points.
     */
    private val json: JSONObject by lazy(LazyThreadSafetyMode.NONE) {
        createScopeJson()
    }

    private fun generatorKey(): String {
        // Each put gets a new key from UUIDUtil, so the object name in the bucket never depends on
        // the local file name.
        return UUIDUtil.getUUID()
    }

    private fun generatorToken(): String {
        // 生成 token
        val bytes = json.toString().toByteArray(StandardCharsets.UTF_8)
        // The token has the form "accessKey:sign:encode". Here, encode is the URL-safe Base64 of
        // the policy JSON, and sign is the URL-safe Base64 of the HMAC-SHA1 over that encoded
        // text, not over the raw JSON.
        val encode = UrlSafeBase64.encodeToString(bytes)

        val hmac = hmacSHA1Encrypt(encode)
        val sign = UrlSafeBase64.encodeToString(hmac)

        return "${ThirdKeyManager.getQiniuAccessKey()}:$sign:$encode"
    }

    private fun hmacSHA1Encrypt(encryptText: String): ByteArray {
        // doFinal resets the shared Mac after computing, which lets the next token reuse it
        // without calling init again.
        return mac.doFinal(encryptText.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * 重新获取token，并再尝试上传
     *
     * @param file 需要上传文件
     */
    private fun retryQiNiuToken(file: File) {
        // The backend token request carries the default common parameters plus the current uid and
        // ticket. The !! calls throw if IAuthCore is not registered.
        val paramsMap = CommonParamUtil.getDefaultParam()
        paramsMap["uid"] = CoreManager.getCore(IAuthCore::class.java)!!.currentUid.toString()
        paramsMap["ticket"] = CoreManager.getCore(IAuthCore::class.java)!!.ticket

        // This request is asynchronous. The token the backend returns in the callback replaces the
        // locally signed one for the second attempt.
        OkHttpManager.getInstance().getRequest(
            UriProvider.getQiNiuRequestToken(),
            paramsMap,
            object : HttpRequestCallBack<String>() {
                override fun onFailure(code: Int, msg: String) {
                    notifyClients(IFileCoreClient::class.java, "onUploadFail")
                    LogUtil.i("FileStorageCoreImpl", "do upload -- request Token from qiniu fail, code : $code ; msg : $msg")
                }

                override fun onSuccess(response: String?, token: String?) {
                    // A null or empty token can't be used for a put, so it is treated the same as
                    // a request failure.
                    if (token.isNullOrEmpty()) {
                        notifyClients(IFileCoreClient::class.java, "onUploadFail")
                        LogUtil.i("FileStorageCoreImpl", "do upload -- request Token from qiniu, but token params is null or empty.")
                    } else {
                        LogUtil.i("FileStorageCoreImpl", "do upload -- request Token from qiniu success.")
                        // isRetry = false makes this the last attempt: a further upload failure
                        // reports onUploadFail instead of requesting yet another token.
                        upload(file, token, isRetry = false)
                    }
                }
            })
    }

    /**
     * 重新获取token，并再尝试上传照片
     *
     * @param file 需要上传文件
     */
    private fun retryQiNiuTokenByPhoto(file: File) {
        val paramsMap = CommonParamUtil.getDefaultParam()
        paramsMap["uid"] = CoreManager.getCore(IAuthCore::class.java)!!.currentUid.toString()
        paramsMap["ticket"] = CoreManager.getCore(IAuthCore::class.java)!!.ticket

        OkHttpManager.getInstance().getRequest(
            UriProvider.getQiNiuRequestToken(),
            paramsMap,
            object : HttpRequestCallBack<String>() {
                override fun onFailure(code: Int, msg: String) {
                    notifyClients(IFileCoreClient::class.java, "onUploadPhotoFail")
                    LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- response success, but do not contains key.")
                }

                override fun onSuccess(response: String?, token: String?) {
                    if (token.isNullOrEmpty()) {
                        notifyClients(IFileCoreClient::class.java, "onUploadPhotoFail")
                        LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- request Token from qiniu, but token params is null or empty.")
                    } else {
                        LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- request Token from qiniu success.")
                        // isRetry = false limits photo uploads to one backend-token retry, in the
                        // same way as the generic path.
                        uploadPhoto(file, token, isRetry = false)
                    }
                }
            })
    }

    /**
     * Signs a token that is valid for one hour. For example, at epoch second 1000 the deadline is
     * 4600. It then starts the upload with retry enabled.
     */
    override fun upload(file: File?) {
        try {
            if (file != null) {
                // 设置 Deadline
                val deadline: Long = System.currentTimeMillis() / 1000 + 3600
                LogUtil.i("FileStorageCoreImpl", "do upload -- deadline : $deadline")
                // Must come before generatorToken so that the new deadline is part of the encoded
                // and signed policy.
                json.put("deadline", deadline)
                val uploadToken = generatorToken()
                LogUtil.i("FileStorageCoreImpl", "do upload -- uploadToken generated.")
                // Calls the private overload with its default isRetry = true, which allows one
                // retry through the backend token.
                upload(file, uploadToken)
            } else {
                LogUtil.i("FileStorageCoreImpl", "do upload -- file is null.")
                notifyClients(IFileCoreClient::class.java, "onUploadFail")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i("FileStorageCoreImpl", "do upload -- occur some error, error msg : ${e.message}")
            notifyClients(IFileCoreClient::class.java, "onUploadFail")
        }
    }

    /**
     * Wraps the callback-based upload. Each callback path sends one Result and then closes the
     * channel. A null or empty URL is turned into a failure rather than a success.
     */
    override fun uploadFlow(file: File?) = callbackFlow {
        upload(file, object : ActionCallback<String> {
            override fun onSuccess(url: String?) {
                if (url.isNullOrEmpty()) {
                    trySend(Result.failure(Exception(("url is null"))))
                } else {
                    trySend(Result.success(url))
                }
                close()
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                trySend(Result.failure(Exception(errorMsg)))
                close()
            }
        })
        // Keeps the flow open until the callback closes it or the collector stops collecting.
        awaitClose {
            cancel()
        }
    }

    /**
     * Mirrors upload(file), except that results go to the photo callbacks onUploadPhoto and
     * onUploadPhotoFail, so listeners can tell the two kinds apart.
     */
    override fun uploadPhoto(file: File?) {
        try {
            if (file != null) {
                // 设置 Deadline
                val deadline: Long = System.currentTimeMillis() / 1000 + 3600
                LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- deadline : $deadline")
                json.put("deadline", deadline)
                val uploadToken = generatorToken()
                LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- uploadToken generated.")
                uploadPhoto(file, uploadToken)
            } else {
                LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- file is null.")
                notifyClients(IFileCoreClient::class.java, "onUploadPhotoFail")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i("FileStorageCoreImpl", "do uploadPhoto -- occur some error, error msg : ${e.message}")
            notifyClients(IFileCoreClient::class.java, "onUploadPhotoFail")
        }
    }

    /**
     * 七牛云上传
     *
     * @param file        需要上传文件
     * @param uploadToken 上传 Token
     */
    private fun upload(file: File, uploadToken: String, isRetry: Boolean = true) {
        // callType 0 sends the completion to onUploadResult, which uses the generic client
        // callbacks.
        val completionHandler = UploadCompleteHandler(isRetry, this, file, 0)
        val key = generatorKey()
        // The final null means the put uses no extra upload options.
        uploadManager.put(file, key, uploadToken, completionHandler, null)
    }

    /**
     * 上传照片
     *
     * @param file        需要上传文件
     * @param uploadToken 上传 Token
     */
    private fun uploadPhoto(file: File, uploadToken: String, isRetry: Boolean = true) {
        // callType 1 sends the completion to onUploadPhotoResult, which uses the photo client
        // callbacks.
        val completionHandler = UploadCompleteHandler(isRetry, this, file, 1)
        val key = generatorKey()
        uploadManager.put(file, key, uploadToken, completionHandler, null)
    }

    /**
     * Reports to the given callback only, not to listeners, and never retries. The error codes are
     * -1 for an exception, -2 for a null file and -3 for a response without a key.
     */
    override fun upload(file: File?, callback: ActionCallback<in String>) {
        try {
            if (file != null) {
                // 设置 Deadline
                val deadline: Long = System.currentTimeMillis() / 1000 + 3600
                LogUtil.i("FileStorageCoreImpl", "do uploadLog -- deadline : $deadline")
                json.put("deadline", deadline)
                val uploadToken = generatorToken()
                LogUtil.i("FileStorageCoreImpl", "do uploadLog -- uploadToken generated.")

                uploadManager.put(file,
                    generatorKey(),
                    uploadToken,
                    { key, response, resultInfo ->
                        LogUtil.i("FileStorageCoreImpl", "do uploadLog -- response success, key info : $key")
                        LogUtil.i("FileStorageCoreImpl", "do uploadLog -- response success, response info : $response")
                        LogUtil.i("FileStorageCoreImpl", "do uploadLog -- response success, result info : $resultInfo")
                        // Success here is judged by whether the result JSON has a "key", not by
                        // response.isOK. A null result counts as failure.
                        if (resultInfo != null && resultInfo.has("key")) {
                            val picUrl = resultInfo.getString("key")
                            callback.onSuccess("https://res.media.example/" + picUrl + "?imageslim")
                        } else {
                            callback.onFail(-3, "upload file occur some error, message is : $response")
                            LogUtil.i("FileStorageCoreImpl", "do uploadLog -- response success, but do not contains key.")
                        }
                    },
                    null)
            } else {
                LogUtil.i("FileStorageCoreImpl", "do uploadLog -- file is null.")
                callback.onFail(-2, "file is null, please reselect.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail(-1, "upload error")
            LogUtil.i("FileStorageCoreImpl", "do uploadLog -- occur some error, error msg : ${e.message}")
        }
    }

    // callType 0: 普通上传, 1: 照片上传
    private class UploadCompleteHandler(private val isRetry: Boolean, private val impl: FileStorageCoreImpl, private val file: File, private val callType: Int) : UpCompletionHandler {

        /**
         * Any callType other than 0 goes to the photo handler. Both handlers receive isRetry and
         * the file so they can restart the upload with a backend token.
         */
        override fun complete(key: String?, info: ResponseInfo?, resultInfo: JSONObject?) {
            if (callType == 0) {
                onUploadResult(isRetry, impl, file, key, info, resultInfo)
            } else {
                onUploadPhotoResult(isRetry, impl, file, key, info, resultInfo)
            }
        }
    }
}
