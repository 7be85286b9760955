/*
 * Downloads a URL to a named file, with setters for the file directory and an ActivityApi that
 * return T for chaining; checkPermissions takes a directory.
 */
package com.pelmevex.app189411.inter.api.other;

import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.leo.corelibrary.inter.api.IApi;

public interface IFileDownloadApi<T extends IFileDownloadApi> extends IApi<T> {

    T downloadFile(String url, String fileName);

    T setFileDir(Object fileDir);

    boolean checkPermissions(Object fileDir);

    T setActivityApi(ActivityApi permissionsApi);
}
