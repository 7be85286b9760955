/*
 * Checks that a scanned link opens in the web details screen and that the scanner closes. The
 * camera path is skipped. The test encodes the link as a QR code with ZXing, decodes it back from
 * pixels, and passes the decoded text to the capture activity's handleDecode as if the camera had
 * read it.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.Result;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 扫一扫 on the Mine tab: WeChatCaptureActivity opens what a scanned code links to. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
    }

    @Test
    public void aScannedLinkOpensItsPageAndClosesTheScanner() throws Exception {
        host.launch(null);
        host.run(4500);
        host.tap("我的");
        // The scanner is opened by the R.id.btn_sys view on the Mine tab, found by id rather than
        // by a label.
        host.front().findViewById(R.id.btn_sys).performClick();
        host.run(100);
        WeChatCaptureActivity scanner = (WeChatCaptureActivity) host.front();

        // the camera is not rebuilt: zxing reads a printed code and the scanner gets its text
        BitMatrix code = new QRCodeWriter().encode("https://news.example/q.html", BarcodeFormat.QR_CODE, 200, 200);
        // Each module of the 200 by 200 matrix becomes one opaque ARGB pixel, black when set and
        // white otherwise. The pixels are stored row by row, so index y * 200 + x matches the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                pixels[y * 200 + x] = code.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        // Decoding through HybridBinarizer and MultiFormatReader gives a real ZXing round trip. A
        // code that could not be read would throw NotFoundException and fail the test.
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(200, 200, pixels)))).getText();
        // The Result carries no raw bytes or points, and the bitmap is null with a scale of 1f, so
        // handleDecode acts on the text alone.
        scanner.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null, 1f);
        host.run(100);

        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        // The web screen receives the scanned link under the url extra.
        assertEquals("https://news.example/q.html", host.front().getIntent().getStringExtra("url"));
    }
}
