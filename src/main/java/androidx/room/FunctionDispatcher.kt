/*
 * Packs many small callbacks into one function type: each instance holds a captured object and a
 * kind, and invoke picks the behaviour by kind and applies it to its argument. Kind 7 inflates a
 * view binding, as BaseActivity uses it. Kind 8 compares a weak reference with the captured
 * object. Kinds 10 to 13, 18 and 19 show a loaded list or the blank view, and kinds 14 to 17 are
 * screen actions. Any other kind does nothing and returns Unit.
 */
package androidx.room

import com.dream.common.utils.LogUtils
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.dream.baselib.network.interceptor.ResponseInterceptor
import com.nornevio.qmmfcg.home.activity.SongSearchActivity
import com.nornevio.qmmfcg.home.fragment.HotSongFragment
import com.nornevio.qmmfcg.home.fragment.NewSongFragment
import com.nornevio.qmmfcg.home.fragment.OriginalSongFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCacheActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper
import com.nornevio.qmmfcg.ringtone.bean.WallpaperContents
import com.nornevio.qmmfcg.ringtone.bean.WallpaperType
import com.nornevio.qmmfcg.ringtone.fragment.BannerFragment
import com.nornevio.qmmfcg.ringtone.utils.WallpaperStore
import com.nornevio.qmmfcg.ringtone.utils.PlayListUtils
import com.nornevio.qmmfcg.work.fragment.WorkCappellaFragment
import com.nornevio.qmmfcg.work.fragment.WorkKtvFragment

import java.lang.ref.WeakReference
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager


import okhttp3.OkHttpClient


/**
 * captured is cast to whatever type the kind expects. A kind paired with the wrong object throws
 * ClassCastException when invoked, not when constructed.
 */
