/*
 * Sets up the profile tab. It hides the header's return controls and shows a device code derived
 * from the Android ID, the app version and a rounded logo. It then attaches a MineClickListener
 * with an index to each of six views. The BaseFragment hooks onVisible and onHidden are left
 * empty, and loadAd requests a half-screen ad under a fixed placement key.
 */
package com.nornevio.qmmfcg.mine

import android.view.View
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.DeviceUtils
import com.dream.common.adn.AdManager
import com.dream.common.utils.LogUtils
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.FragmentMineBinding
import app.util.loadRoundedImage
import app.mine.listener.MineClickListener

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * The opt-in is needed because hexToULong is an experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        binding.icHead.imgReturn.visibility = View.GONE
        binding.icHead.root.findViewById<View>(R.id.tv_return).visibility = View.GONE
        binding.icHead.title.text = getString(R.string.home_tab_mine)
        // Hyphens are removed, and the ID is then made exactly 8 characters long by left-padding
        // with '0' or keeping only the first 8. The result is parsed as hex and shown in decimal,
        // so "1a2b" becomes "00001a2b" and then 6699. An empty ID, or any exception such as one
        // from non-hex characters, yields the literal "00000000".
        val deviceCode = try {
            DeviceUtils.getAndroidId(requireContext()).replace("-", "").let {
                if (it.isEmpty()) "00000000"
                else {
                    val n = when {
                        it.length < 8 -> it.padStart(8, '0')
                        it.length > 8 -> it.substring(0, 8)
                        else -> it
                    }
                    n.hexToULong().also {
                        LogUtils.logD("get8DigitAndroidId:  $it")
                    }.toString()
                }
            }
        } catch (_: Exception) {
            "00000000"
        }
        binding.tv2.text = getString(R.string.mine_device_code_format, deviceCode)
        binding.tvUser.visibility = View.GONE
        binding.tvVersion.text = AppUtils.getVersionName(requireContext())
        loadRoundedImage(requireContext(), binding.imgLogo)
    }

    override fun bindListeners() {
        binding.rlContact.setOnClickListener(
            MineClickListener(this, 0)
        )
        binding.rlOpinion.setOnClickListener(
            MineClickListener(this, 1)
        )
        binding.rlPrivacy.setOnClickListener(
            MineClickListener(this, 2)
        )
        binding.rlVersion.setOnClickListener(
            MineClickListener(this, 3)
        )
        binding.ivCollection.setOnClickListener(
            MineClickListener(this, 4)
        )
        binding.ivCache.setOnClickListener(
            MineClickListener(this, 5)
        )
    }

    override fun onVisible() {
    }

    override fun onHidden() {
    }

    override fun loadAd() {
        // requireActivity throws if this fragment is not attached to an activity when the call
        // runs.
        AdManager.showHalfScreenAd(
            "interstitial_ad_on_tab_5",
            requireActivity(),
            null
        )
    }
}
