/*
 * Handles phone SMS verification. It picks a provider for each country code, sends codes through
 * Firebase or the server, checks entered codes and uploads every send or check outcome. sendSms
 * and checkSms both start with getCurrentCountryType, which asks the server once per country code
 * and caches the provider type. When no type can be found, the action stops with no upload.
 * Firebase callbacks are turned into suspending calls with suspendCancellableCoroutine and the
 * helper callback classes. setActivity has to be called before sending, because the Firebase
 * request needs a live activity.
 */
package com.garnozo.mobile.model.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.FirebaseAuthManager
import com.pelridor.xchat_core.auth.SmsFilterInfo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.SmsRepository
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import app.search.ui.AppUtils.reportException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

class SmsViewModel(private val smsRepository: SmsRepository) : BaseViewModel() {

    private val TAG = "SMS[SmsViewModel]"

    /**
     * Passing this context to viewModelScope.launch runs each job on the IO dispatcher as a child
     * of viewModelScope's job, and uncaught exceptions are routed to AudioRoomExceptionHandler.
     */
    private val scope = Dispatchers.IO + AudioRoomExceptionHandler(TAG)

    /**
     * The reference is weak so the activity is not kept alive. A cleared or destroyed activity
     * makes the Firebase send resolve to false without contacting Firebase.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null

    // 默认短信运营商缓存
    private val smsTypeCache by lazy { ConcurrentHashMap<String, Int>() }
    private val mutableSending = MutableLiveData(false)
    val sending: LiveData<Boolean> = mutableSending
    /**
     * Replay is 0, so collectors only see emissions made after they subscribe.
     */
    private val mutableEvents = MutableSharedFlow<Boolean>(replay = 0)
    val events: SharedFlow<Boolean> = mutableEvents
    private val mutableResults = MutableSharedFlow<CheckSmsResult?>(replay = 0)
    val results: SharedFlow<CheckSmsResult?> = mutableResults

    fun setActivity(appCompat: BaseMvpActivity<*, *>) {
        activityRef = WeakReference(appCompat)
    }

    /**
     * 本地校验Firebase验证码
     *
     * @param windowType        登录窗口类型
     * @param countryShort      国家缩写
     * @param countryCode       国际码
     * @param phone             手机号码
     * @param smsCode           短信验证码
     */
    fun checkSms(
        windowType:Int,
        countryShort: String,
        countryCode: String,
        phone: String,
        smsCode: String
    ){
        viewModelScope.launch(scope){
            // 验证短信验证码
            val smsType = getCurrentCountryType(countryShort, countryCode, phone,windowType)
            if (smsType == null) {
                mutableResults.emit(null)
                return@launch
            }

            // state starts as CHECK_STATE_SKIP, so a provider other than Firebase reaches the else
            // branch, where the server checks the code.
            var state = CHECK_STATE_SKIP
            var checkResult: CheckSmsResult? = null
            if (smsType == SMS_PROVIDER_FIREBASE){
                // 本地校验Firebase验证码
                checkResult = suspendCancellableCoroutine<CheckSmsResult?> { continuation ->
                    FirebaseAuthManager.doVerifyPhoneCodeValid(
                        smsCode,
                        PhoneLoginCallback(smsCode, continuation, phone, countryCode)
                    )
                }
                // The coroutine is suspended until PhoneLoginCallback resumes it, and a null
                // result counts as failure.
                state = if (checkResult != null) CHECK_STATE_SMS_USE else CHECK_STATE_FAIL
            }
            when (state) {
                CHECK_STATE_SMS_USE -> {
                    requestUploadSmsState(SMS_PROVIDER_FIREBASE,SMS_UP_API_CHECK_STATE_SUCCESS,countryCode,phone)
                }
                CHECK_STATE_FAIL -> {
                    requestUploadSmsState(SMS_PROVIDER_FIREBASE,SMS_UP_API_CHECK_STATE_FAIL,countryCode,phone)
                }
                else -> {
                    // A request that throws counts as a failed check.
                    val checked = try {
                        smsRepository.checkSmsByNetwork(phone, countryCode, smsCode).isSuccess()
                    } catch (e: Exception) {
                        LogUtil.d(TAG, "checkSmsByNetwork is error ${e.message}")
                        false
                    }
                    requestUploadSmsState(SMS_PROVIDER_NETWORK,if (checked) SMS_UP_API_CHECK_STATE_SUCCESS else SMS_UP_API_CHECK_STATE_FAIL,countryCode,phone)
                    // A server-checked code carries no Firebase uid or token.
                    if (checked) checkResult = CheckSmsResult(phone, countryCode, smsCode, null, null)
                }
            }
            // The screens log in (or reset) with a result; null dismisses their progress dialog.
            mutableResults.emit(checkResult)
        }
    }

