/*
 * Describes one music track and is Parcelable through @Parcelize, so it can pass between Android
 * components; bgUrl, lrcUrl and url are mutable.
 */
package com.nornevio.qmmfcg.tttt

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MusicInfo(
    val author: String?,
    var bgUrl: String,
    val duration: Long?,
    val id: Long,
    var lrcUrl: String,
    val name: String,
    val size: Long,
    val typeId: Int,
    var url: String
) : Parcelable
