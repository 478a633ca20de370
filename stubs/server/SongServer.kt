// Stand-in for the app's server (none can be reached here): a small HTTP server on loopback that
// answers the calls of com.nornevio.qmmfcg.MainRepo from the song catalogue in data/songs.json,
// computed from each request, in the encoding the client decodes (tttt.Aaa around tttt.Bbb: the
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
        server.createContext("/files/") { ex ->
            val file = File(dataDir, ex.requestURI.path.removePrefix("/files/"))
            if (file.isFile && file.parentFile == dataDir) send(ex, 200, file.readBytes()) else send(ex, 404, ByteArray(0))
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