    /**
     * 发送短信验证码
     *
     * @param windowType        登录窗口类型
     * @param countryShort      国家缩写
     * @param countryCode       国际码
     * @param phone             手机号码
     */
    fun sendSms(
        windowType:Int,
        countryShort: String,
        countryCode: String,
        phone: String
    ){
        viewModelScope.launch(scope) {
            // 发送短信验证码
            mutableSending.postValue(true)
            val smsType = getCurrentCountryType(countryShort, countryCode, phone,windowType)
            if (smsType == null) {
                mutableSending.postValue(false)
                return@launch
            }
            var sent = true

            var state = SMS_PROVIDER_NETWORK
            if (smsType == SMS_PROVIDER_FIREBASE){
                // 使用Firebase短信验证码
                state = if (requestSendSmsToFirebase(phone, countryCode)) SMS_PROVIDER_FIREBASE else SMS_PROVIDER_NETWORK
            }
            // The provider that sent is kept, so checkSms verifies through it: after the Firebase
            // request resumed false (a timeout, a Firebase error or a missing activity) that is
            // the network.
            smsTypeCache[countryCode] = state
            if (state == SMS_PROVIDER_NETWORK){
                // 使用自建的短信验证码
                sent = requestSendSmsToNetwork(phone, countryCode)
            }
            mutableSending.postValue(false)
            // true starts the screens' countdown, false shows their send-error toast.
            mutableEvents.emit(sent)
        }
    }

    /**
     * 上报短信认证状态
     *
     * @param channel       通道 [1:Firebase 4:自建]
     * @param state         上报短信认证状态 [1:失败，2成功，3使用的是短信兜底，4校验成功，5验证失败]
     * @param countryCode   手机号码的国家码（如: +86）
     * @param phone         手机号码 (不含国家码)
     */
    fun requestUploadSmsState(channel:Int,state:Int,countryCode: String,phone: String){
        // The upload runs in GlobalScope, so it outlives this view model and callers never wait
        // for it.
        GlobalScope.launch(Dispatchers.IO) {
            smsRepository.smsStateUpload(phone, countryCode, channel, state)
        }
    }
    /**
     * 解析短信类型
     *
     * @param countryShort      国家缩写
     * @param countryCode       国际码
     * @param phone             手机号码
     * @param windowType        登录窗口类型
     */
    private suspend fun getCurrentCountryType(
        countryShort: String,
        countryCode: String,
        phone: String,
        windowType:Int
    ): Int? {
        // Example: the first send for +86 calls requestSmsFilterInfo and caches its smsType. A
        // later check for +86 reads the cached value and makes no request, even if countryShort or
        // windowType differ.
        var state = smsTypeCache[countryCode]
        if (state == null) {
            // 根据国家缩写 查询默认短信运营商情况
            state = requestSmsFilterInfo(countryShort, countryCode, phone, windowType)?.smsType
        }
        if (state == null) {
            LogUtil.d(TAG, "sendCode smsType is null")
            return null
        }
        // 记录本次 默认短信运营商类型
        smsTypeCache[countryCode] = state
        LogUtil.d(
            TAG,
            "countryShort: $countryShort countryCode: $countryCode state: $state[1.google 2其他运营商]"
        )
        return state
    }

