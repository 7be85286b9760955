/* Stand-in for cn.sharesdk.framework.PlatformDb (ShareSDK, not served by any registry): the
 * string store a platform keeps about its signed-in user. Nothing fills it but a result handed
 * in through Platform.handInResult. */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final String platformName;
    private final Map<String, String> data = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void put(String key, String value) {
        data.put(key, value);
    }

    void clear() {
        data.clear();
    }

    public String get(String key) {
        return data.get(key);
    }

    public String getToken() {
        return data.get("token");
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserGender() {
        return data.get("gender");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String getPlatformNname() {
        return platformName;
    }

    public long getExpiresIn() {
        return getLong("expiresIn");
    }

    public long getExpiresTime() {
        return getLong("expiresTime");
    }

    /**
     * All stored values as one JSON object.
     */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    private long getLong(String key) {
        try {
            return Long.parseLong(data.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
