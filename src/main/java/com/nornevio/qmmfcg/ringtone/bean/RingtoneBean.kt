package com.nornevio.qmmfcg.ringtone.bean

/** A ringtone list of the server. */
class RingtoneBean(val code: Int = 0, val msg: String = "", val data: List<Data> = emptyList())
