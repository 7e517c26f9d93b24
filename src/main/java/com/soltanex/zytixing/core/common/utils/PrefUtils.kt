/*
 * Stores settings as key-value pairs in one private SharedPreferences file named by PREF_NAME. It
 * has getters and setters for Int, Long, String and Boolean values, for string sets, and for
 * Base64-encoded serialized objects. The overloads that take a Context and those that use
 * App.context open the same file, so values written by one set can be read by the other. Setters
 * save with apply, while removeKey uses commit. A key should be read with the getter matching the
 * type it was written with.
 */
package com.soltanex.zytixing.core.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.soltanex.zytixing.App
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object PrefUtils {
    /**
     * Every method opens this file with mode 0, which is Context.MODE_PRIVATE; renaming it leaves
     * values already saved under the old name unread.
     */
    private const val PREF_NAME = "config"

    /**
     * Returns defaultValue when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds a value of another type.
     */
    fun getInt(ctx: Context, key: String, defaultValue: Int): Int {
        val pref = ctx.getSharedPreferences(PREF_NAME, 0)
        return pref.getInt(key, defaultValue)
    }

    fun getLong(ctx: Context, key: String, defaultValue: Long): Long {
        val pref = ctx.getSharedPreferences(PREF_NAME, 0)
        return pref.getLong(key, defaultValue)
    }

    /**
     * The result is nullable because the platform getString is; with a non-null default it only
     * returns null if null was stored.
     */
    fun getString(ctx: Context, key: String, defaultValue: String): String? {
        val pref = ctx.getSharedPreferences(PREF_NAME, 0)
        return pref.getString(key, defaultValue)
    }

    fun setBoolean(ctx: Context, key: String, value: Boolean) {
        val prefs = ctx.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following read sees the new value immediately.
        editor.apply()
    }

    fun setInt(ctx: Context, key: String, value: Int) {
        val prefs = ctx.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun setLong(ctx: Context, key: String, value: Long) {
        val prefs = ctx.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun setString(ctx: Context, key: String, value: String) {
        val prefs = ctx.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        val sp = App.context.getSharedPreferences(PREF_NAME, 0)
        return sp.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        val sp = App.context.getSharedPreferences(PREF_NAME, 0)
        return sp.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String? {
        val sp = App.context.getSharedPreferences(PREF_NAME, 0)
        return sp.getString(key, defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        val prefs = App.context.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun setInt(key: String, value: Int) {
        val prefs = App.context.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun setLong(key: String, value: Long) {
        val prefs = App.context.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun setString(key: String, value: String) {
        val prefs = App.context.getSharedPreferences(PREF_NAME, 0)
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }
    //当存储的值不是String类型时，按Int读取并转成字符串
    fun getString(key: String): String? {
        val sharedPref = App.context.getSharedPreferences(PREF_NAME, 0)
        return try {
            // A missing key gives the empty default; a stored Int 5 makes getString throw, and the
            // catch returns "5".
            sharedPref.getString(key, "").toString()
        } catch (e: ClassCastException) {
            sharedPref.getInt(key, -1).toString()
        }
    }
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val sp = App.context.getSharedPreferences(PREF_NAME, 0)
        return sp.getBoolean(key, defaultValue)

    }

    //读取 String 集合类型的键值对
    fun getHashSet (key: String):Set<String> ? {
        val sp = App.context.getSharedPreferences(PREF_NAME, 0)
        // Gives null, not an empty set, when the key is absent.
        return sp.getStringSet(key, null)
    }

    //读取以 Base64 序列化存储的 Object
    fun getObject(key: String): Any? {
        val sharedPref = App.context.getSharedPreferences(PREF_NAME, 0)
        // Reads the Base64 text that setObject stored under the same key; a missing key yields the
        // empty default, which skips decoding.
        val productBase64 = sharedPref.getString(key, "")
        //读取字节
        if (!TextUtils.isEmpty(productBase64)) {
            var bais: ByteArrayInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                //base64 解码，把字符串转成字节数组
                val base64Bytes = Base64.decode(productBase64!!.toByteArray(), Base64.DEFAULT)
                bais = ByteArrayInputStream(base64Bytes)
                ois = ObjectInputStream(bais)
                //反序列化成对象，返回一个新对象
                // The finally block still runs on this return, so the streams are closed before
                // the object reaches the caller.
                return ois.readObject()
            } catch (e: Exception) {
            } finally {
                // Both streams stay null if Base64.decode throws, so the checks skip closing when
                // nothing was opened.
                if (ois != null && bais != null){
                    CloseUtils.closeIO(ois, bais)
                }
            }
        }
        // Reached when the key is empty or missing, or when decoding or deserialization threw and
        // the catch swallowed it.
        return null
    }

    //清除指定键的键值对
    fun removeKey(key: String) = App.context.getSharedPreferences(PREF_NAME, 0).edit().remove(key).commit()

    //简单存储 HashSet基本数据类型的键值对
    fun setHashSet(key: String, value: HashSet<String>) {
        val sp = App.context.getSharedPreferences(PREF_NAME, 0)
        val editor = sp.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    /**
     * Serializes ob with Java serialization, Base64-encodes the bytes and stores them as a String,
     * which is the form getObject reverses.
     */
    fun setObject(key: String, ob: Any?){
        // Null or non-Serializable input returns without writing, so any earlier value under the
        // key stays in place.
        if(ob == null || ob !is Serializable){
            return
        }
        var baos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            val sharedPreferences = App.context.getSharedPreferences(PREF_NAME, 0)
            baos = ByteArrayOutputStream()
            oos = ObjectOutputStream(baos)
            oos.writeObject(ob)
            //对我们的字节进行Base64编码
            val productBase64 = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
            val editor = sharedPreferences.edit()
            editor.putString(key, productBase64)
            editor.apply()
        } catch (e: Exception) {
            // On failure nothing is stored and the printed stack trace is the only sign of it.
            e.printStackTrace()
        }  finally {
            if (oos != null && baos != null){
                CloseUtils.closeIO(oos, baos)
            }
        }
    }

}
