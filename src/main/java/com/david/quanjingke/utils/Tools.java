package com.david.quanjingke.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class Tools {

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True when there is an active network that is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which reads as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Hex digest of the UTF-8 bytes, e.g. encrypt("abc", "MD5") gives
     * "900150983cd24fb0d6963f7d28e17f72". An unknown algorithm gives "".
     */
    public static String encrypt(String str, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask keeps the byte unsigned: -1 gives "ff", not "ffffffff".
                String hex = Integer.toHexString(b & 0xff);
                // Pads one-digit bytes so each byte is two characters: 0x0a gives "0a".
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Plain text from HTML: script and style blocks and all tags are removed, common entities
     * decoded and runs of whitespace folded into one space. Null gives "".
     */
    public static String filterRegEx(String str) {
        if (str == null) {
            return "";
        }
        // Script and style blocks go first, contents and all, because the general tag pass would
        // leave their text behind. (?is) ignores case and lets . match newlines, and \1 requires
        // the matching closing tag. &amp; is decoded last, so "&amp;lt;" becomes "&lt;", not "<".
        String text = str.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
        // Folding runs before trim, so newlines and tabs left where tags were become single
        // spaces.
        return text.replaceAll("\\s+", " ").trim();
    }

    /**
     * MIME type from the name's extension, "application/octet-stream" when unknown.
     */
    public static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }
}
