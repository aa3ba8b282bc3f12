package com.cynovel.blo.http

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Streams the body of url into outputStream. Emits Progress with the percentage written whenever a
 * chunk arrives (when the server gives a Content-Length), then Success; or Error when the request
 * fails or the server answers with an error status.
 */
fun HttpClient.downloadFile(outputStream: OutputStream, url: String): Flow<DownloadResult> = flow {
    // Stays Success unless the status check or the catch replaces it; the one final result is
    // emitted after the request block ends.
    var result: DownloadResult = DownloadResult.Success
    try {
        prepareGet(url).execute { response ->
            if (!response.status.isSuccess()) {
                result = DownloadResult.Error("Server answered ${response.status}")
                // Leaves only the execute block; the Error is emitted below, after the block.
                return@execute
            }
            // Without Content-Length the total is 0, so no Progress is emitted and nothing divides
            // by zero.
            val total = response.contentLength() ?: 0L
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(8192)
            var written = 0L
            while (true) {
                val read = channel.readAvailable(buffer, 0, buffer.size)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
                written += read
                // Long arithmetic, e.g. 4096 of 8192 bytes gives 50.
                if (total > 0) emit(DownloadResult.Progress((written * 100 / total).toInt()))
            }
            outputStream.flush()
        }
    } catch (e: Exception) {
        result = DownloadResult.Error("${e.message}", e)
    }
    emit(result)
}