    /**
     * Suspends until resumeOnce runs, either right away when there is no usable activity or later
     * from SmsCodeRequestCallback.
     */
    private suspend fun requestSendSmsToFirebase(phone: String, countryCode: String)= suspendCancellableCoroutine<Boolean> { continuation ->
        FirebaseStatisticManager.onFirebaseEvent("click_sms")
        // 恢复协程的次数
        val attemptCounter = AtomicInteger(0)
        val activity = activityRef?.get()
        if (activity == null || activity.isDestroyed) {
            LogUtil.d(TAG, "requestSendSmsToFirebase activity is ${activity?.isDestroyed}")
            resumeOnce(continuation, attemptCounter, false)
        } else {
            FirebaseAuthManager.doRequestSmsCode(
                activity,
                phone,
                countryCode,
                SmsCodeRequestCallback(
                    this@SmsViewModel,
                    continuation,
                    attemptCounter,
                    countryCode,
                    phone
                )
            )
        }
    }

    private suspend fun requestSendSmsToNetwork(phone: String, countryCode: String): Boolean {
        return try {
            val result = smsRepository.sendSmsByNetwork(countryCode, phone)
            // Channel 4 reports state 2 on success and 3 otherwise. A thrown exception reports
            // state 1 instead and returns false, so send failures never propagate to sendSms.
            result.isSuccess().also {
                // 通道4(自建)，成功上报2，否则上报3
                requestUploadSmsState(
                    4, if (it) {
                        2
                    } else {
                        3
                    }, countryCode, phone
                )
                if (!it){
                    // On failure the server's message is shown to the user.
                    toast(result.message.orEmpty())
                }
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, "requestSendSmsToNetwork is error ${e.message}")
            // 通道4(自建)，状态1(失败)
            requestUploadSmsState(
                4,
                1,
                countryCode,
                phone
            )
            false
        }
    }

    /**
     * Counts every resume attempt before trying it. Resuming an already resumed continuation
     * throws IllegalStateException, which is caught here and reported together with the count.
     */
    fun resumeOnce(
        continuation: CancellableContinuation<Boolean>,
        attemptCounter: AtomicInteger,
        isSuccess: Boolean
    ) {
        attemptCounter.incrementAndGet()
        try {
            continuation.resume(isSuccess)
        } catch (ex: Exception) {
            reportException(ex, "CancellableContinuation<Boolean>赋值存在异常[${attemptCounter.get()}]")
        }
    }

    private suspend fun requestSmsFilterInfo(
        countryShort: String,
        countryCode: String,
        phone: String,
        windowType: Int
    ): SmsFilterInfo?{
        // A thrown request and a result that is not successful both become null. That makes
        // getCurrentCountryType return null, so the calling action stops.
        val result = try {
            smsRepository.filterSmsState(
                countryShort,
                countryCode,
                phone,
                windowType
            )
        } catch (e: Exception) {
            // 请求异常按失败处理
            LogUtil.e("ViewModelExt", "tryCall have error: $e")
            null
        }
        return if (result != null && result.isSuccess()) result.data else null
    }

    companion object {
        // Local outcome of a code check.
        const val CHECK_STATE_SKIP = 0
        const val CHECK_STATE_SMS_USE = 1
        const val CHECK_STATE_FAIL = 2

        // smsType from /acc/sms/filter [1 google, 2 other]; also the upload channel [1 Firebase, 4 own].
        const val SMS_PROVIDER_FIREBASE = 1
        const val SMS_PROVIDER_NETWORK = 4

        // Upload states [1 fail, 2 success, 3 fallback, 4 check success, 5 check fail].
        const val SMS_UP_API_SEND_STATE_FAIL = 1
        const val SMS_UP_API_SEND_STATE_SUCCESS = 2
        const val SMS_UP_API_CHECK_STATE_SUCCESS = 4
        const val SMS_UP_API_CHECK_STATE_FAIL = 5
    }

}
