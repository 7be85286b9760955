/*
 * The constructor does all the work. It copies the asset only when the target file is not there
 * yet, so later constructions reuse the earlier copy. Any failure to open the asset, write the
 * copy or move it into place surfaces as an IOException.
 */
package com.pelmevex.app189411.utils.tts;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The offline voice model of one voice type, copied from the app's assets
 * ("tts/<voiceType>.dat") into its files folder so the engine can read it.
 */
public class OfflineResource {

    private final File modelFile;

    public OfflineResource(Context context, String voiceType) throws IOException {
        String name = "tts/" + voiceType + ".dat";
        modelFile = new File(context.getFilesDir(), name);
        // An existing file is trusted as complete, so nothing is copied again.
        if (!modelFile.isFile()) {
            File parent = modelFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            // Throws an IOException when the assets hold no such file.
            InputStream in = context.getAssets().open(name);
            // The copy is written under a ".tmp" name and renamed at the end. That way a
            // half-written copy never sits at modelFile's path, where the isFile check would
            // accept it.
            File tmpFile = new File(modelFile.getPath() + ".tmp");
            OutputStream out = new FileOutputStream(tmpFile);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The nested finally closes out even if closing in throws.
                try {
                    in.close();
                } finally {
                    out.close();
                }
            }
            if (!tmpFile.renameTo(modelFile)) {
                throw new IOException("cannot create " + modelFile);
            }
        }
    }
}
