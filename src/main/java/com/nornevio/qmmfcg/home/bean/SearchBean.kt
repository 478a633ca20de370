/*
 * Models a search response as immutable data classes nested under SearchBean: a top-level code
 * plus a Result holding songCount and a list of Song entries. Each Song refers to its Artist list,
 * its Album, five nullable Quality entries and one Privilege. Privilege in turn nests a
 * FreeTrialPrivilege and a list of ChargeInfo. The classes hold values only, gaining data-class
 * equality, copy and toString.
 */
package com.nornevio.qmmfcg.home.bean

import androidx.annotation.Keep

@Keep
data class SearchBean(
    val result: Result,
    val code: Int
) {
    /**
     * searchQcReminder is typed Any?, so it accepts a value of any type or null without modelling
     * its contents.
     */
    @Keep
    data class Result(
        val searchQcReminder: Any?,
        val songs: List<Song>,
        val songCount: Int
    )

    /**
     * All five Quality fields may be null, but al and privilege are non-null and must be supplied
     * to construct a Song.
     */
    @Keep
    data class Song(
        val name: String,
        val id: Long,
        val pst: Int,
        val t: Int,
        val ar: List<Artist>,
        val alia: List<String>,
        val pop: Int,
        val st: Int,
        val rt: String,
        val fee: Int,
        val v: Int,
        val crbt: Any?,
        val cf: String,
        val al: Album,
        val dt: Long,
        val h: Quality?,
        val m: Quality?,
        val l: Quality?,
        val sq: Quality?,
        val hr: Quality?,
        val a: Any?,
        val cd: String,
        val no: Int,
        val rtUrl: Any?,
        val ftype: Int,
        val rtUrls: List<Any>,
        val djId: Int,
        val copyright: Int,
        val s_id: Int,
        val mark: Long,
        val originCoverType: Int,
        val originSongSimpleData: Any?,
        val tagPicList: Any?,
        val resourceState: Boolean,
        val version: Int,
        val songJumpInfo: Any?,
        val entertainmentTags: Any?,
        val single: Int,
        val noCopyrightRcmd: Any?,
        val rtype: Int,
        val rurl: Any?,
        val mst: Int,
        val cp: Int,
        val mv: Int,
        val publishTime: Long,
        val privilege: Privilege
    )

    /**
     * alias is a non-null list while alia may be null, so only alia needs a null check before use.
     */
    @Keep
    data class Artist(
        val id: Long,
        val name: String,
        val tns: List<String>,
        val alias: List<String>,
        val alia: List<String>?
    )

    /**
     * pic_str is the only property in these classes with a default value, so it can be left out
     * when constructing an Album.
     */
    @Keep
    data class Album(
        val id: Long,
        val name: String,
        val picUrl: String,
        val tns: List<String>,
        val pic: Long,
        val pic_str: String? = null
    )

    @Keep
    data class Quality(
        val br: Int,
        val fid: Int,
        val size: Int,
        val vd: Int,
        val sr: Int
    )

    /**
     * Holds a non-null FreeTrialPrivilege and a chargeInfoList that may be empty but not null.
     */
    @Keep
    data class Privilege(
        val id: Long,
        val fee: Int,
        val payed: Int,
        val st: Int,
        val pl: Int,
        val dl: Int,
        val sp: Int,
        val cp: Int,
        val subp: Int,
        val cs: Boolean,
        val maxbr: Int,
        val fl: Int,
        val toast: Boolean,
        val flag: Int,
        val preSell: Boolean,
        val playMaxbr: Int,
        val downloadMaxbr: Int,
        val maxBrLevel: String,
        val playMaxBrLevel: String,
        val downloadMaxBrLevel: String,
        val plLevel: String,
        val dlLevel: String,
        val flLevel: String,
        val rscl: Any?,
        val freeTrialPrivilege: FreeTrialPrivilege,
        val rightSource: Int,
        val chargeInfoList: List<ChargeInfo>,
        val code: Int,
        val message: Any?,
        val plLevels: Any?,
        val dlLevels: Any?,
        val ignoreCache: Any?,
        val bd: Any?
    )

    /**
     * Every property except the two Boolean flags is untyped and nullable.
     */
    @Keep
    data class FreeTrialPrivilege(
        val resConsumable: Boolean,
        val userConsumable: Boolean,
        val listenType: Any?,
        val cannotListenReason: Any?,
        val playReason: Any?,
        val freeLimitTagType: Any?
    )

    /**
     * rate and chargeType are required Int values, while chargeUrl and chargeMessage are untyped
     * and may be null.
     */
    @Keep
    data class ChargeInfo(
        val rate: Int,
        val chargeUrl: Any?,
        val chargeMessage: Any?,
        val chargeType: Int
    )
}
