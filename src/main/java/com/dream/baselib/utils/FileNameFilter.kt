/*
 * Accepts a file when its name contains the owner's name filter if imode is 0, or the owner's
 * extension filter for any other mode.
 */
package com.dream.baselib.utils

import java.io.File
import java.io.FileFilter

class FileNameFilter(val owner: FileSearcher, val imode:Int) : FileFilter {

    override fun accept(it: File): Boolean {
        when(imode){
            0 -> return it.name.contains(owner.nameFilter)
            else -> return it.name.contains(owner.extensionFilter)
        }
    }
}
