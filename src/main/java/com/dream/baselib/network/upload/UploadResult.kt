package com.dream.baselib.network.upload

/**
 * 上传结果数据类
 * 封装上传操作的结果信息，包括成功状态、描述信息和响应数据
 *
 * <h3>字段说明：</h3>
 * <ul>
 *   <li>{@link #success} - 上传是否成功的标志</li>
 *   <li>{@link #message} - 结果描述信息</li>
 *   <li>{@link #responseData} - 响应数据</li>
 *   <li>{@link #fileSize} - 文件大小</li>
 *   <li>{@link #uploadTime} - 上传时间</li>
 * </ul>
 */
data class UploadResult(
    val success: Boolean,
    val message: String,
    val responseData: String = "",
    val fileSize: Long = 0L,
    val uploadTime: Long = 0L
)
