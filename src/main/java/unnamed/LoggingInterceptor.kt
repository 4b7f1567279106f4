/*
 * Adds configured headers and query parameters to each outgoing HTTP request, then logs the
 * request and response as boxed blocks, with the detail set by the configured level. The rebuilt
 * request is wrapped in a RealChain and passed to the interceptor chain's proceed. Level 1 skips
 * all logging, levels 2 and 3 include headers, and levels 2 and 4 include bodies. Response bodies
 * are buffered in full and read only through copies. A failed proceed is logged as a failed
 * response block and rethrown.
 */
package unnamed

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class LoggingInterceptor(@JvmField val builder: RequestBuilderConfig) : Interceptor {


    /**
     * The request is rebuilt before the level check, so level 1 still gets the extra headers and
     * query parameters.
     */
    override  fun intercept(chain: Chain): Response2 {
        val interceptorChain = chain as InterceptorChain
        val realChain = interceptorChain.realChain
        val newBuilder = realChain.requestBuilder()
        val headers = this.builder.headers
        val urlParams = this.builder.urlParams

        for (headerKey in headers.keys) {
            // Each value is cast to String, so a non-String value throws ClassCastException and a
            // null value is skipped.
            val headerValue = headers[headerKey] as String?
            if (headerValue != null) {
                newBuilder.headers.add(headerKey, headerValue)
            }
        }

        val originalRequest = realChain.request

        // When newUrlBuilder returns null, no parameters are added and the elvis below throws
        // NullPointerException, which aborts the call before anything is sent.
        var urlBuilder = originalRequest.newUrlBuilder(originalRequest.url)
        if (urlBuilder != null) {
            for (paramKey in urlParams.keys) {
                val paramValue = urlParams[paramKey]
                urlBuilder!!.addQueryParameter(paramKey, paramValue)
            }
        }

        val url = urlBuilder?.build()
            ?: throw NullPointerException()
        val url2 = url

        // The built URL is stored on newBuilder before RealChain wraps it, so both the forwarded
        // request and the logged one carry the added parameters.
        newBuilder.request = url2
        val myChain = RealChain(newBuilder)

        // Level 1 forwards the call with no timing and no log lines.
        if (this.builder.level == 1) {
            return interceptorChain.proceed(myChain)
        }
        val lineSeparator = Symbols.LINE_SEPARATOR
        val requestUrl = myChain.request

        val urlString = requestUrl.url
        // The java.net.URL is used only for the logged URL text; a malformed string fails the call
        // as a RuntimeException before proceed runs.
        val url3 = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            throw RuntimeException(e)
        }

        val urlText = url3.toString()
        val headersF = myChain.headers
        val method = myChain.method as String
        val body = myChain.body
        var requestDetails = ""
        // requestDetails stays empty when there is no body. A body is written to a Buffer2 only
        // when its encoding is absent, identity or gzip and it is neither duplex nor one-shot; the
        // other cases produce a fixed notice.
        if (body != null) {
            requestDetails = "$lineSeparator" + "Body:" + lineSeparator + try {
                    val encoding = headersF["Content-Encoding"]
                if (encoding != null && !encoding.equals("identity", ignoreCase = true) && !encoding.equals(
                        "gzip", ignoreCase = true)) {
                    "encoded body omitted)"
                } else if (body.isDuplex()) {
                    "duplex request body omitted"
                } else if (body.isOneShot()) {
                    "one-shot body omitted"
                } else {
                    val buffer = Buffer2()
                    body.writeTo(buffer)
                    val contentType = body.contentType()
                    // A content type without a charset, or a missing content type, falls back to
                    // UTF-8.
                    val charset: Charset = contentType?.charset(StandardCharsets.UTF_8)
                        ?: StandardCharsets.UTF_8
                    // Text bodies are logged followed by a size line, for example a 512-byte JSON
                    // body ends with "512-byte body"; anything isProbablyUtf8 rejects gets only
                    // the binary notice.
                    if (ViewFinder.isProbablyUtf8(buffer)) {
                        "${ParcelReader.readUtf8(buffer.readString(charset))}$lineSeparator${body.contentLength()}-byte body"
                    } else {
                        "binary ${body.contentLength()}-byte body omitted"
                    }
                }
            } catch (e: IOException) {
                "{\"err\": \"${e.message}\"}"
            }
        }

        // tag(true) marks request blocks and tag(false) marks response blocks, so the two can be
        // told apart in the log.
        val RequestLogTag = this.builder.tag(true)
        HttpLogger.logLine(this.builder.logId,RequestLogTag, "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Request \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        ParcelReader.logLines(this.builder.logId,RequestLogTag, arrayOf("URL: $urlText"), false)
        val level = this.builder.level
        val showHeaders = (level == 3 || level == 2)
        // The method line and, at levels 2 and 3, a headers section are built as one string and
        // then split on the line separator, so each header is logged as its own line.
        val requestLog = ("Method: @" + method + Symbols.SEPARATOR + if (!ParcelReader.isBlank(headersF.toString()) && showHeaders) "Headers:${Symbols.LINE_SEPARATOR}${ParcelReader.headersToString(headersF)}" else "")
        val requestLogLines: Array<String>? = Strings.split(requestLog, arrayOf(lineSeparator)).toTypedArray()
        ParcelReader.logLines(this.builder.logId,RequestLogTag, requestLogLines, true)

        if (this.builder.level == 2 || this.builder.level == 4) {
            val bodyLines = Strings.split(requestDetails, arrayOf(lineSeparator)).toTypedArray()
            ParcelReader.logLines(this.builder.logId,RequestLogTag, bodyLines, true)
        }

        HttpLogger.logLine(this.builder.logId,RequestLogTag,
            "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
        )
        // Despite its name, this holds a nanoTime start stamp taken after the request block is
        // logged, so the measured time covers only proceed and reading the response.
        val tookMs = System.nanoTime()

        // Any exception from proceed is logged as a three-line failed response block and rethrown
        // unchanged, so the caller sees the original exception.
        val response = try {
            interceptorChain.proceed(myChain)
        } catch (ex: Exception) {
            val failedTag = this.builder.tag(false)
            HttpLogger.logLine(this.builder.logId,failedTag, "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Response \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
            HttpLogger.logLine(this.builder.logId,failedTag, "\u2502 Response failed")
            HttpLogger.logLine(this.builder.logId,failedTag, "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
            throw ex
        }

        // toMillis truncates; for example, a start of 1,000,000,000 ns and an end of 1,250,500,000
        // ns give 250 ms.
        val tookEnd = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - tookMs)
        val isSuccess = response.isSuccessful
        val responseCode = response.code
        val responseHeaders = response.headers
        val segments = requestUrl.pathSegments()
        val message = response.message
        val responseStringBuilder = StringBuilder()
        // A response whose body is null throws NullPointerException here, after the call has
        // already completed.
        val responseBody = response.body ?: throw NullPointerException()

        val responseBodyLength = responseBody.contentLength()
        // When hasBody says the response carries no body, a fixed end line is logged and the
        // source is never read.
        val responseLog = if (!HttpHeaders.hasBody(response)) {
            "End request - Promises Body"
        } else {
            val encoding = responseHeaders.get("Content-Encoding")
            if (encoding != null && !encoding.equals("identity", ignoreCase = true) && !encoding.equals("gzip", ignoreCase = true)) {
                "encoded body omitted"
            } else {
                val source = responseBody.source()
                // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer,
                // and the code below reads it only through clones.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer()
                var gzippedLength: Long? = null
                if ("gzip".equals(
                        responseHeaders.get("Content-Encoding"), ignoreCase = true) ) {
                    // gzippedLength keeps the compressed size before buffer is replaced by the
                    // decompressed copy, so both sizes can be reported.
                    gzippedLength = buffer.size
                    // Decompress a copy so the original buffered body stays readable
                    GzipSource(buffer.clone()).use { gzipSource ->
                        buffer = Buffer2()
                        buffer.writeAll(gzipSource)
                    }
                }
                val mediaType = responseBody.contentType()
                var charset: Charset = mediaType  ?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
                // The branches run in order: non-UTF-8 content gives a binary notice, a nonzero
                // contentLength logs the text itself, and otherwise only sizes are logged; for
                // example, a gzip body of 40 bytes that inflates to 120 with contentLength 0 gives
                // "End request - 120:byte, 40-gzipped-byte body".
                if (!ViewFinder.isProbablyUtf8(buffer)) {
                    "End request - binary ${buffer.size}:byte body omitted"
                } else if (responseBodyLength != 0L) {
                    ParcelReader.readUtf8(buffer.clone().readString(charset))
                } else if (gzippedLength != null) {
                    "End request - ${buffer.size}:byte, $gzippedLength-gzipped-byte body"
                } else {
                    "End request - ${buffer.size}:byte body"
                }
            }
        }

        // This body section is always built but is only logged at levels 2 and 4.
        responseStringBuilder.append("$lineSeparator" + "Body:" + lineSeparator)
        responseStringBuilder.append(responseLog)
        val logOutputUrl = "URL: $urlString"
        // The raw urlString is logged here rather than the URL text used in the request block,
        // followed by a lone newline entry.
        val logOut = arrayOf(logOutputUrl,"\n")
        val showResponseHeaders = (builder.level == 3 || builder.level == 2)
        val pathBuilder = StringBuilder()


        // Path segments ["v1", "orders"] give "/v1/orders - " as the prefix, and an empty segment
        // list adds no prefix.
        for (segment in segments) {
            pathBuilder.append("/").append(segment)
        }
        val pathString = pathBuilder.toString()

        val fullPath = if (pathString.isNotEmpty()) {
            "$pathString - "
        } else {
            ""
        }
        // With that prefix, success, 250 ms and status 200 "OK", the summary reads "/v1/orders -
        // [is success : true] - Received in: 250ms", then the status line, then headers only at
        // levels 2 and 3.
        val resMessage = StringBuilder().append(fullPath)
            .append("[is success : ")
            .append(isSuccess).append("] - Received in: ")
            .append(tookEnd).append("ms")
            .append(Symbols.SEPARATOR)
            .append("Status Code: ")
            .append(responseCode)
            .append(" / ")
            .append(message)
            .append(Symbols.SEPARATOR)
            .append(if (!ParcelReader.isBlank(responseHeaders.toString()) && showResponseHeaders) "Headers:${Symbols.LINE_SEPARATOR}${ParcelReader.headersToString(responseHeaders)}" else "")
            .toString()

        val responseMsg = Strings.split(resMessage, arrayOf(lineSeparator)).toTypedArray()
        val RESPONSELogTag  = this.builder.tag(false)
        HttpLogger.logLine(this.builder.logId,RESPONSELogTag, "\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Response \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        ParcelReader.logLines(this.builder.logId,RESPONSELogTag, logOut, true)
        ParcelReader.logLines(this.builder.logId,RESPONSELogTag, responseMsg, true)

        if (this.builder.level == 2 || this.builder.level == 4) {
            val logOut= Strings.split(responseStringBuilder.toString(), arrayOf(lineSeparator)).toTypedArray()
            ParcelReader.logLines(this.builder.logId,RESPONSELogTag, logOut, true)
        }

        HttpLogger.logLine(this.builder.logId,RESPONSELogTag,
            "\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
        )
        // The response that proceed returned is passed back to the caller; logging only inspected
        // its buffered body.
        return response
    }
}
