/*
 * Drives the hotline-post form opened through its outside-link route. The first test grants
 * storage and sets replies for OSS path info, the category list and the create call. It then fills
 * the form, picks a category from an alert dialog and adds one photo through the album screen. It
 * waits for the upload to land on the test server, submits, and decrypts the sent body to check
 * the chosen category. The second test leaves storage ungranted: tapping the image slot goes
 * through the permission screen first, and the album opens only after the grant is reported back.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.ui.disclosure.DisclosureIssueActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** 我要报料: a hotline post with a category and an image uploaded to OSS. */
@RunWith(RobolectricTestRunner.class)
public class DisclosureIssueTest extends CommunityHost {

    @Test
    public void postNeedsContentThenGoesOutWithItsCategoryAndTheUploadedImage() throws Exception {
        signIn();
        // Storage is granted up front so tapping the image slot opens the album directly; without
        // it the permission screen comes first, as the second test shows.
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The endpoint is the test server's own url, so the image upload arrives there as a PUT
        // request, which the loop below waits for.
        answer("v1/aliYun/oss/pathInfo", "{\"code\":0,\"data\":{\"path\":\"bbs/2026\",\"bucket\":\"media\",\"endpoint\":\"" + host.server.url()
                + "\",\"host\":\"https://img.example\",\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        answer("v1/hotLine/category/list", "{\"code\":0,\"data\":[{\"categoryID\":3,\"name\":\"城建\"}]}");
        answer("v2/hotLine/create", "{\"code\":0,\"message\":\"报料成功\"}");
        home();

        ARouterUtils.getInstance().openOutLink(0, 0, "syiptv://releasePage/0/hotLine", null);
        host.run(500);
        assertEquals(DisclosureIssueActivity.class, host.front().getClass());
        // The phone field comes prefilled with the mobile stored by signIn.
        assertEquals("13800000000", ((EditText) host.front().findViewById(R.id.tv_phone)).getText().toString());

        host.front().findViewById(R.id.net).performClick();
        host.run(100);
        assertEquals("请填写报料内容", ShadowToast.getTextOfLatestToast());
        // An empty post is stopped on the device: no create request is made.
        assertFalse(host.server.requests.contains("POST /v2/hotLine/create"));

        ((EditText) host.front().findViewById(R.id.tv_content)).setText("桥下积水");
        host.front().findViewById(R.id.tv_type).performClick();
        host.run(100);
        // Item 0 is 城建, whose categoryID 3 is checked in the decrypted form at the end.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        RecyclerView images = host.front().findViewById(R.id.recycler);
        // The first child of the image grid is the add slot; with storage granted it opens the
        // album.
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        host.run(300);
        // the album screen is in front: the user picks one photo and confirms
        assertEquals(AlbumActivity.class, host.front().getClass());
        AlbumFile photo = new AlbumFile();
        File file = data.newFile("bridge.jpg");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        photo.setPath(file.getPath());
        photo.setMediaType(AlbumFile.TYPE_IMAGE);
        // The selection is delivered as the album's confirm would deliver it: one image whose file
        // holds three bytes.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(photo)));
        host.front().finish();
        // the upload runs on the OSS SDK's own thread
        for (int i = 0; i < 100 && !host.server.requests.stream().anyMatch(r -> r.startsWith("PUT /")); i++) {
            host.run(100);
        }
        host.run(300);
        // substring(4) strips the leading "PUT " from the recorded request line, leaving the
        // object path, which must exist as a file under the temporary folder.
        assertTrue(new File(data.getRoot(), host.server.requests.stream().filter(r -> r.startsWith("PUT /")).findFirst().get().substring(4)).isFile());

        host.front().findViewById(R.id.net).performClick();
        host.run(1000);
        assertTrue(host.server.requests.contains("POST /v2/hotLine/create"));
        // the form goes out AES-packed, with the key and iv beside the data
        JSONObject sent = new JSONObject(host.server.bodies.get("POST /v2/hotLine/create"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key and IV are the UTF-8 bytes of s2 and s5. init throws unless the key is 16, 24 or
        // 32 bytes and the IV is 16 bytes, so a wrong length fails the test here.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sent.getString("s2").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(sent.getString("s5").getBytes(StandardCharsets.UTF_8)));
        // The data field is hex text; decoding it and then decrypting gives the form as JSON.
        JSONObject form = new JSONObject(new String(cipher.doFinal(Hex.decode(sent.getString("data"))), StandardCharsets.UTF_8));
        assertEquals(3, form.getInt("categoryID"));
        assertTrue(ShadowToast.showedToast("报料成功"));
        // After the success toast the form closes back to home.
        assertTrue(host.front() instanceof HomeActivity);
    }

    @Test
    public void withoutStorageAccessThePermissionScreenComesFirstAndTheAlbumAfterTheGrant() throws Exception {
        signIn();
        home();
        ARouterUtils.getInstance().openOutLink(0, 0, "syiptv://releasePage/0/hotLine", null);
        host.run(300);
        RecyclerView images = host.front().findViewById(R.id.recycler);
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        host.run(300);
        // Without the grant, the image slot opens the permission screen instead of the album.
        assertEquals(RequestPermissionActivity.class, host.front().getClass());
        // a first request asks the system, not the settings
        assertFalse(host.texts().contains("去设置"));
        // The system prompt was asked for storage write access.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(host.front()).getLastRequestedPermission().requestedPermissions[0]);

        // the user allows it in the system prompt
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric gives no system answer by itself, so the grant is set in the shadow first
        // and then the result callback is called as the system would call it.
        host.front().onRequestPermissionsResult(103, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        host.run(300);
        assertEquals(AlbumActivity.class, host.front().getClass());
    }
}
