package com.pelmevex.app189411.event;

/**
 * Result of a permission request: the request code and PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
public class RequestPermissionsEvent {

    private int requestCode;
    private int result;

    public RequestPermissionsEvent(int requestCode, int result) {
        this.requestCode = requestCode;
        this.result = result;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResult() {
        return result;
    }
}
