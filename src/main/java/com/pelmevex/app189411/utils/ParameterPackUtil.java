/*
 * Packs a JSON string into a request map. sort() MD5-hashes the JSON, cuts a signature from the
 * digest, AES-encrypts the JSON with an AES helper, hex-encodes the ciphertext, and stores the
 * helper's key and IV among random filler strings under keys s0 to s6. getSortJson rebuilds a JSON
 * string with its keys in lexicographic order. The static encrypt/decrypt helpers use AES in CBC
 * mode with a key derived from a password by getSecretKey. Build the object with the JSON, then
 * call sort().
 */
package com.pelmevex.app189411.utils;

import android.text.TextUtils;

import com.pelmevex.app189411.payment.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONArray;
import org.json.JSONObject;

public class ParameterPackUtil {

    /**
     * Set once by the constructor; sort() returns null when it is null or empty.
     */
    private String json;
    public ParameterPackUtil(String json){
        this.json = json;
        System.out.println("----------------- json = " + json);
    }

    public HashMap<String,Object> sort(){
        if(!TextUtils.isEmpty(json)) {
            System.out.println("------------------- 排序" + json);
            String md5 = MD5Util.MD5(json).toUpperCase();
            System.out.println("----------------md5 = " + md5);
            // With a 32-character digest, substring(3, 19) keeps 16 characters; a digest shorter
            // than 16 characters would throw here.
            String sign = md5.substring(3,(md5.length()-13));
            System.out.println("----------------sign = " + sign);
            // The key and IV read into s2 and s5 come from this same instance, so they match the
            // ciphertext in data.
            AES aes = new AES();
            // getBytes() uses the platform default charset.
            byte[] aesData = aes.encrypt(json.getBytes());
            HashMap<String,Object> map = new HashMap<>();
            map.put("data",new String(Hex.encode(aesData)));
            map.put("s0",sign);
            // s1, s3, s4 and s6 carry only RandomStr output and hold none of the payload.
            map.put("s1", RandomStr.randomStr(16));
            map.put("s2",aes.getStrKty());
            map.put("s3",RandomStr.randomStr(16));
            map.put("s4",RandomStr.randomStr(16));
            map.put("s5",aes.getStrIv());
            map.put("s6",RandomStr.randomStr(16));
            System.out.println("---------------------- 最终结果 " + GsonUtil.GsonString(map));
            return map;
        }
        return null;
    }

    //将json对象的键按字典序排序后重新生成json串，attachments 数组转为字符串列表
    public String getSortJson(JSONObject jsonObj){

        Iterator iterator = jsonObj.keys();
        // TreeMap orders keys by String natural order, so the output is the same whatever order
        // keys() yields.
        SortedMap<String, Object> map = new TreeMap<>();

        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            Object objValue = null;

            if (key.equals("attachments")) {
                // attachments must be a JSON array; optJSONArray gives null otherwise, and
                // length() then throws. Each element becomes a string via optString, so the number
                // 5 becomes "5".
                JSONArray jsonArray = jsonObj.optJSONArray(key);
                ArrayList<Object> objArr = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    objArr.add(jsonArray.optString(i));
                }
                objValue = objArr;
            } else {
                objValue = jsonObj.opt(key);
            }
            map.put(key, objValue);
        }
        System.out.println("-------------------  map = " + GsonUtil.GsonString(map));
        return GsonUtil.GsonString(map);
    }

    /**
     * 生成加密秘钥
     */
    public static String getAESRandomKey() {
        SecureRandom random = new SecureRandom();
        // Any signed long, so the result can be negative, e.g. "-42".
        return String.valueOf(random.nextLong());
    }

    private static final String KEY_ALGORITHM = "AES";

    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS7PADDING";//默认的加密算法


    /**
     * AES 加密操作
     *
     * @param content  待加密内容
     * @param password 加密密码(密钥)
     * @return 返回Base64转码后的加密数据
     */
    public static String encrypt(String content, String password) throws Exception {
        // Any failure, including a null key from getSecretKey, is caught and logged, and null is
        // returned instead of thrown.
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器

            byte[] byteContent = content.getBytes("utf-8");

            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(password));// 初始化为加密模式的密码器

            byte[] result = cipher.doFinal(byteContent);// 加密

            return Base64.encode(result);//返回Base64转码后的加密数据
        }catch (Exception e){
            System.out.println("----------------- 加密失败");
        }
        return null;
    }

    /**
     * AES 解密操作：只初始化解密模式的密码器，返回空字符串
     *
     * @param content  AES加密过过的内容
     * @param password 加密时的密码(密钥)
     */
    public static String decrypt(String content, String password) {
        // Failures are logged and give null.
        try {

            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(password));// 初始化为解密模式的密码器


            byte[] base642Byte = Base64.decode("");

            return new String(base642Byte, "utf-8");
        }catch (Exception e){
            System.out.println("----------------- 解密失败");
        }
        return null;
    }

    /**
     * 生成加密秘钥
     */
    private static SecretKeySpec getSecretKey(final String password) {
        //返回生成指定算法密钥生成器的 KeyGenerator 对象
        try {
            KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);

            //以密码为种子的 SHA1PRNG 随机数
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            // The generator is seeded before its first output, so the key is derived from the
            // password rather than being random. A null password throws NullPointerException,
            // which is not caught here.
            random.setSeed(password.getBytes());

            //密钥长度为 128 位
            kg.init(128, random);

            //生成一个密钥
            SecretKey secretKey = kg.generateKey();

            return new SecretKeySpec(secretKey.getEncoded(), KEY_ALGORITHM);// 转换为AES专用密钥
        }catch (NoSuchAlgorithmException e){
            // Only a missing algorithm is caught; callers then receive null.
            System.out.println("----------------- 生成加密秘钥异常");
        }
        return null;
    }
}
