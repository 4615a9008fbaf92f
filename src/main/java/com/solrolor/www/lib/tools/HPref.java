/*
 * Singleton wrapper over SharedPreferences with two storage modes. Mode 1 turns every value into a
 * string passed through CipherUtils. Mode 2 keeps ints, booleans, longs, floats and string sets in
 * their native slots. Preference files are opened once by name and cached. A read must name the
 * same mode and type used for the write, because the stored form differs. Batch writes go through
 * one editor and finish with apply.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.encryption.CipherUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HPref {

    /**
     * 保存方式注解标签
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SafeType {

    }

    /**
     * Keyed by file name and never pruned; clear empties a file's contents but keeps its cached
     * object.
     */
    private Map<String, SharedPreferences> preferencesCache = new HashMap<String, SharedPreferences>();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile HPref instance = null;

    private HPref() {}

    public static HPref getInstance() {
        if (instance == null) {
            synchronized (HPref.class) {
                if (instance == null) {
                    instance = new HPref();
                }
            }
        }
        return instance;
    }

    /**
     * 获取SharedPreferences，根据name缓存
     *
     * @param name 缓存名称
     */
    public SharedPreferences getPreferences(String name) {
        // A null name falls back to the package name plus "_preferences", the file Android uses
        // for default shared preferences.
        if (name == null) {
            name = SApplication.getInstance().getPackageName() + "_preferences";
        }
        // Not synchronized itself; every caller inside this class reaches it from a synchronized
        // method.
        if (!preferencesCache.containsKey(name)) {
            SharedPreferences preference = SApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
            preferencesCache.put(name, preference);
        }
        return preferencesCache.get(name);
    }

    /**
     * 保存一个值
     *
     * @param name  缓存名称
     * @param key   缓存的键
     * @param value 缓存的值
     * @param type  缓存的保存方式，1为加密保存，2为按类型保存
     */
    public void putByType(String name, String key, Object value, @SafeType int type) {
        switch (type) {
            case 1:
                putEncrypted(name, key, value);
                break;
            case 2:
                putTyped(name, key, value);
                break;
            // Any type other than 1 or 2 throws NullPointerException with the message "type is
            // error".
            default:
                throw new NullPointerException("type is error");
        }
    }

    /**
     * 获取一个值
     *
     * @param name         缓存名称
     * @param key          缓存的键值
     * @param defaultValue 如果取不到缓存时，返回的默认值
     * @param type         缓存的类型
     * @param safe         缓存的保存方式，1为加密保存，2为按类型保存
     * @return 类型转换后的缓存值
     */
    public <T> T getByType(String name, String key, T defaultValue, Class<T> type, @SafeType int safe) {
        T tValue = null;
        switch (safe) {
            case 1:
                tValue = getEncrypted(name, key, defaultValue, type);
                break;
            case 2:
                tValue = getTyped(name, key, defaultValue, type);
                break;
            // Same dispatch as putByType, so a value must be read with the mode it was written in.
            default:
                throw new NullPointerException("type is error");
        }
        return tValue;
    }

    /**
     * 保存一个值,加密保存
     */
    public synchronized void putEncrypted(String name, String key, Object value) {
        // A one-entry map reuses the batch path; the nested synchronized call re-enters the lock
        // already held.
        Map<String, Object> values = new HashMap<String, Object>();
        values.put(key, value);
        putAllEncrypted(name, values);
    }

    /**
     * 保存一个值,按原值保存
     */
    public synchronized void putTyped(String name, String key, Object value) {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put(key, value);
        putAllTyped(name, values);
    }

    /**
     * 批量保存，加密方式
     *
     * @param name   缓存名称
     * @param values 缓存的键值
     */
    public synchronized void putAllEncrypted(String name, Map<String, Object> values) {
        SharedPreferences prefs = getPreferences(name);
        SharedPreferences.Editor editor = prefs.edit();
        Iterator<String> iterator = values.keySet().iterator();
        String key = null;
        Object value = null;
        while (iterator.hasNext()) {
            key = iterator.next();

            value = values.get(key);
            // Under the SharedPreferences editor contract, putting null removes the key, so later
            // reads fall back to the default.
            if (value == null) {
                editor.putString(key, null);
                continue;
            }

            // Sets and SModel instances go through JSON before encryption; anything else uses
            // toString, so an Integer 42 is stored as the encrypted form of "42".
            Class clazz = value.getClass();
            if (Set.class.isAssignableFrom(clazz)) {
                editor.putString(key, CipherUtils.encrypt(GsonUtils.toJsonOrNull(value)));
            } else if (SModel.class.isAssignableFrom(clazz)) {
                editor.putString(key, CipherUtils.encrypt(GsonUtils.toJsonOrNull(value)));
            } else {
                editor.putString(key, CipherUtils.encrypt(value.toString()));
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 从缓存中读取加密方式保存的值，返回String类型
     */
    private String readDecrypted(SharedPreferences prefs, String key) {
        // A missing key yields null and skips decryption, which lets getEncrypted return the
        // caller's default.
        String value = prefs.getString(key, null);
        if (value != null) {
            value = CipherUtils.decrypt(value);
        }
        return value;
    }

    /**
     * 从缓存中读取加密方式保存的值，并返回指定类型的值
     */
    public synchronized <T> T getEncrypted(String name, String key, T defaultValue, Class<T> type) {
        SharedPreferences prefs = getPreferences(name);
        String value = readDecrypted(prefs, key);
        if (value != null) {
            // Parses the decrypted text by the requested type: "42" read with Integer.class gives
            // Integer.valueOf("42"), and a non-numeric string throws NumberFormatException to the
            // caller. Boolean.valueOf never throws; any text other than "true", ignoring case,
            // gives false.
            if (type.isAssignableFrom(int.class) || type.isAssignableFrom(Integer.class)) {
                defaultValue = (T) Integer.valueOf(value);
            } else if (type.isAssignableFrom(boolean.class) || type.isAssignableFrom(Boolean.class)) {
                defaultValue = (T) Boolean.valueOf(value);

            } else if (type.isAssignableFrom(long.class) || type.isAssignableFrom(Long.class)) {
                defaultValue = (T) Long.valueOf(value);
            } else if (type.isAssignableFrom(double.class) || type.isAssignableFrom(Double.class)) {
                defaultValue = (T) Double.valueOf(value);
            } else if (type.isAssignableFrom(float.class) || type.isAssignableFrom(Float.class)) {
                defaultValue = (T) Float.valueOf(value);
            } else if (type.isAssignableFrom(byte.class) || type.isAssignableFrom(Byte.class)) {
                defaultValue = (T) Byte.valueOf(value);
            } else if (type.isAssignableFrom(short.class) || type.isAssignableFrom(Short.class)) {
                defaultValue = (T) Short.valueOf(value);
            } else if (type.isAssignableFrom(Set.class)) {
                // Sets are always decoded as a Set of String, whatever element type was written.
                defaultValue = (T) GsonUtils.fromJsonSet(value, String.class);
            } else if (SModel.class.isAssignableFrom(type)) {
                defaultValue = (T) GsonUtils.fromJson(value, type);
            } else {
                // Unmatched types return the raw string under an unchecked cast, so a wrong T
                // fails with ClassCastException at the caller.
                defaultValue = (T) value;
            }
        }
        return defaultValue;
    }

    /**
     * 按照存储的类型从缓存中取出值
     */
    public synchronized <T> T getTyped(String name, String key, T defaultValue, Class<T> type) {

        SharedPreferences prefs = getPreferences(name);

        String str = null;

        if (type.isAssignableFrom(int.class) || type.isAssignableFrom(Integer.class)) {

            // The default is unboxed here and in the other numeric and boolean branches, so a null
            // default for these types throws NullPointerException. A key stored with another type
            // makes SharedPreferences throw ClassCastException.
            defaultValue = (T) new Integer(prefs.getInt(key, (Integer) defaultValue));

        } else if (type.isAssignableFrom(boolean.class) || type.isAssignableFrom(Boolean.class)) {

            defaultValue = (T) new Boolean(prefs.getBoolean(key, (Boolean) defaultValue));
        } else if (type.isAssignableFrom(long.class) || type.isAssignableFrom(Long.class)) {

            defaultValue = (T) new Long(prefs.getLong(key, (Long) defaultValue));
        } else if (type.isAssignableFrom(double.class) || type.isAssignableFrom(Double.class)) {

            // Doubles are held as their raw long bits, matching putAllTyped: 1.5 is stored as
            // 0x3FF8000000000000 and read back through longBitsToDouble.
            defaultValue = (T) new Double(Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits((Double) defaultValue))));
        } else if (type.isAssignableFrom(float.class) || type.isAssignableFrom(Float.class)) {

            defaultValue = (T) new Float(prefs.getFloat(key, (Float) defaultValue));
        } else if (type.isAssignableFrom(byte.class) || type.isAssignableFrom(Byte.class)) {

            // Bytes and shorts are kept in int slots and narrowed by the cast on the way out.
            defaultValue = (T) new Byte((byte) prefs.getInt(key, (Byte) defaultValue));
        } else if (type.isAssignableFrom(short.class) || type.isAssignableFrom(Short.class)) {

            defaultValue = (T) new Short((short) prefs.getInt(key, (Short) defaultValue));
        } else if (type.isAssignableFrom(Set.class)) {

            defaultValue = (T) prefs.getStringSet(key, (Set<String>) defaultValue);
        } else if (SModel.class.isAssignableFrom(type)) {
            // The default is serialized to JSON so a missing key falls back to it, and the string
            // is then parsed back; a null default with no stored value returns null.
            str = prefs.getString(key, defaultValue == null ? null : GsonUtils.toJsonOrNull(defaultValue));
            if (str == null) {
                defaultValue = null;
            } else {
                defaultValue = (T) GsonUtils.fromJson(str, type);
            }
        } else {
            // Other types are read as strings, with the default's toString as fallback, and the
            // result is cast to T unchecked.
            if (defaultValue != null) {
                str = defaultValue.toString();
            }
            defaultValue = (T) prefs.getString(key, str);

        }

        return defaultValue;
    }

    /**
     * 按类型保存多个值
     */
    public synchronized void putAllTyped(String name, Map<String, Object> values) {

        SharedPreferences prefs = getPreferences(name);
        SharedPreferences.Editor editor = prefs.edit();
        Iterator<String> iterator = values.keySet().iterator();
        String key = null;
        Object value = null;
        while (iterator.hasNext()) {
            key = iterator.next();

            value = values.get(key);
            if (value == null) {
                editor.putString(key, null);
                continue;
            }

            Class clazz = value.getClass();

            // Matching uses the value's runtime class, which is always the boxed type, so each
            // value lands in its native slot and must be read back by getTyped with the same
            // class.
            if (clazz.isAssignableFrom(int.class) || clazz.isAssignableFrom(Integer.class)) {

                editor.putInt(key, value == null ? 0 : Integer.parseInt(value.toString()));

            } else if (clazz.isAssignableFrom(boolean.class) || clazz.isAssignableFrom(Boolean.class)) {
                editor.putBoolean(key, value == null ? false : Boolean.parseBoolean(value.toString()));
            } else if (clazz.isAssignableFrom(long.class) || clazz.isAssignableFrom(Long.class)) {
                editor.putLong(key, value == null ? 0 : Long.parseLong(value.toString()));
            } else if (clazz.isAssignableFrom(double.class) || clazz.isAssignableFrom(Double.class)) {
                // Stored as raw long bits because SharedPreferences has no double slot; getTyped
                // reverses this.
                editor.putLong(key, value == null ? Double.doubleToRawLongBits(0) : Double.doubleToRawLongBits(Double.parseDouble(value.toString())));

            } else if (clazz.isAssignableFrom(float.class) || clazz.isAssignableFrom(Float.class)) {
                editor.putFloat(key, value == null ? 0 : Float.parseFloat(value.toString()));

            } else if (clazz.isAssignableFrom(byte.class) || clazz.isAssignableFrom(Byte.class)) {
                // Bytes and shorts widen into int slots, which getTyped narrows again.
                editor.putInt(key, value == null ? 0 : Byte.parseByte(value.toString()));
            } else if (clazz.isAssignableFrom(short.class) || clazz.isAssignableFrom(Short.class)) {
                editor.putInt(key, value == null ? 0 : Short.parseShort(value.toString()));
            } else if (Set.class.isAssignableFrom(clazz)) {
                // The set is stored as is under an unchecked cast, so its elements are expected to
                // be strings.
                editor.putStringSet(key, value == null ? new HashSet<String>() : (Set<String>) value);
            } else if (SModel.class.isAssignableFrom(clazz)) {

                // SModel values become JSON, which getTyped parses back with the requested class.
                editor.putString(key, GsonUtils.toJsonOrNull(value));
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }

    /**
     * 清空缓存
     *
     * @param name 缓存名称
     */
    public synchronized void clear(String name) {
        // Removes every key in the named file; the debug screen uses this to drop the saved model
        // file when debug mode is off.
        SharedPreferences prefs = getPreferences(name);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

}
