/*
 * Finds the device's coordinates, keeps them in the static latitude and longitude fields and in
 * shared preferences, then asks a district endpoint which region they fall in. initLocation uses
 * the last known GPS fix when GPS is on. Otherwise it registers for network updates that stop
 * after the first fix and also tries the last known network fix. Without location permission it
 * calls getDistrict at once with whatever the statics hold, 0 before any fix. The reply becomes
 * the saved channel and location name only if no channel is saved yet.
 */
package com.pelmevex.app189411.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.VersionDistrictBean;
import com.azhon.appupdate.utils.SharePreUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationUtils {

    /**
     * App-wide statics, 0.0 until a fix is read; getDistrict sends whatever they hold.
     */
    public static double latitude;      //纬度
    public static double longitude;     //经度

    public static void initLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Locating is skipped only when both fine and coarse permission are denied.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getDistrict(context);
            return;
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude(); // 纬度
                longitude = location.getLongitude(); // 经度
                SharePreUtil.putString(context, "gps_latitude", latitude + "");
                SharePreUtil.putString(context, "gps_longitude", longitude + "");
                Log.e("LocationUtils", "LocationUtils 51 latitude:" + latitude + ",longitude:" + longitude);

                // Only a positive latitude triggers the lookup, so 0 (no fix) is skipped, as are
                // southern values: 31.2 sends a request, -33.9 does not.
                if (latitude > 0) {
                    getDistrict(context);
                }
            }
        } else {
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        // The listener unregisters itself on its first fix, so only one update is
                        // processed.
                        manager.removeUpdates(this);
                        latitude = location.getLatitude(); // 纬度
                        longitude = location.getLongitude(); // 经度
                        SharePreUtil.putString(context, "gps_latitude", latitude + "");
                        SharePreUtil.putString(context, "gps_longitude", longitude + "");
                        Log.e("LocationUtils", "LocationUtils 81 latitude:" + latitude + ",longitude:" + longitude);
                        if (latitude > 0) {
                            getDistrict(context);
                        }
                    }
                }
            };

            try {
                // Updates are requested at most every 1000 ms with no minimum distance, and the
                // last known fix is read too, so getDistrict can run twice, now and again on the
                // first update.
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
                Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude(); // 纬度
                    longitude = location.getLongitude(); // 经度
                    SharePreUtil.putString(context, "gps_latitude", latitude + "");
                    SharePreUtil.putString(context, "gps_longitude", longitude + "");
                    Log.e("LocationUtils", "LocationUtils 95 latitude:" + latitude + ",longitude:" + longitude);

                    if (latitude > 0) {
                        getDistrict(context);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                // On failure, any coordinates already in the statics are still sent.
                if (latitude > 0) {
                    getDistrict(context);
                }
            }

        }
    }

    static List lats = new ArrayList<Double>();
    static List lngs = new ArrayList<Double>();

    private static void getDistrict(Context context) {
        // Coordinates travel as decimal strings, for example 31.2 becomes "31.2", with a fixed
        // "from" of "1".
        Map<String, String> map = new HashMap<>(4);
        map.put("lat", latitude + "");
        map.put("lng", longitude + "");
        map.put("from", "1");

        HttpBase.okgoGet(context, "https://api.example/v3/version/getDistrict", map, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
                VersionDistrictBean bean = GsonUtil.GsonToBean(response.body(), VersionDistrictBean.class);
                // An unparseable body, a non-zero code or missing data leaves the stored channel
                // untouched.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() != 0 || bean.getData() == null) {
                    return;
                }
                try {
                    ChannelBean.DataBean.CategoriesBean bean1 = new ChannelBean.DataBean.CategoriesBean();
                    bean1.setCateName(bean.getData().getCateName());
                    bean1.setCid(bean.getData().getCid());
                    // Only a first-time result is stored, so a channel already saved, by the user
                    // or an earlier lookup, is not overwritten.
                    if (PrefUtils.getXSChannel(context) == null) {
                        PrefUtils.setLOCATION(context, bean.getData().getFullName());
                        PrefUtils.setXSChannel(context, GsonUtil.GsonString(bean1));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }
}
