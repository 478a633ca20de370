/*
 * Binds to AudioService in initView and unbinds in onDestroy, using the same connection object.
 * The adapter built in initView is fed from MainViewModel's _Ringtonebean. The search button is
 * handled by SwitchLambda, given the binding and this activity.
 */
package com.nornevio.qmmfcg.ringtone.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import DorviNo.RingtoneActionHandlers
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.SwitchLambda
import com.nornevio.qmmfcg.MainViewModel
import com.nornevio.qmmfcg.databinding.RingtoneActivitySearchBinding
import com.nornevio.qmmfcg.ringtone.ConnectionDispatcher
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.service.AudioService

/** Ringtone search: the keyword goes to the server; the ringtones found, or the empty state, show below. */
class RingtoneSearchActivity : BaseActivity<RingtoneActivitySearchBinding>() {
    /**
     * The Lazy itself is kept, so every read goes through .value.
     */
    val searchViewModel = viewModels<MainViewModel>()
    lateinit var musicAdapter: MusicAdapter
    /**
     * Starts null, and nothing in this class assigns it.
     */
    var audioService: AudioService? = null
    var currentType = "1"
    var playPageOpened = false
    private val connection = ConnectionDispatcher(this, 4)

    override fun initView() {
        // BIND_AUTO_CREATE creates the service if it is not running; the bind completes
        // asynchronously through the connection.
        bindService(Intent(this, AudioService::class.java), connection, BIND_AUTO_CREATE)
        musicAdapter = MusicAdapter(this)
        musicAdapter.callback = RingtoneActionHandlers.ClickAction(this, 3)
        binding.musicRly.layoutManager = LinearLayoutManager(this)
        binding.musicRly.adapter = musicAdapter
    }

    override fun observeData() {
        searchViewModel.value._Ringtonebean.observe(this) {
            // An empty result hides the list and shows the empty view; setList is called either
            // way.
            binding.musicRly.visibility = if (it.data.isEmpty()) View.GONE else View.VISIBLE
            binding.tvZanwu.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
            musicAdapter.setList(it.data)
        }
    }

    override fun setListeners() {
        binding.bntBack.setOnClickListener { finish() }
        binding.bntSearch.setOnClickListener { SwitchLambda(6, binding, this)(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService in initView and must use the same connection instance.
        unbindService(connection)
    }
}
