/*
 * Stores and reads typed values in two preference stores: the app's default preferences and a
 * mirror file kept in a custom directory under the app's files directory. init must run first,
 * since it sets the four static fields that every other method uses. Writes go to both stores.
 * Reads of String and boxed primitives try the default store first and fall back to the mirror,
 * copying any value found there back into the default store. Parcelable and other Serializable
 * objects are stored as Base64 strings.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 偏好设置工具类
 */
public class MPreferencesUtils {
    /**
     * Default preferences, set by init; null until then, so any put or get before init fails on
     * this field.
     */
    private static SharedPreferences prefs;
    /**
     * One editor is obtained in init and reused for every write, each followed by apply.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Mirror store; it stays null if reflection in getMySharedPreferences fails, and every use is
     * guarded by a null check.
     */
    private static SharedPreferences secondaryPrefs;
    private static SharedPreferences.Editor secondaryEditor;

    /**
     * 初始化
     */
    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();

        File preferencesDir = new File(context.getFilesDir(), "com.pelmevex.app/Preferences");
        if (!preferencesDir.exists()) {
            preferencesDir.mkdirs();
        }
        // A null result means only the default store is used from here on.
        secondaryPrefs = getMySharedPreferences(context, preferencesDir, "SYIPTV");
        if (secondaryPrefs != null) {
            secondaryEditor = secondaryPrefs.edit();
        }
    }

    /**
     * Reads the base context behind the ContextWrapper and swaps its preferences directory to
     * preferencesDir. It then opens spName, so the file is created there, and puts the old
     * directory back. Any reflection failure, including a context that is not a ContextWrapper, is
     * caught and yields null.
     */
    private static SharedPreferences getMySharedPreferences(Context context, File preferencesDir, String spName) {
        SharedPreferences prefs = null;
        try {
            Field baseConFiled = ContextWrapper.class.getDeclaredField("mBase");
            baseConFiled.setAccessible(true);

            Object baseCon = baseConFiled.get(context);
            Field dirFiled = baseCon.getClass().getDeclaredField("mPreferencesDir");
            dirFiled.setAccessible(true);

            // 获取原来的SharedPreference被创建的路径文件对象
            File oldFile = (File) dirFiled.get(baseCon);
            // 赋值给自定义的File对象
            dirFiled.set(baseCon, preferencesDir);
            // The file location is fixed when the preferences object is first created for this
            // name.
            prefs = context.getSharedPreferences(spName, Context.MODE_PRIVATE);

            // 最后把原先的值再设置回去
            dirFiled.set(baseCon, oldFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prefs;
    }

    /**
     * 存入
     */
    public static void put(String key, Parcelable obj) {
        // The object's parcel bytes become a Base64 string, which the Serializable overload then
        // stores as a String in both stores.
        Parcel parcel = Parcel.obtain();
        obj.writeToParcel(parcel, 0);
        // Rewinding here does not affect marshall, which copies the whole parcel.
        parcel.setDataPosition(0);
        put(key, Base64.encodeToString(parcel.marshall(), Base64.DEFAULT));
    }

    /**
     * 取出
     */
    public static <T extends Parcelable> T get(String key, Parcelable.Creator<T> mCreator) {
        // Going through the String overload of get lets a value found only in the mirror be read
        // and copied into the default store.
        String productBase64 = get(key, "");
        // A missing key, or one holding an empty string, gives null rather than an empty object.
        if (TextUtils.isEmpty(productBase64))
            return null;

        Parcel parcel = Parcel.obtain();
        byte[] temp = Base64.decode(productBase64, Base64.DEFAULT);
        parcel.unmarshall(temp, 0, temp.length);
        // The position must go back to 0 after unmarshall, or createFromParcel would start reading
        // at the end of the data.
        parcel.setDataPosition(0);
        return mCreator.createFromParcel(parcel);
    }

    /**
     * 存入
     */
    public static void put(String key, Serializable object) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("key is empty");
        } else if (object == null) {
            // A null value removes the key from both stores, but only if either of them holds it.
            if (prefs.contains(key) || (secondaryPrefs != null && secondaryPrefs.contains(key))) {
                editor.remove(key);
                editor.apply();
                if (secondaryPrefs != null) {
                    secondaryEditor.remove(key);
                    secondaryEditor.apply();
                }
            }

            return;
        }

        // Each primitive wrapper gets its typed setter so get can read it back with the matching
        // typed getter.
        if (object instanceof String) {
            editor.putString(key, (String) object);
            if (secondaryPrefs != null) {
                secondaryEditor.putString(key, (String) object);
            }
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
            if (secondaryPrefs != null) {
                secondaryEditor.putInt(key, (Integer) object);
            }
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
            if (secondaryPrefs != null) {
                secondaryEditor.putBoolean(key, (Boolean) object);
            }
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
            if (secondaryPrefs != null) {
                secondaryEditor.putFloat(key, (Float) object);
            }
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
            if (secondaryPrefs != null) {
                secondaryEditor.putLong(key, (Long) object);
            }
        } else {
            ByteArrayOutputStream byteArrayOutputStream = null;
            ObjectOutputStream objectOutputStream = null;
            // Stays empty if serialization fails
            String objectVal = "";
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(object);
                // Java serialization bytes are Base64-encoded because preferences hold only text
                // and primitives.
                objectVal = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (!TextUtils.isEmpty(objectVal)) {
                    editor.putString(key, objectVal);
                    if (secondaryPrefs != null) {
                        secondaryEditor.putString(key, objectVal);
                    }
                }
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        editor.apply();
        if (secondaryPrefs != null) {
            secondaryEditor.apply();
        }
    }

    /**
     * 取出
     */
    public static <T extends Serializable> T get(String key, T defaultObject) {
        // An empty key never touches either store.
        if (TextUtils.isEmpty(key)) {
            return defaultObject;
        }

        T result = null;
        if (defaultObject instanceof String) {
            String resultTemp = prefs.getString(key, (String) defaultObject);
            result = (T) resultTemp;
            // Reference comparison works because getString returns the passed default instance
            // itself when the key is absent. A stored value that is a different but equal instance
            // skips the fallback.
            if (result == defaultObject) {
                if (secondaryPrefs != null) {
                    resultTemp = secondaryPrefs.getString(key, (String) defaultObject);
                    result = (T) resultTemp;
                    if (result != defaultObject) {
                        // The value found in the mirror is written back into the default store, so
                        // later reads succeed without the fallback.
                        editor.putString(key, resultTemp);
                        editor.apply();
                    }
                }
            }
        } else if (defaultObject instanceof Integer) {
            Integer resultTemp = new Integer(prefs.getInt(key, (Integer) defaultObject));
            result = (T) resultTemp;
            // equals is used here, so a stored value that happens to equal the default also
            // triggers the mirror lookup. Example: default 0, default store missing the key,
            // mirror holding 5; the method returns 5 and writes 5 into the default store.
            if (result.equals(defaultObject)) {
                if (secondaryPrefs != null) {
                    resultTemp = new Integer(secondaryPrefs.getInt(key, (Integer) defaultObject));
                    result = (T) resultTemp;
                    if (!result.equals(defaultObject)) {
                        editor.putInt(key, resultTemp);
                        editor.apply();
                    }
                }
            }
        } else if (defaultObject instanceof Boolean) {
            Boolean resultTemp = new Boolean(prefs.getBoolean(key, (Boolean) defaultObject));
            result = (T) resultTemp;
            // With a Boolean default, only a mirror value that is the opposite boolean is returned
            // and copied back.
            if (result.equals(defaultObject)) {
                if (secondaryPrefs != null) {
                    resultTemp = new Boolean(secondaryPrefs.getBoolean(key, (Boolean) defaultObject));
                    result = (T) resultTemp;
                    if (!result.equals(defaultObject)) {
                        editor.putBoolean(key, resultTemp);
                        editor.apply();
                    }
                }
            }
        } else if (defaultObject instanceof Float) {
            Float resultTemp = new Float(prefs.getFloat(key, (Float) defaultObject));
            result = (T) resultTemp;
            // Float equals compares bit patterns, so a default of NaN matches a stored NaN and
            // 0.0f does not match -0.0f.
            if (result.equals(defaultObject)) {
                if (secondaryPrefs != null) {
                    resultTemp = new Float(secondaryPrefs.getFloat(key, (Float) defaultObject));
                    result = (T) resultTemp;
                    if (!result.equals(defaultObject)) {
                        editor.putFloat(key, resultTemp);
                        editor.apply();
                    }
                }
            }
        } else if (defaultObject instanceof Long) {
            Long resultTemp = new Long(prefs.getLong(key, (Long) defaultObject));
            result = (T) resultTemp;
            if (result.equals(defaultObject)) {
                if (secondaryPrefs != null) {
                    resultTemp = new Long(secondaryPrefs.getLong(key, (Long) defaultObject));
                    result = (T) resultTemp;
                    if (!result.equals(defaultObject)) {
                        editor.putLong(key, resultTemp);
                        editor.apply();
                    }
                }
            }
        } else {
            // Serialized objects are read from the default store only; the mirror has no fallback
            // for this branch.
            String defaultObjectBase64 = prefs.getString(key, "");

            // A missing or empty entry returns the caller's default without trying to deserialize.
            if (TextUtils.isEmpty(defaultObjectBase64)) {
                return defaultObject;
            }

            ByteArrayInputStream byteArrayInputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                byte[] objectBase64 = Base64.decode(defaultObjectBase64, Base64.DEFAULT);
                byteArrayInputStream = new ByteArrayInputStream(objectBase64);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                // The cast is unchecked, so a stored object of another class only fails later,
                // where the caller uses the result.
                result = (T) objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                // A decode, class or stream error gives the caller's default rather than null.
                result = defaultObject;
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }
}
