/*
 * Holds a lazily created singleton and a static listener slot for location results given as JSON
 * strings; the factory method creates the instance once and runs the static init hook on every
 * call.
 */
package com.pelmevex.app189411.service;

public class LocationServices {
    private static LocationServices locationServices;
    private static receiveLocation mLocation;

    public interface receiveLocation{
        void onbaBDLocation(String json);
    }

    public void setLocation(receiveLocation t){
        mLocation=t;
    }

    /**
     * 初始化
     */
    public static LocationServices locationServices(){
        if (locationServices == null) {
            locationServices = new LocationServices();
        }
        initLocation();
        return locationServices;

    }

    private static void initLocation() {
    }

    public void start() {
    }


    public void stop() {
    }

}
