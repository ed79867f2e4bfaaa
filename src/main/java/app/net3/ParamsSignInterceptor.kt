/*
 * Signs every outgoing request and rewrites its parameters, then unwraps the response. For GET
 * requests with query parameters, and for non-empty form POST bodies, it collects those fields
 * plus the entries of commonParams.migrationMap into a TreeMap. It also joins them into a
 * query-style string that goes through JniUtils.b and is sent as a single "ed" parameter. The map,
 * plus a timestamp "t", is hashed with a shared MD5 instance to derive "sn". After the call, a
 * JSON body holding "ed" is passed through JniUtils.a and replaces the response body.
 */
package app.net3

import android.text.TextUtils
import app.common.MigrationContainer
import com.qualerix.jni.JniUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.json.Json
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedHashSet
import java.util.TreeMap
import kotlin.LazyThreadSafetyMode
import kotlin.text.Regex
import kotlin.text.c_2
import kotlin.text.q_2
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain

class ParamsSignInterceptor constructor(val commonParams: MigrationContainer?) : BaseInterceptor() {
  val md5: MessageDigest

  companion object {
    @JvmField
    val emptyBodyLazy: Lazy<ResponseBody> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ResponseBody.Companion.a("{}", MediaType.Companion.a("application/json;charset=UTF-8")) }

