package com.nornevio.qmmfcg.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** A song of the lists: its audio, lyrics and cover addresses, and its duration in ms. */
@Keep
@Parcelize
data class QuerySong(
    val id: Long,
    val name: String,
    val duration: Long,
    val album: QueryAlarm,
    val artists: List<QueryArtist>,
    val dreamAudioUrl: String,
    val dreamLrcUrl: String,
) : Parcelable, Serializable

/** The album of a song; only its cover is used. */
@Keep
@Parcelize
data class QueryAlarm(val id: Long, val name: String, val picUrl: String) : Parcelable, Serializable

@Keep
@Parcelize
data class QueryArtist(val id: Long, val name: String) : Parcelable, Serializable

/** The song service's answer: code 200 and the songs. */
@Keep
data class QuerySongBean(val code: Int, val songs: List<QuerySong>)
