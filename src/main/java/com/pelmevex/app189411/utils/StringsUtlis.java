/*
 * Static text helpers: date formatting, regex highlighting in a SpannableString, link query
 * strings, Base64 and URL coding, thumbnail URLs and compact view counts. The methods keep no
 * shared state. The only outside state they read is the current user held by APP, which supplies
 * the user ID for outbound link parameters.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @类功能说明:公共工具类
 */

public class StringsUtlis {
    /**
     * @param date
     * @param formatStr
     * @return
     * @方法说明:格式化时间
     */
    public static String formattingTime(Date date, String formatStr) {
        String formatedDateStr = "";
        // A new SimpleDateFormat is built on each call with the default locale and time zone. An
        // invalid formatStr throws IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        formatedDateStr = format.format(date);
        return formatedDateStr;
    }

    public static String formattingTime(long date, String formatStr) {
        String formatedDateStr = "";
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        formatedDateStr = format.format(new Date(date));
        return formatedDateStr;
    }

    /**
     * * @param context * @param sourceText 源文本 * @param matcherText正则表达式--匹配关键词 * @return
     **/

    public static SpannableString matcherSearchText(Context context, String sourceText, String matcherText) {
        // Empty or null inputs become a single space, so both the SpannableString and the Pattern
        // get a non-null value.
        sourceText = TextUtils.isEmpty(sourceText) ? " " : sourceText;
        matcherText = TextUtils.isEmpty(matcherText) ? " " : matcherText;
        SpannableString spannableString = new SpannableString(sourceText);
        // matcherText is compiled as a regex, so characters such as ( or * act as regex syntax,
        // and an invalid pattern throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(matcherText);
        Matcher matcher = pattern.matcher(spannableString);
        // Each non-overlapping match gets its own span. For example, source "abab" with keyword
        // "b" styles the ranges 1 to 2 and 3 to 4.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.serach_color_style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    public static SpannableString matcherSearchTextAsk(Context context, String sourceText, String matcherText) {
        sourceText = TextUtils.isEmpty(sourceText) ? " " : sourceText;
        matcherText = TextUtils.isEmpty(matcherText) ? " " : matcherText;
        SpannableString spannableString = new SpannableString(sourceText);
        Pattern pattern = Pattern.compile(matcherText);
        // Besides the keyword, the "replied" and "awaiting reply" status prefixes, each followed
        // by " | ", are styled. The awaiting one uses the second style.
        Pattern pattern2 = Pattern.compile("已回复 \\| ");
        Pattern pattern3 = Pattern.compile("待回复 \\| ");
        Matcher matcher = pattern.matcher(spannableString);
        Matcher matcher2 = pattern2.matcher(spannableString);
        Matcher matcher3 = pattern3.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.serach_color_style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.serach_color_style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher3.find()) {
            int start = matcher3.start();
            int end = matcher3.end();
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.serach_color_style2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * @param id
     * @method描述:拼接外链链接参数
     */
    public static String initOutLinkParameter(String id) {
        // Builds a query such as ?contentID=12&userID=34. When no user is logged in, userID is 0.
        StringBuffer param = new StringBuffer();
        param.append("?");
        param.append("contentID=" + id);
        param.append("&" + "userID=" + ((APP.getmUesrInfo() != null) ? APP.getmUesrInfo().getData().getUid() : "0"));
        return param.toString();
    }


    /**
     * Base64加密
     *
     * @param input 明文字节
     * @return 密文字节
     */

    public static byte[] base64Encode(String input) {
        // getBytes() uses the platform default charset. A null input throws NullPointerException
        // here, before the byte overload's null check is reached.
        return base64Encode(input.getBytes());
    }


    /**
     * Base64加密
     *
     * @param input 明文字节
     * @return 密文字节
     */

    public static byte[] base64Encode(byte[] input) {
        // Null or empty input returns an empty array. NO_WRAP keeps the output free of line
        // breaks.
        if (input == null || input.length == 0) return new byte[0];
        return Base64.encode(input, Base64.NO_WRAP);
    }

    /**
     * Base64加密
     *
     * @param input 明文字节
     * @return 密文字符串
     */

    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) return "";
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /**
     * URL编码
     *
     * @param input 明文
     * @return 密文
     */

