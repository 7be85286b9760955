/*
 * Reads cached text back from files kept in one "ACache" folder under the app's cache directory.
 * get creates one shared instance on first use, and getAsString finds a key's file by the key's
 * hashCode, then reads all of it as UTF-8.
 */
package com.pelmevex.app189411.other;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Small file cache in the app's cache folder ("ACache"), one file per key.
 */
public class ACache {

    private static ACache instance;

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            // Only the first caller's context sets the folder; later calls return the same
            // instance whatever context they pass.
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }

    /**
     * The text cached under key, or null when there is none.
     */
    public String getAsString(String key) {
        // The file name is String.valueOf(hashCode), so it can be negative, such as "-5". A null
        // key throws NullPointerException here, before the file check.
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.isFile()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            char[] buffer = new char[4096];
            int read;
            // read returns -1 at end of stream. Each pass appends only the chars just read, so a
            // short last read adds nothing left over from the previous pass.
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
            return builder.toString();
        } catch (IOException e) {
            // A read failure gives null, the same result as a missing file.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
