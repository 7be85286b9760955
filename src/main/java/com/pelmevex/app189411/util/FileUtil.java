package com.pelmevex.app189411.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files the user downloads go to the "syiptv" folder on external storage.
 */
public class FileUtil {

    /**
     * The download folder: "syiptv" on external storage, or in the app's files folder while no
     * external storage is mounted.
     */
    public static String getFilePath(Context context) {
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        return new File(root, "syiptv").getAbsolutePath();
    }

    /**
     * Copies the stream into the file at path and closes it; false when anything fails.
     */
    public static boolean writeFile(String path, InputStream in) {
        if (path == null || in == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
