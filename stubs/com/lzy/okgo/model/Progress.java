/* Stand-in for com.lzy.okgo.model.Progress (not served by any registry): download progress of a FileCallback. */
package com.lzy.okgo.model;

public class Progress {

    /** Bytes written so far. */
    public long currentSize;
    /** Content length, or -1 when the server does not send one. */
    public long totalSize;
    /** currentSize / totalSize, 0..1 (0 while the total is unknown). */
    public float fraction;
}
