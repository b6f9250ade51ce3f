/*
 * Saves one Java-serializable object to a named file in the app's private files directory and
 * loads it back with Java object serialization. write serializes the whole object into memory
 * before opening the file, so a serialization failure leaves any existing file as it was. Both
 * methods catch every exception.
 */
package com.taldavia.myapplication5888.kotlin.databean

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal class ObjectWriter() {

    fun read(context: Context, fileName: String?): Any? {
        var pObject: Any?

        try {
            val file = File(context.filesDir, fileName)
            val fis = FileInputStream(file)
            try {
                val ois = ObjectInputStream(fis)
                pObject = ois.readObject()
                fis.close()
                ois.close()
            } finally {
                fis.close()
            }
        } catch (e: Exception) {
            // A missing file, unreadable data or an unknown class all end here, so a null result
            // looks the same as a stored null.
            pObject = null
        }

        return pObject
    }

    fun write(context: Context, `object`: Any?, fileName: String?) {
        try {
            //序列化
            val pbaos = ByteArrayOutputStream()
            val poos = ObjectOutputStream(pbaos)
            poos.writeObject(`object`)
            poos.flush()
            poos.close()
            pbaos.close()
            // By this point serialization has succeeded; only file errors remain, and write
            // ignores them, so callers cannot tell whether the data was saved.
            val pData = pbaos.toByteArray()

            //写入文件
            val file = File(context.filesDir, fileName)
            val fos = FileOutputStream(file)
            try {
                fos.write(pData)
                fos.flush()
            } finally {
                fos.close()
            }
        } catch (e: Exception) {
        }

    }

}
