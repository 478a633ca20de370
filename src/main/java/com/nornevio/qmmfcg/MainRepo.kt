package com.nornevio.qmmfcg

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.home.bean.DetailBean
import com.nornevio.qmmfcg.home.bean.QuerySongBean
import com.nornevio.qmmfcg.ringtone.bean.RingtoneBean
import com.nornevio.qmmfcg.tttt.EncryptedResponse
import com.nornevio.qmmfcg.tttt.EncryptedPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The app's server. Its address is a setting: the system property "server.base_url", else the
 * string resource server_base_url.
 */
object MainRepo {
    /**
     * Read on every use; the cast fails if the application context is not App.
     */
    private val client: OkHttpClient get() = (AppUtils.getContext() as App).okHttpClient

    val songService = SongService()

    /**
     * Read on each request, so a changed system property takes effect on the next call; a
     * malformed address makes toHttpUrl throw.
     */
    private fun baseUrl(): HttpUrl =
        (System.getProperty("server.base_url") ?: AppUtils.getContext().getString(R.string.server_base_url)).toHttpUrl()

    /** GETs [path] with [query] and returns the body; a non-2xx answer throws. */
    suspend fun get(path: String, vararg query: Pair<String, String>): String = withContext(Dispatchers.IO) {
        // addPathSegments splits path on '/' and appends the segments after the base URL's own
        // path; query values are encoded by the builder.
        val url = baseUrl().newBuilder().addPathSegments(path).apply {
            query.forEach { (k, v) -> addQueryParameter(k, v) }
        }.build()
        // execute() blocks, hence the IO dispatcher; use closes the response on every path, the
        // throw included.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $path")
            response.body!!.string()
        }
    }

    /** The encrypted payload of an [EncryptedResponse] answer; a code other than 200 throws. */
    suspend fun payload(path: String, vararg query: Pair<String, String>): EncryptedPayload {
        // An HTTP 200 can still carry an error code in the body, so that code is checked
        // separately.
        val answer = JsonUtils.fromJson(get(path, *query), EncryptedResponse::class.java)
        if (answer.code != 200) throw IOException("code ${answer.code}: ${answer.msg}")
        return answer.data
    }

    /** The detail of song [id]: its names and the addresses of its tracks, lyrics and cover. */
    suspend fun detail(id: Long): DetailBean.DetailData {
        // Same body-code check as payload; the id is sent as decimal text.
        val answer = JsonUtils.fromJson(get("api/dream/detail", "id" to id.toString()), DetailBean::class.java)
        if (answer.code != 200) throw IOException("code ${answer.code}: ${answer.msg}")
        return answer.data
    }

    /** Downloads [url] into [file], reporting the bytes read so far and the total. */
    suspend fun download(url: String, file: File, progress: (Long, Long) -> Unit) = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body!!
            // -1 when the server sends no length; progress then reports the total as -1.
            val total = body.contentLength()
            file.outputStream().use { out ->
                val input = body.byteStream()
                // The body is copied 64 KiB at a time.
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    done += n
                    // progress runs on the IO dispatcher, not on the main thread.
                    progress(done, total)
                }
            }
        }
        file
    }

    /** The ringtones of [category]. */
    suspend fun ringtones(category: String): RingtoneBean = ringtoneList("api/ringtone/category", "id" to category)

    /** Page [page] ([size] a page) of ringtone list [listId]. */
    suspend fun ringtoneList(page: String, size: String, listId: String): RingtoneBean =
        ringtoneList("api/ringtone/list", "page" to page, "size" to size, "listId" to listId)

    /** The ringtones whose title holds [keyword]. */
    suspend fun searchRingtones(keyword: String): RingtoneBean = ringtoneList("api/ringtone/search", "keyword" to keyword)

    /**
     * Shared by the three ringtone calls; unlike payload, no code field is checked here.
     */
    private suspend fun ringtoneList(path: String, vararg query: Pair<String, String>) =
        JsonUtils.fromJson(get(path, *query), RingtoneBean::class.java)

    /** The plain song lists. */
    class SongService {
        suspend fun fetchHotSongs(): QuerySongBean = songs("hot")

        suspend fun fetchNewSongs(): QuerySongBean = songs("new")

        suspend fun fetchOriginalSongs(): QuerySongBean = songs("original")

        // list becomes the last path segment: api/songs/hot, api/songs/new or api/songs/original.
        private suspend fun songs(list: String) = JsonUtils.fromJson(get("api/songs/$list"), QuerySongBean::class.java)
    }
}

/** The top list, encrypted. */
class FetchHotListCall(private val repo: MainRepo) {
    suspend operator fun invoke(): EncryptedPayload = repo.payload("api/dream/top")
}

/** The songs whose name holds [query], encrypted. */
class SearchSongCall(private val repo: MainRepo, private val query: String) {
    suspend operator fun invoke(): EncryptedPayload = repo.payload("api/dream/search", "keyword" to query)
}
