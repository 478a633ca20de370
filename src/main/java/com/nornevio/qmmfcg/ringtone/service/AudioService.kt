package com.nornevio.qmmfcg.ringtone.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Binder
import android.os.IBinder
import com.dream.baselib.utils.PlaybackModes
import com.nornevio.qmmfcg.ringtone.AudioServiceBinding
import com.nornevio.qmmfcg.ringtone.activity.OnSongSelectHolder
import com.nornevio.qmmfcg.ringtone.activity.RingtoneClickListener
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils
import listener.OnSongSelectedListener
import listener.SongSelectListener
import playback.SongUpdateListener
import java.io.File

/**
 * Plays the ringtone lists: [playList] from [currentIndex] through one MediaPlayer, on to the next
 * song by [playMode]; the bound screen ([callback]) hears of each song that starts.
 */
class AudioService : Service() {
    inner class AudioBinder : Binder() {
        val service: AudioService get() = this@AudioService
    }

    var player: MediaPlayer? = MediaPlayer()
    var callback: Any? = null
    var playList: List<Data> = emptyList()
    /**
     * Null until set; next() then does nothing.
     */
    var currentIndex: Int? = null
    var checkPlay = false
    var playMode = PlaybackModes.PlayModeType.SEQUENTIAL

    /** The list type of [playList] ("1".."4" on the list page). */
    var source = ""
    /**
     * playCurrent reads and resets it, so an offset applies to one start only.
     */
    private var startOffset = 0

    override fun onBind(intent: Intent): IBinder = AudioBinder()

    /**
     * currentIndex is kept and may now lie past the new list, which then plays nothing.
     */
    fun setList(list: List<Data>, type: String) {
        playList = list
        source = type
    }

    fun setIndex(index: Int, type: String) {
        currentIndex = index
        source = type
    }

    /** Song [index] of the list, [offsetMs] into it, for the next [play]. */
    fun seekTo(index: Int, offsetMs: Int) {
        currentIndex = index
        startOffset = offsetMs
    }

    fun play() = playCurrent()

    /** Plays [list] from [position]. */
    fun playList(list: List<Data>, position: Int) {
        playList = list
        currentIndex = position
        startOffset = 0
        playCurrent()
    }

    /** Starts the song at [currentIndex] and tells the bound screen. */
    fun playCurrent() {
        val song = current() ?: return
        val offset = startOffset
        startOffset = 0
        val mp = player ?: MediaPlayer().also { player = it }
        // reset brings the player back to idle, which setDataSource requires, whatever state the
        // last song left it in.
        mp.reset()
        mp.setDataSource(song.audiourl)
        mp.setOnPreparedListener {
            // Seeks once prepared; the screen hears of the song only when it starts.
            it.seekTo(offset)
            it.start()
            notifySong(song)
        }
        // Completion goes on by playMode; repeat replays the same song through a new prepare.
        mp.setOnCompletionListener { next() }
        mp.prepareAsync()
    }

    fun pause() {
        // Only a playing player is paused; pause in other states is an error.
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        player?.start()
    }

    /** "1" plays the list through, "2" repeats the song. */
    fun changePlaybackMode(mode: String) {
        playMode = if (mode == RingtoneClickListener.PLAYBACK_MODE_REPEAT) {
            PlaybackModes.PlayModeType.SINGLE_LOOP
        } else {
            PlaybackModes.PlayModeType.SEQUENTIAL
        }
    }

    private fun next() {
        // With no index or an empty list, playback stops after this song.
        val index = currentIndex ?: return
        if (playList.isEmpty()) return
        currentIndex = when (playMode) {
            PlaybackModes.PlayModeType.SINGLE_LOOP -> index
            PlaybackModes.PlayModeType.SHUFFLE -> playList.indices.random()
            // Wraps round: of 5 songs, index 4 goes to 0.
            PlaybackModes.PlayModeType.SEQUENTIAL -> (index + 1) % playList.size
        }
        playCurrent()
    }

    fun current(): Data? = currentIndex?.let { playList.getOrNull(it) }

    /** The id of the song playing. */
    fun currentId(): String? = current()?.id

    /** The song playing becomes the phone's ringtone (its downloaded file when there is one). */
    fun setRingtoneFromData() {
        val song = current() ?: return
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, AudioFileUtils.uriOf(this, song))
    }

    private fun notifySong(song: Data) {
        // A callback of any other type hears nothing.
        when (val screen = callback) {
            is AudioServiceBinding.MusicSelectedListener -> screen.onMusicSelected(song)
            is SongSelectListener -> screen.updatePlayingSong(song)
            is OnSongSelectedListener -> screen.onSongSelected(song)
            is SongUpdateListener -> screen.updateSongUi(song)
            is OnSongSelectHolder.Listener -> screen.onSong(song)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A released player can't be reused; null makes playCurrent build a new one.
        player?.release()
        player = null
    }
}
