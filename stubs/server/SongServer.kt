// Stand-in for the app's server (none can be reached here): a small HTTP server on loopback that
// answers the calls of com.nornevio.qmmfcg.MainRepo from the song catalogue in data/songs.json and
// the ringtones in data/ringtones.json
// (with each song's lyrics and cover; its two audio tracks are tones of the song's length), computed
// from each request, in the encoding the client decodes (tttt.Aaa around tttt.Bbb: the
// payload AES/CBC-encrypted with the credential key, the file host Base64-encoded).
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SongServer(private val dataDir: File, private val key: String) {
    private val gson = Gson()
    private val songs = JsonParser.parseString(File(dataDir, "songs.json").readText()).asJsonArray.map { it.asJsonObject }
    private val ringtones = JsonParser.parseString(File(dataDir, "ringtones.json").readText()).asJsonArray.map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Where the client reaches it (the setting server.base_url). */
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun start(): SongServer {
        server.createContext("/api/dream/top") { reply(it, encrypted(mapOf("content" to inList("hot")))) }
        server.createContext("/api/dream/search") { ex ->
            val keyword = query(ex)["keyword"].orEmpty()
            reply(ex, encrypted(songs.filter { it["name"].asString.removeSuffix(".mp3").contains(keyword, ignoreCase = true) }))
        }
        server.createContext("/api/songs/") { ex ->
            reply(ex, gson.toJson(mapOf("code" to 200, "songs" to inList(ex.requestURI.path.substringAfterLast('/')).map(::querySong))))
        }
        server.createContext("/api/dream/detail") { ex ->
            val song = songs.firstOrNull { it["id"].asString == query(ex)["id"] }
            if (song == null) {
                reply(ex, gson.toJson(mapOf("code" to 404, "msg" to "no such song")))
            } else {
                reply(ex, gson.toJson(mapOf("code" to 200, "msg" to "ok", "data" to mapOf(
                    "name" to song["name"].asString.removeSuffix(".mp3"),
                    "album" to "",
                    "artist" to song["author"].asString,
                    "picId" to baseUrl + song["originalUrl"].asString,
                    "url" to baseUrl + song["url"].asString,
                    "pic" to baseUrl + song["bgUrl"].asString,
                    "lrc" to baseUrl + song["lrcUrl"].asString,
                ))))
            }
        }
        server.createContext("/api/ringtone/category") { ex ->
            val category = query(ex)["id"]
            reply(ex, ringtoneList(ringtones.filter { it["category"].asString == category }))
        }
        server.createContext("/api/ringtone/list") { ex ->
            val q = query(ex)
            val size = q["size"]?.toIntOrNull() ?: 20
            val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val inList = ringtones.filter { r -> r["lists"].asJsonArray.any { it.asString == q["listId"] } }
            reply(ex, ringtoneList(inList.drop((page - 1) * size).take(size)))
        }
        server.createContext("/api/ringtone/search") { ex ->
            val keyword = query(ex)["keyword"].orEmpty()
            reply(ex, ringtoneList(ringtones.filter { it["title"].asString.contains(keyword, ignoreCase = true) }))
        }
        server.createContext("/files/") { ex ->
            val path = ex.requestURI.path.removePrefix("/")
            val file = File(dataDir, path.removePrefix("files/"))
            val track = songs.firstOrNull { it["url"].asString == path || it["originalUrl"].asString == path }
            val ringtone = ringtones.firstOrNull { it["audiourl"].asString == path }
            when {
                file.isFile && file.parentFile == dataDir -> send(ex, 200, file.readBytes())
                ringtone != null -> send(ex, 200, tone(ringtone["duration"].asInt, 660.0))
                track != null -> send(ex, 200, tone(track["duration"].asInt, if (track["url"].asString == path) 220.0 else 440.0))
                else -> send(ex, 404, ByteArray(0))
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun inList(list: String) = songs.filter { song -> song["lists"].asJsonArray.any { it.asString == list } }

    /** The plain song-service shape of a catalogue entry (duration in ms, addresses absolute). */
    private fun querySong(song: JsonObject) = mapOf(
        "id" to song["id"].asLong,
        "name" to song["name"].asString.removeSuffix(".mp3"),
        "duration" to song["duration"].asLong * 1000,
        "album" to mapOf("id" to -1, "name" to "", "picUrl" to baseUrl + song["bgUrl"].asString),
        "artists" to listOf(mapOf("id" to -1, "name" to song["author"].asString)),
        "dreamAudioUrl" to baseUrl + song["url"].asString,
        "dreamLrcUrl" to baseUrl + song["lrcUrl"].asString,
    )

    /** Ringtones in the client's shape (addresses absolute). */
    private fun ringtoneList(list: List<JsonObject>) = gson.toJson(mapOf("code" to 200, "msg" to "ok", "data" to list.map {
        mapOf(
            "id" to it["id"].asString,
            "title" to it["title"].asString,
            "duration" to it["duration"].asString,
            "imgurl" to baseUrl + it["imgurl"].asString,
            "audiourl" to baseUrl + it["audiourl"].asString,
        )
    }))

    /** A WAV file (8 kHz, 8-bit mono) holding a [hz] tone of [seconds]: the song's audio track. */
    private fun tone(seconds: Int, hz: Double): ByteArray {
        val rate = 8000
        val samples = ByteArray(seconds * rate) { (128 + 60 * Math.sin(2 * Math.PI * hz * it / rate)).toInt().toByte() }
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples.size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples.size)
        return header.array() + samples
    }

    private fun encrypted(payload: Any): String {
        val random = SecureRandom()
        val iv = (1..16).map { "0123456789abcdefghijklmnopqrstuvwxyz"[random.nextInt(36)] }.joinToString("")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        val d = Base64.getEncoder().encodeToString(cipher.doFinal(gson.toJson(payload).toByteArray()))
        val pre = Base64.getEncoder().encodeToString(baseUrl.toByteArray())
        return gson.toJson(mapOf("code" to 200, "data" to mapOf("pre" to pre, "d" to d, "i" to iv), "msg" to "ok"))
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun reply(ex: HttpExchange, json: String) {
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        send(ex, 200, json.toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray) {
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