class FunctionDispatcher(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * p1 is the call's argument, and kinds 14, 16 and 17 ignore it. The result is Unit except for
     * kind 7 (the binding), kind 8 (a Boolean) and the list kinds on a non-empty list, which
     * return whatever setList returns.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Calls the binding class's static inflate(LayoutInflater) reflectively, with null as
            // receiver. The class must be a generated ViewBinding with that one-argument method,
            // or getMethod throws NoSuchMethodException.
            7 -> (p1 as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, captured as LayoutInflater) as ViewBinding
            // Uses equals, not identity. A cleared reference yields null, so it matches only when
            // captured is null too.
            8 -> (p1 as WeakReference<*>).get() == captured
            9 -> { val builder = p1 as OkHttpClient.Builder; val managers = arrayOf<TrustManager>(com.nornevio.qmmfcg.AppTrustManager()); val clf = SSLContext.getInstance("SSL"); clf.init(null, managers, SecureRandom()); builder.sslSocketFactory(clf.socketFactory, managers[0] as X509TrustManager).hostnameVerifier(com.nornevio.qmmfcg.AppHostnameVerifier(0)).addInterceptor(ResponseInterceptor()); Unit }
            // Ends a search. The loading popup is dismissed first. An empty result hides the list
            // and shows the blank view; a non-empty one does the reverse and hands the list to the
            // search adapter. The List<Nothing> cast is unchecked, so the element types are not
            // verified here.
            10 -> { val act = captured as SongSearchActivity; val list = p1 as List<*>; act.loadingPopup.value.dismiss(); if (list.isEmpty()) { act.binding.recyclerView.setVisibility(View.GONE); act.binding.llBlank.setVisibility(View.VISIBLE); Unit } else { act.binding.recyclerView.setVisibility(View.VISIBLE); act.binding.llBlank.setVisibility(View.GONE); act.searchAdapter.value.setList(list as List<Nothing>) } }
            // Same swap as the search case, without a popup. An empty list does not clear the
            // adapter, so its old rows stay in it, only hidden.
            11 -> { val f = captured as HotSongFragment; val list = p1 as List<*>; if (list.isEmpty()) { f.binding.recyclerView.setVisibility(View.GONE); f.binding.llBlank.setVisibility(View.VISIBLE); Unit } else { f.binding.recyclerView.setVisibility(View.VISIBLE); f.binding.llBlank.setVisibility(View.GONE); f.adapter.setList(list as List<Nothing>) } }
            12 -> { val f = captured as NewSongFragment; val list = p1 as List<*>; if (list.isEmpty()) { f.binding.recyclerView.setVisibility(View.GONE); f.binding.llBlank.setVisibility(View.VISIBLE); Unit } else { f.binding.recyclerView.setVisibility(View.VISIBLE); f.binding.llBlank.setVisibility(View.GONE); f.adapter.setList(list as List<Nothing>) } }
            13 -> { val f = captured as OriginalSongFragment; val list = p1 as List<*>; if (list.isEmpty()) { f.binding.recyclerView.setVisibility(View.GONE); f.binding.llBlank.setVisibility(View.VISIBLE); Unit } else { f.binding.recyclerView.setVisibility(View.VISIBLE); f.binding.llBlank.setVisibility(View.GONE); f.adapter.setList(list as List<Nothing>) } }
            // Closes the cache screen; the argument plays no part.
            14 -> { val act = captured as RingtoneCacheActivity; act.finish(); Unit }
            // While isReceiverRegistered is true, a tap toggles the wallpaper's selection and
            // recounts. Otherwise the wallpaper is rebuilt with cleaned urls and stored in
            // WallpaperStore by id, but only when its id is found in the list for its type. For
            // example, a static wallpaper missing from staticWallpapers, or a type that is neither
            // static nor dynamic, gives index -1 and the toast instead. The built list only serves
            // that lookup.
            15 -> { val act = captured as RingtoneCollectionActivity; val wp = p1 as CollectedWallpaper; if (act.isReceiverRegistered) { wp.isSelected = !wp.isSelected; act.refreshCollectAdapter(); act.countSelected() } else { val cleanUrl = com.dream.baselib.utils.UrlUtils.clean(wp.url); val cleanScreenshot = com.dream.baselib.utils.UrlUtils.clean(wp.screenshotUrl); val selectedWallpaper = WallpaperContents(wp.id, cleanUrl, cleanScreenshot, wp.page, wp.size); val wallpaperList = when (wp.type) { WallpaperType.STATIC.apiValue -> { act.staticWallpapers.map { WallpaperContents(it.id, it.url, it.screenshotUrl, it.page, it.size) } }; WallpaperType.DYNAMIC.apiValue -> { act.dynamicWallpapers.map { WallpaperContents(it.id, it.url, it.screenshotUrl, it.page, it.size) } }; else -> emptyList() }; val currentIndex = wallpaperList.indexOfFirst { it.id == wp.id }; if (currentIndex != -1) { WallpaperStore.contentsById[selectedWallpaper.id] = selectedWallpaper; LogUtils.d("ActivityCollect", "传递的wallpaper ID数据: ${selectedWallpaper.id}") } else { Toast.makeText(act, "壁纸数据异常", Toast.LENGTH_SHORT).show() } }; Unit }
            // bannerType 0 to 3 opens the list page with mType "1" to "4". Any other bannerType
            // opens nothing.
            16 -> { val f = captured as BannerFragment; when (f.bannerType) { 0 -> { val i = Intent(f.requireContext(), RingtoneListPageActivity::class.java); val b = Bundle(); b.putString("mType", "1"); i.putExtras(b); f.requireActivity().startActivity(i) }; 1 -> { val i = Intent(f.requireContext(), RingtoneListPageActivity::class.java); val b = Bundle(); b.putString("mType", "2"); i.putExtras(b); f.requireActivity().startActivity(i) }; 2 -> { val i = Intent(f.requireContext(), RingtoneListPageActivity::class.java); val b = Bundle(); b.putString("mType", "3"); i.putExtras(b); f.requireActivity().startActivity(i) }; 3 -> { val i = Intent(f.requireContext(), RingtoneListPageActivity::class.java); val b = Bundle(); b.putString("mType", "4"); i.putExtras(b); f.requireActivity().startActivity(i) } }; Unit }
            17 -> { val p = captured as PlayListUtils; p.dismiss(); Unit }
            // Like the song tabs, but the blank view is switched before the list. An empty result
            // again leaves the adapter's rows untouched.
            18 -> { val f = captured as WorkCappellaFragment; val list = p1 as List<*>; if (list.isEmpty()) { f.binding.llBlank.setVisibility(View.VISIBLE); f.binding.recyclerView.setVisibility(View.GONE); Unit } else { f.binding.llBlank.setVisibility(View.GONE); f.binding.recyclerView.setVisibility(View.VISIBLE); f.adapter.setList(list as List<Nothing>) } }
            19 -> { val f = captured as WorkKtvFragment; val list = p1 as List<*>; if (list.isEmpty()) { f.binding.llBlank.setVisibility(View.VISIBLE); f.binding.recyclerView.setVisibility(View.GONE); Unit } else { f.binding.llBlank.setVisibility(View.GONE); f.binding.recyclerView.setVisibility(View.VISIBLE); f.adapter.setList(list as List<Nothing>) } }
            else -> Unit
        }
}
