/*
 * Reads a text asset and returns only its first line.
 */
package com.taldavia.myapplication5888.kotlin.Utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object FileUtil {
    fun getAssetsFileText(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        // 用BufferedReader读取文件的第一行
        val bf = BufferedReader(InputStreamReader(
                assetManager.open(fileName)))
        // readLine yields one line only; for an empty asset it returns null, which StringBuilder
        // appends as the text "null".
        val strBuilder = bf.use { stringBuilder.append(it.readLine()) }
        bf.close()
        return strBuilder.toString()
    }
}
