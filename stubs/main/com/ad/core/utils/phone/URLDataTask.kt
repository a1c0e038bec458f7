// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): one HTTP request, made on a background thread,
// with exactly one callback: the body (or the whole response) on a 2xx answer, else an SDKError.
package com.ad.core.utils.phone

import com.obleno.common.ApiResponse
import com.obleno.common.SDKError
import com.obleno.common.Utils
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one request on a new thread and hands its result to the completion through deliver. The
 * compare-and-set in deliver lets only the first of the request's result and cancel's
 * REQUEST_CANCELED reach the completion. A 403 status, any other non-2xx status and thrown
 * exceptions each map to an SDKError code. execute passes on only the body, or an empty string
 * when the body is null.
 */
class URLDataTask(
    val url: String,
    val method: Utils.HttpMethodEnum = Utils.HttpMethodEnum.GET,
    val headers: Map<String, String>? = null,
    val body: ByteArray? = null,
    /** Milliseconds, for connecting and for reading. */
    val timeout: Int
) {
    private val delivered = AtomicBoolean(false)
    @Volatile
    private var connection: HttpURLConnection? = null
    private var callback: ((ResultIO<ApiResponse>) -> Unit)? = null

    fun execute(completion: (ResultIO<String>) -> Unit) {
        executeForApiResponse { result ->
            completion(
                when (result) {
                    is ResultIO.Success -> ResultIO.Success(result.value.body ?: "")
                    is ResultIO.Failure -> result
                }
            )
        }
    }

    fun executeForApiResponse(completion: (ResultIO<ApiResponse>) -> Unit) {
        callback = completion
        Thread({ deliver(request()) }, "URLDataTask").start()
    }

    /** The callback gets REQUEST_CANCELED unless it already had its answer. */
    fun cancel() {
        deliver(ResultIO.Failure(SDKError.buildSdkError(SDKError.SDKErrorCode.REQUEST_CANCELED)))
        connection?.disconnect()
    }

    private fun deliver(result: ResultIO<ApiResponse>) {
        val completion = callback ?: return
        if (delivered.compareAndSet(false, true)) completion(result)
    }

    private fun failure(code: SDKError.SDKErrorCode, e: Exception? = null) =
        ResultIO.Failure(SDKError.buildSdkError(code, e))

    private fun request(): ResultIO<ApiResponse> {
        if (!url.contains("://")) return failure(SDKError.SDKErrorCode.MISSING_HTTP_SCHEME)
        return try {
            val http = URL(url).openConnection() as HttpURLConnection
            connection = http
            http.requestMethod = method.name
            http.connectTimeout = timeout
            http.readTimeout = timeout
            headers?.forEach { (key, value) -> http.setRequestProperty(key, value) }
            val payload = body
            if (payload != null) {
                http.doOutput = true
                http.outputStream.use { it.write(payload) }
            }
            val status = http.responseCode
            when {
                status == 403 -> failure(SDKError.SDKErrorCode.RESPONSE_403_FORBIDDEN)
                status !in 200..299 -> failure(SDKError.SDKErrorCode.RESPONSE_HTTP_STATUS_CODE_NOT_HANDLED)
                else -> {
                    val text = http.inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
                    val responseHeaders = http.headerFields.filterKeys { it != null }
                    ResultIO.Success(ApiResponse(url, text, responseHeaders))
                }
            }
        } catch (e: MalformedURLException) {
            failure(SDKError.SDKErrorCode.MALFORMED_URL, e)
        } catch (e: ClassCastException) {
            failure(SDKError.SDKErrorCode.MISSING_HTTP_SCHEME, e)
        } catch (e: SocketTimeoutException) {
            failure(SDKError.SDKErrorCode.REQUEST_TIMEOUT, e)
        } catch (e: UnknownHostException) {
            failure(SDKError.SDKErrorCode.UNKNOWN_HOST, e)
        } catch (e: InterruptedIOException) {
            failure(SDKError.SDKErrorCode.REQUEST_INTERRUPTED, e)
        } catch (e: Exception) {
            failure(SDKError.SDKErrorCode.UNDEFINED, e)
        } finally {
            connection?.disconnect()
        }
    }
}
