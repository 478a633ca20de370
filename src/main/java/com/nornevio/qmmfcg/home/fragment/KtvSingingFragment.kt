/*
 * Every BaseFragment hook here has an empty body, so the fragment adds no view setup, loading,
 * observers or listeners itself.
 */
package com.nornevio.qmmfcg.home.fragment

import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.databinding.FragmentKtvSingingBinding

/**
 * K歌-演唱
 */
class KtvSingingFragment : BaseFragment<FragmentKtvSingingBinding>() {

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
