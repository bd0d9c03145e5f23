/*
 * Wraps an outgoing form body in a rebuilt, signed copy. The constructor makes the copy once:
 * appid, a fresh nonce and a timestamp come first, then every field of the given form except one
 * named "sign", then a new "sign" field computed by genSign over the same values. contentLength,
 * contentType and writeTo all read from that copy. The nonce and timestamp are therefore fixed
 * when the object is created, not when it is written.
 */
package com.david.quanjingke.network;

import androidx.collection.ArrayMap;

import com.david.quanjingke.utils.Tools;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class PostProxyBody extends RequestBody {
    /**
     * The rebuilt form, holding the added fields and the signature; it is set once in the
     * constructor and never changes.
     */
    private final FormBody mProxy;
    private static final String SIGN = "sign";

    public PostProxyBody(FormBody proxy) {
        mProxy = gen(proxy);
    }

    private FormBody gen(FormBody formBody) {
        FormBody.Builder builder = new FormBody.Builder();
        String nonce = Tools.getUUID();
        // The timestamp is in whole seconds, with the remainder dropped by integer division. For
        // example, 12345678 ms gives "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        Map<String, String> param = new ArrayMap<>();
        param.put("appid", "YOUR_APP_ID");
        // Each added field goes into both param and the builder, so the signature covers exactly
        // the values that are sent.
        builder.addEncoded("appid", "YOUR_APP_ID");
        param.put("nonce", nonce);
        builder.addEncoded("nonce", nonce);
        param.put("timestamp", timestamp);
        builder.addEncoded("timestamp", timestamp);
        for (int i = 0; i < formBody.size(); i++) {
            String key = formBody.name(i);
            String value = formBody.value(i);
            // Any incoming sign field is dropped, so it is not part of its own input and the
            // freshly computed one replaces it.
            if (!SIGN.equals(key)) {
                // param is a map, so a field name that appears more than once keeps only its last
                // value for signing, while the builder sends every copy. A form field named appid,
                // nonce or timestamp also overwrites the added value in param.
                param.put(key, value);
                // value() is decoded, so it is encoded again as it is sent.
                builder.add(key, value);
            }
        }
        // If genSign throws, the exception is printed and the body is built without a sign field.
        try {
            String sign = genSign(param);
            builder.addEncoded(SIGN, sign);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    @Override
    public long contentLength() {
        return mProxy.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mProxy.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        mProxy.writeTo(sink);
    }

    /**
     * 参数排序 签名生成
     */
    private String genSign(Map<String, String> paramArray)
            throws UnsupportedEncodingException {
        // Produces the signature string. For {b="2", a="1", c=" "}, the keys sort as a, b, c and c
        // is skipped as blank, giving "a=1&b=2&key=" plus the fixed key. That string is
        // URL-encoded and decoded as UTF-8, hashed with Tools.encrypt("MD5") and lowercased.
        StringBuilder sbSignStr = new StringBuilder();
        // 按照属性名排序,重新装入keys数组
        List<String> keys = new ArrayList<>(paramArray.keySet());
        // 排序keys数组
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); i++) {
            String value = paramArray.get(keys.get(i));
            // 去掉值为空的参数
            if (value == null || "".equals(value.trim())) {
                continue;
            }
            if (value == null || "".equals(value.trim())) {
                continue;
            }
            // Only the first pair is written without a leading "&".
            if (sbSignStr.length() == 0) {
                sbSignStr.append(keys.get(i) + "=" + value);
            } else {
                sbSignStr.append("&" + keys.get(i) + "=" + value);
            }
        }
        String signStr = sbSignStr.append("&" + "key=" + "YOUR_SIGN_KEY").toString();
        signStr = URLDecoder.decode(URLEncoder.encode(signStr, "UTF-8").replace(
                "%3D", "=").replace("%26", "&"), "UTF-8");
        signStr = Tools.encrypt(signStr, "MD5");
        return signStr.toLowerCase();
    }

}
