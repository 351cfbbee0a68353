package com.quarorix.xpzjz.utils

import java.io.File

object FileUtil {

    /**
     * Creates the file, and its folders first.
     */
    @JvmStatic
    fun createFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.createNewFile()
        return file
    }
}
