/*
 * Renders text as QR-code Bitmaps, either plain through a shared BarcodeEncoder or with a logo
 * over the centre. Every logo overload calls createQRCodeWithLogo. That method encodes with
 * error-correction level H and fills the pixel array itself: scaled logo pixels inside a central
 * square, black or white elsewhere. Every overload returns null when encoding throws
 * WriterException. The static IMAGE_HALFWIDTH is overwritten by each logo call before use.
 */
package com.pelmevex.app189411.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * <p>Description   : 生成二维码 - 脚手架组件之功能封装.</p>
 */

public class ZxingUtils {
    private static BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
    /**
     * Half the side of the logo square in pixels. Each logo call resets it to widthPix / 10, so
     * the starting 50 matches a 500-pixel code.
     */
    private static int IMAGE_HALFWIDTH = 50;//宽度值，影响中间图片大小
    /**
     * 1.生成普通二维码
     *
     * @param content 上线二维码所携带的信息
     */
    public static Bitmap createQRCode(String content) {
        try {
            // A fixed 500 by 500 pixels with the encoder's default margin.
            return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 500, 500);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 2.生成普通二维码
     * @param size 二维码大小，长宽有需求不一致的，可以修改方法为需要的属性！
     * @param content 上线二维码所携带的信息
     */
    public static Bitmap createQRCode(String content, int size) {
        try {
            return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 2.生成普通二维码
     * @param size 二维码大小，长宽有需求不一致的，可以修改方法为需要的属性！
     * @param content 上线二维码所携带的信息
     * @param margin 二维码的白边大小
     */
    public static Bitmap createQRCode(String content, int size,int margin) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // A negative margin is replaced by 1; zero and positive values pass through unchanged.
            hints.put(EncodeHintType.MARGIN, margin<0 ? 1 : margin);
            return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, size, size,hints);
        } catch(WriterException e){
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 3.生成带logo的二维码
     * @param productId 上线二维码所携带的信息
     */
    public static Bitmap createQRCode(String productId, int size, Bitmap logoBmp) {
        // Uses a margin of 1.
        return createQRCodeWithLogo(productId, size, logoBmp,1);
    }
    /**
     * 3.生成带logo的二维码
     * @param productId 上线二维码所携带的信息
     * @param size 二维码大小，长宽有需求不一致的，可以修改方法为需要的属性！
     * @param margin 二维码的白边大小
     */
    public static Bitmap createQRCode(String productId, int size, Bitmap logoBmp,int margin) {
        return createQRCodeWithLogo(productId, size, logoBmp,margin);
    }
    private static Bitmap createQRCodeWithLogo(String url, int widthPix,
                                               Bitmap logoBm,int margin){
            try {
                // Integer division: a 300-pixel code gives a half-width of 30, so the logo square
                // is 60 pixels wide.
                IMAGE_HALFWIDTH = widthPix / 10;//设置logo图片的大小为总图片大小的1/10
                Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
                hst.put(EncodeHintType.CHARACTER_SET,"utf-8");//设置字符编码
                //设置二维码的纠错级别
                hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                //设置二维码边框的宽度
                hst.put(EncodeHintType.MARGIN, margin<0 ? 1 : margin);
                // 图像数据转换，使用了矩阵转换
                BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                                                                widthPix, widthPix, hst);
                // One ARGB int per pixel in row-major order, indexed y1 * widthPix + x1.
                int[] pixels = new int[widthPix * widthPix];
                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                // 两个for循环是图片横列扫描的结果
                //初始化二维码中间logo
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                int x=width/2;
                int y=height/2;
                Bitmap bitmaplogo=logoBm;
                //得到一个矩阵类用来缩小
                Matrix matrix = new Matrix();
                // Scales the logo to 2 * IMAGE_HALFWIDTH on each side, ignoring its aspect ratio,
                // so a 120x80 logo at half-width 30 becomes 60x60. logoBm must be non-null,
                // because a NullPointerException here is not caught.
                matrix.setScale((IMAGE_HALFWIDTH*2f) / bitmaplogo.getWidth(),(IMAGE_HALFWIDTH*2f)/bitmaplogo.getHeight());
                bitmaplogo = Bitmap.createBitmap(bitmaplogo, 0, 0, bitmaplogo.getWidth(),
                                                 bitmaplogo.getHeight(), matrix, false);
                for (int y1 = 0; y1 < widthPix; y1++) {
                    for (int x1 = 0; x1 < widthPix; x1++) {
                        //处理中间图片部分，判断在中心位置的时候插入logo图片的像素点
                        if (x1 > x - IMAGE_HALFWIDTH
                                && x1 < x + IMAGE_HALFWIDTH
                                && y1 > y - IMAGE_HALFWIDTH
                                && y1 < y + IMAGE_HALFWIDTH) {
                            // The strict bounds keep logo offsets between 1 and 2 *
                            // IMAGE_HALFWIDTH - 1, inside the scaled logo. With centre 150 and
                            // half-width 30, x1 from 121 to 179 reads logo columns 1 to 59.
                            pixels[y1 * widthPix + x1] = bitmaplogo.getPixel(x1 - x + IMAGE_HALFWIDTH,
                                                                             y1 - y + IMAGE_HALFWIDTH);
                        } else {
                            // Outside the logo, set modules become opaque black and all other
                            // pixels opaque white.
                            if (bitMatrix.get(x1, y1)) {
                                pixels[y1 * widthPix + x1] = 0xff000000;//黑
                            } else {
                                pixels[y1 * widthPix + x1] = 0xffffffff;//白
                            }
                        }
                    }
                }
                // 生成二维码图片的格式，使用ARGB_8888
                Bitmap bitmap = Bitmap.createBitmap(widthPix, widthPix,
                                                    Bitmap.Config.ARGB_8888);
                // Copies the array into a new ARGB_8888 bitmap with a row stride of widthPix.
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        // Reached only after a WriterException, which is logged.
        return null;
    }
}
