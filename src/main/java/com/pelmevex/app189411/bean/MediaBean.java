/*
 * Describes one media file of a live update by its type string and file url, as a TypeBean row.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Media file attached to a live update.
 */
public class MediaBean extends TypeBean {
    private String file_type;
    private String file_url;

    /**
     * getApiType returns 0 here rather than a layout resource id.
     */
    @Override
    public int getApiType() {
        return 0;
    }

    /**
     * The file url doubles as the row id.
     */
    @Override
    public String getId() {
        return file_url;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_url() {
        return file_url;
    }
}