    public static String urlEncode(String input) {
        return urlEncode(input, "UTF-8");
    }

    /**
     * URL编码
     *
     * @param input   明文
     * @param charset 编码集
     * @return 密文
     */

    public static String urlEncode(String input, String charset) {
        // Null or empty input gives "". An unknown charset name is rethrown as an unchecked
        // AssertionError.
        if (input == null || input.length() == 0) return "";
        try {
            return URLEncoder.encode(input, charset);
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * URL解码
     *
     * @param input 密文
     * @return 明文
     */

    public static String urlDecode(String input) {
        return urlDecode(input, "UTF-8");
    }


    /**
     * URL解码
     *
     * @param input   密文
     * @param charset 编码集
     * @return 明文
     */

    public static String urlDecode(String input, String charset) {
        if (input == null || input.length() == 0) return "";
        // Any % not followed by two hex digits becomes %25. So "50%off" decodes to "50%off" rather
        // than making URLDecoder throw IllegalArgumentException.
        String correct = input.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        // Each + becomes %2B so it decodes as a literal plus rather than a space. For example,
        // "a+b" stays "a+b".
        correct = correct.replaceAll("\\+", "%2B");
        try {
            return URLDecoder.decode(correct, charset);
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * @param url
     * @return 缩略图
     * @方法描述: 拼接缩略图路径
     */
    public static String initPosterThumb(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Any existing query is cut at the first ? and replaced by the fixed resize query. For
        // example, "a.jpg?v=1" becomes "a.jpg?x-oss-process=...".
        int index = url.indexOf("?");
        if (index == -1) {
            return url + "?x-oss-process=image/resize,m_pad,h_405,w_325,color_FFFFFF";
        } else {
            return url.substring(0, index) + "?x-oss-process=image/resize,m_pad,h_405,w_325,color_FFFFFF";
        }
    }

    /**
     * 中文乱码问题
     */
    public static String strConvertUrl(String s) {
        String url = s;
        try {
            // Encodes with the platform default charset and decodes as UTF-8, so on a UTF-8
            // default the text comes back unchanged.
            url = new String(url.getBytes(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            // 转换失败时返回原字符串
        }
        return url;
    }

    /**
     * 阅读数
     */
    public static String initVisits(int visits) {
        double dnum;
        // Counts below 10000 are returned as plain digits, e.g. 9999 gives "9999". Negative counts
        // also land here.
        if (visits < 10000) {
            return visits + "";
        } else if (visits >= 10000 && visits < 100000000) {//小于1亿
            DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
            // The count is divided by ten thousand and rounded to one decimal with US symbols, so
            // Double.valueOf can parse the dot. For example, 12345 gives 1.2, shown as "1.2万",
            // while 20000 gives 2.0, which the whole-number check below shows as "2万".
            dnum = Double.valueOf(df.format(visits / (1.0 * 10000)));
            if (Math.round(dnum) - dnum == 0) {
                return (long) dnum + "万";
            }
            return dnum + "万";
        } else {
            DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
            // From one hundred million up, the same rounding uses units of 10^8. For example,
            // 150000000 gives "1.5亿".
            dnum = Double.valueOf(df.format(visits / (1.0 * 10000 * 10000)));
            if (Math.round(dnum) - dnum == 0) {
                return (long) dnum + "亿";
            }
            return dnum + "亿";
        }
    }
    /**
     * @方法说明:截取关键字之后的内容
     **/
    public static String extractAfter(String sourceString, String keyword) {
        if (null == sourceString || null == keyword) return "";
        // Only the first occurrence counts: "a=1&b=2" with "=" gives "1&b=2". A missing keyword
        // gives "", and an empty keyword returns the whole string.
        int index = sourceString.indexOf(keyword);
        if (index == -1) return "";
        return sourceString.substring(index + keyword.length());
    }
}