    @JvmStatic
    fun logRequest(method: String, path: String, params: String, body: String, decryptAes: String, logId: String, cost: Long?) {
      LogUtil.d("print_request", "路径：" + path + "\n" + "参数：" + params + "\n" + "方法：" + method + "\n" + "解密：" + decryptAes + "\n" + "耗时：" + cost + " ms\n" + "logId：" + logId +
          "\n" + "长度：" + body.length + "\n" + "返回：" + body + "\n")
    }
  }

  init {
    // One digest shared by every request through this interceptor, which is why hashing below runs
    // inside synchronized(this).
    md5 = MessageDigest.getInstance("MD5")
  }

  override fun a(chain: RealInterceptorChain): Response {
    val request = chain.e
    var requestLog = ""
    var requestBuilder = request.b()
    var httpUrl = request.a
    // Scheme, host and path only, with no query, so logs and logRequest never show the raw
    // parameters.
    val requestUrl = ((if (httpUrl.j) "https://" else "http://")
        + httpUrl.j().host + httpUrl.j().path)
    // Ordering comes from the ReportRuleCallback comparator, and the signature string follows that
    // order, so changing the comparator changes every "sn".
    val treeMap: TreeMap<String, String> = TreeMap(ReportRuleCallback(kotlin.coroutines.f_2(1)))
    LogUtil.i("ParamsInterceptor", "requestUrl : $requestUrl")
    if ("GET".equals(request.b, ignoreCase = true)) {
      val newHttpUrlBuilder = httpUrl.f()
      httpUrl = newHttpUrlBuilder.b()
      val stringBuilder = StringBuilder()
      val queryNames: Set<String>
      // g holds names and values alternately, so stepping by 2 collects the names; [a,1,b,2] gives
      // {a,b}, and a repeated name is kept once.
      queryNames = if (httpUrl.g == null) {
        emptySet()
      } else {
        val result = LinkedHashSet<String>()
        var i = 0
        val size: Int = httpUrl.g!!.size
        while (i < size) {
          result.add(httpUrl.g!![i]!!)
          i += 2
        }
        Collections.unmodifiableSet(result)
      }
      val nameIterator: Iterator<*> = queryNames.iterator()
      while (nameIterator.hasNext()) {
        val encodedName = nameIterator.next() as String
        // 从新的 URL 构建器中移除同名参数
        if (newHttpUrlBuilder.g != null) {
          val canonicalName = HttpUrl.Companion.a(HttpUrl.k, encodedName, 0, 0, " !\"#\$&'(),/:;<=>?@[]\\^`{|}~", 219)
          // Walks backwards in steps of 2 so removing a value and then its name never shifts
          // entries not yet visited; every occurrence of the name is removed.
          for (i in newHttpUrlBuilder.g!!.size - 2 downTo 0 step 2) {
            if (canonicalName == newHttpUrlBuilder.g!![i]) {
              newHttpUrlBuilder.g!!.removeAt(i + 1)
              newHttpUrlBuilder.g!!.removeAt(i)
              if (newHttpUrlBuilder.g!!.isEmpty()) {
                newHttpUrlBuilder.g = null
                break
              }
            }
          }
        }
        // 取出该参数在 URL 中的值
        var foundValue: String? = null
        val namesAndValues = httpUrl.g
        if (namesAndValues != null) {
          // Only the first value of a repeated name is used, and a name with no value signs as
          // "name=".
          for (i in 0 until namesAndValues.size step 2) {
            if (encodedName == namesAndValues[i]) {
              foundValue = namesAndValues[i + 1]
              break
            }
          }
        }
        val queryValue = foundValue ?: ""
        val encodedQueryValue = URLEncoder.encode(queryValue, "utf-8")
        // The map holds the raw value for signing, while the joined string carries the URL-encoded
        // form.
        treeMap[encodedName] = queryValue
        stringBuilder.append(encodedName).append("=").append(encodedQueryValue).append("&")
      }
      val commonParams = commonParams
      val migrationMap = commonParams?.migrationMap
      if (migrationMap != null && migrationMap.size > 0) {
        // Common parameters come after the request's own; a key that is already present overwrites
        // the map entry but appears twice in the joined string.
        for (entry in migrationMap.entries) {
          val key = entry.key as String
          val value = entry.value as String
          val encodeValue = URLEncoder.encode(value, "utf-8")
          treeMap[key] = value
          stringBuilder.append(key).append("=").append(encodeValue).append("&")
        }
      }
      requestLog = stringBuilder.toString().removeSuffix("&")
      LogUtil.d("ParamsInterceptor", "paramsStr : $requestLog")
      val encryptAes = JniUtils.b(BasicConfig.INSTANCE.appContext, requestLog)
      LogUtil.d("ParamsInterceptor", "encryptAes : " + encryptAes)
      // The original query names were removed above, so the rebuilt URL carries "ed" in their
      // place.
      newHttpUrlBuilder.a("ed", encryptAes)
    } else {
      val requestBody = request.d
      if (requestBody != null) {
        LogUtil.d("ParamsInterceptor", "post params contentLength : " + requestBody.contentLength())
        val part = requestBody.contentType()
        LogUtil.d("ParamsInterceptor", "post params contentType : " + part?.a)
        // Only a FormBody with content is rewritten; any other body leaves requestLog empty and is
        // forwarded unchanged.
        if (requestBody.contentLength() > 0L && requestBody is FormBody) {
          val formBody = requestBody
          val body = StringBuilder()
          var index = 0
          val size = formBody.a.size
          while (index < size) {
            val encodedName = HttpUrl.Companion.e(HttpUrl.k, formBody.a[index], 0, 0, 3)
            val encodedValue = URLEncoder.encode(HttpUrl.Companion.e(HttpUrl.k, formBody.b[index], 0, 0, 3), "utf-8")
            treeMap[encodedName] = HttpUrl.Companion.e(HttpUrl.k, formBody.b[index], 0, 0, 3)
            body.append(encodedName).append("=").append(encodedValue).append("&")
            ++index
          }
          val migrationMapX = commonParams?.migrationMap
          if (migrationMapX != null && migrationMapX.size > 0) {
            val entries = migrationMapX.entries
            for (entry in entries) {
              val key = entry.key as String
              val value = entry.value as String
              val encodeValue = URLEncoder.encode(value, "utf-8")
              treeMap[key] = value
              body.append(key).append("=").append(encodeValue).append("&")
            }
          }
          requestLog = body.toString().removeSuffix("&")
          val encryptAes = JniUtils.b(BasicConfig.INSTANCE.appContext, requestLog)
          LogUtil.d("ParamsInterceptor", "encryptAes : " + encryptAes)
          val formBuilder = FormBody.Builder(0)
          formBuilder.a("ed", encryptAes!!)
          // The new form holds only "ed", so the original fields reach the server only through it;
          // a null result from JniUtils.b throws at the !! above.
          requestBuilder.f(FormBody(formBuilder.a, formBuilder.b))
        } else {
          LogUtil.d("ParamsInterceptor", "post params contentType : $requestBody")
        }
      }
    }
    // Nothing was collected, so the request goes on unsigned, without "t" or "sn".
    if (TextUtils.isEmpty(requestLog)) return chain.a(request.b().b())
    val requestTime = System.currentTimeMillis().toString()
    // Added after the parameters so the timestamp is part of the signature and matches the "t"
    // sent with the request.
    treeMap["t"] = requestTime
    // 按 key 排序拼接参数生成签名串
    val signBuilder = StringBuilder()
    val entryIterator: Iterator<*> = treeMap.entries.iterator()
    while (entryIterator.hasNext()) {
      val entry = entryIterator.next() as Map.Entry<*, *>
      // Pairs are joined with no separator between them, so a=1 and b=2 give "a=1b=2" before the
      // JniUtils.getDk text is appended.
      signBuilder.append(entry.key as String).append("=")
      val tmpTagValue = entry.value as String
      // Only values are rewritten: each 〈…〉 pair becomes <…>, so "〈b〉" signs as "<b>".
      signBuilder.append(Regex("〈((\"[^\"]*\"|'[^']*'|[^'\"〉])*)〉").replace(tmpTagValue, "<$1>"))
    }
    signBuilder.append(JniUtils.getDk(BasicConfig.INSTANCE.appContext))
    val signText = signBuilder.toString()
    var result = ""
    synchronized (this) {
      if (signText == null || signText.length == 0) {
        result = ""
        return@synchronized
      }
      val signBytes = signText.toByteArray(c_2.a)
      result = if (signBytes.size == 0) {
        ""
      } else {
        md5.update(signBytes)
        // digest() also resets the shared instance, so the next request starts clean; the lock
        // keeps two requests from mixing their bytes.
        val signs = md5.digest()
        val tmpSb = StringBuilder(signs.size * 2)
        for (b in signs) {
          // Masking with 0xff turns a negative byte into 0–255, and a single hex digit is
          // left-padded, so 0x0a gives "0a" and the 16 digest bytes give 32 characters.
          var hex = Integer.toHexString(b.toInt() and 0xff)
          if (hex.length == 1) {
            hex = "0$hex"
          }
          tmpSb.append(hex)
        }
        tmpSb.toString()
      }
    }
    val sn = q_2.i0(7, result)
    LogUtil.d("ParamsInterceptor", "sn : $sn")
    requestBuilder.a("t", requestTime)
    requestBuilder.a("sn", sn)
    val startTime = System.currentTimeMillis()
    // A thrown exception from the rest of the chain is caught here instead of reaching the caller.
    val responseResult = runCatching { chain.a(requestBuilder.b()) }
    val response: Response = responseResult.getOrNull() ?: run {
      LogUtil.e("ParamsInterceptor", "response is null", responseResult.exceptionOrNull())
      // Returns a synthesized 500 with a "{}" body, so callers still get parseable JSON when the
      // call fails.
      return Response.Builder().also { builder ->
        builder.a = requestBuilder.b()
        builder.b = Protocol.HTTP_1_1
        builder.c = 500
        builder.d = "response is null"
        builder.g = ResponseBody.Companion.a("{}", MediaType.Companion.a("application/json;charset=UTF-8"))
      }.a()
    }

    var responseBody: ResponseBody?
    if (response.g == null) {
      LogUtil.i("ParamsInterceptor", "decryptAes response body is empty.")
      responseBody = ResponseBody.Companion.a("{}", MediaType.Companion.a("application/json;charset=UTF-8"))
    } else {
      val logId = response.f.a("logId") ?: ""
      val str_responseBody: String = if (response.g != null) {
        // Reading the body consumes it, which is why every branch below builds a new ResponseBody.
        response.g!!.g()
      } else {
        ""
      }
      if (TextUtils.isEmpty(str_responseBody)) {
        LogUtil.i("ParamsInterceptor", "decryptAes response body str is empty.")
        responseBody = ResponseBody.Companion.a("{}", MediaType.Companion.a("application/json;charset=UTF-8"))
      }
      // Measured after the body is read, so the logged cost includes download time.
      val costTime = System.currentTimeMillis() - startTime
      val json: Json = Json.parse(str_responseBody)
      if (json.has("ed")) {
        // The "ed" field is passed through JniUtils.a and its result becomes the body callers see.
        val decryptDS = JniUtils.a(BasicConfig.INSTANCE.appContext, json.getString("ed"))
        logRequest(request.b, requestUrl, requestLog, str_responseBody, decryptDS, logId, costTime)
        responseBody = ResponseBody.Companion.a(decryptDS, MediaType.Companion.a("application/json;charset=UTF-8"))
      } else {
        logRequest(request.b, requestUrl, requestLog, str_responseBody, "", logId, costTime)
        responseBody = ResponseBody.Companion.a(str_responseBody, MediaType.Companion.a("application/json;charset=UTF-8"))
      }
    }

    // Keeps the status and headers of the real response and replaces only its body.
    return response.d().apply { g = responseBody }.a()
  }
}
