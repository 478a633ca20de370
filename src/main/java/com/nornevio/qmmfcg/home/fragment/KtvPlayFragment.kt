/*
 * All five BaseFragment hooks are empty, so this fragment sets up no views, data, observers or
 * listeners of its own.
 */
package com.nornevio.qmmfcg.home.fragment

import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.databinding.FragmentKtvPlayBinding

/**
 * K歌-开唱
 */
class KtvPlayFragment : BaseFragment<FragmentKtvPlayBinding>() {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun observeData() {

    }

    override fun setListeners() {

    }

    override fun lazyLoad() {

    }
}
