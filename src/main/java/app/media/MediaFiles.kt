/*
 * Copies a file into a directory under a name that does not clash with existing files, and builds
 * the DCIM Camera folder path. copyFileWithRetry checks the source and creates the target
 * directory. It then picks a free name, copies into a sibling .tmp file and renames that into
 * place. It returns the final absolute path, or an empty string on any failure.
 */
package app.media

import android.os.Build
import android.os.Environment
import com.dream.common.utils.e
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object MediaFiles {
    /**
     * With retryCount 2 there can be up to three attempts, and each attempt chooses a fresh free
     * name. Only an IOException thrown during the copy leads to a retry.
     */
    @Throws(InterruptedException::class)
    fun copyFileWithRetry( retryCount: Int, originalPath: String, newDirPath: String): String {
        val originalFile = File(originalPath)
        val newDirFile = File(newDirPath)

        // 1. 验证原文件状态
        if (!originalFile.exists() || !originalFile.canRead()) {
            "copy--->".e("原文件不存在或不可读: $originalPath")
            return ""
        }

        // 2. 确保目标目录存在
        if (!newDirFile.exists() && !newDirFile.mkdirs()) {
            "copy--->".e("无法创建目标目录: $newDirPath")
            return ""
        }

        // 3. 生成唯一的文件名（处理重命名）
        val baseName = originalFile.nameWithoutExtension
        val extension = originalFile.extension.let { if (it.isEmpty()) "" else ".$it" }
        var counter = 1
        // A file with no extension keeps none: "a" is copied as "a", then "a(1)".
        var finalDestinationFile = File(newDirFile, "$baseName$extension")

        // The counter starts at 1: if photo.jpg and photo(1).jpg both exist, the loop settles on
        // photo(2).jpg.
        while (finalDestinationFile.exists()) {
            finalDestinationFile = File(newDirFile, "$baseName($counter)$extension")
            counter++
        }

        // The chosen name appears only after a full copy and a successful rename. A leftover .tmp
        // with the same name is overwritten by either copy branch.
        val tempFile = File("${finalDestinationFile.absolutePath}.tmp")

        try {
            // 4. 执行复制操作
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.copy(
                    originalFile.toPath(),
                    tempFile.toPath(),
                    StandardCopyOption.REPLACE_EXISTING
                )
            } else {
                FileInputStream(originalFile).use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }

            // 5. 验证临时文件完整性
            if (tempFile.length() <= 0) {
                "copy--->".e("复制后临时文件为空，删除")
                // A zero-byte source file also ends here and returns an empty string.
                tempFile.delete()
                return ""
            }

            // 6. 重命名（成功才返回路径）
            return if (tempFile.renameTo(finalDestinationFile)) {
                "copy--->".e("文件复制成功: ${finalDestinationFile.absolutePath}")
                finalDestinationFile.absolutePath
            } else {
                "copy--->".e("临时文件重命名失败")
                // renameTo signals failure by returning false rather than throwing, so this path
                // returns without a retry.
                tempFile.delete()
                ""
            }

        } catch (e: IOException) {
            "copy--->".e("文件复制失败: ${e.message}")
            tempFile.delete() // 清理临时文件

            // 重试逻辑
            if (retryCount > 0) {
                "copy--->".e("尝试重试复制: $originalPath")
                // Pauses 50 ms, then recurses with one fewer retry. An interrupt during the pause
                // propagates as InterruptedException.
                Thread.sleep(50) // 短暂等待
                return copyFileWithRetry( retryCount - 1, originalPath, newDirPath)
            }
            return ""
        }
    }

    /**
     * Builds DCIM plus Camera with exactly one separator between the parts and one at the end. The
     * folder itself is not created here.
     */
    fun getCameraDirectory(): String {
        val folder = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        val directory = File(folder.path)
        return if (directory.path.endsWith(File.separator)) {
            "${directory.path}Camera${File.separator}"
        } else {
            "${directory.path}${File.separator}Camera${File.separator}"
        }
    }
}
