/*
 * Checks two rules of the network layer on their own. BaseObserver maps each kind of failure to a
 * code and message. PostProxyBody rewrites a form into a signed request: appid, nonce and
 * timestamp come first, any old sign is dropped, and a new MD5 sign of the sorted non-empty fields
 * plus the key is appended last.
 */
package com.david.quanjingke.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.david.quanjingke.utils.Tools;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * Feeds the error straight into onError and returns the first failure reported, as "code
     * message"; if none is reported, seen.get(0) throws and the test fails.
     */
    private static String failureOf(Throwable error) {
        List<String> seen = new ArrayList<>();
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onFailure(int code, String msg) {
                seen.add(code + " " + msg);
            }
        };
        observer.onError(error);
        return seen.get(0);
    }

    /**
     * Builds a Retrofit HttpException with the given status, as a failed call would produce.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("text/plain"), "x")));
    }

    @Test
    public void failuresGetTheirCodes() {
        // A 404 keeps the exception's own message, while the other cases below all get the same
        // fixed message with a distinct code: -1 for a refused connection, -2 for either JSON
        // parser's error, -10 for anything else.
        assertEquals("404 HTTP 404 Response.error()", failureOf(http(404)));
        assertEquals("504 您的网络不稳定，请稍后重试", failureOf(http(504)));
        assertEquals("-1 您的网络不稳定，请稍后重试", failureOf(new ConnectException("down")));
        assertEquals("-2 您的网络不稳定，请稍后重试", failureOf(new JsonParseException("bad")));
        assertEquals("-2 您的网络不稳定，请稍后重试", failureOf(new JSONException("bad")));
        assertEquals("-10 您的网络不稳定，请稍后重试", failureOf(new IllegalStateException("other")));
    }

    @Test
    public void signedFormSortsKeysLeavesOutEmptyValuesAndSignsLast() throws Exception {
        // The fields are added out of order, with one empty value, a value needing
        // percent-encoding and a stale sign, so that each rule has something to act on.
        FormBody form = new FormBody.Builder()
                .add("b", "2").add("a", "1").add("e", "").add("c", "1+1%3D2").add("sign", "old").build();
        Buffer buffer = new Buffer();
        new PostProxyBody(form).writeTo(buffer);
        String[] fields = buffer.readUtf8().split("&");

        List<String> names = new ArrayList<>();
        String nonce = null;
        String timestamp = null;
        String c = null;
        for (String field : fields) {
            // The limit -1 keeps the empty value after "e=", so kv[1] exists for every field.
            String[] kv = field.split("=", -1);
            names.add(kv[0]);
            if (kv[0].equals("nonce")) nonce = kv[1];
            if (kv[0].equals("timestamp")) timestamp = kv[1];
            if (kv[0].equals("c")) c = URLDecoder.decode(kv[1], "UTF-8");
        }
        // The body keeps the caller's order and still carries the empty field e; only the added
        // fields come first and sign comes last.
        assertEquals(List.of("appid", "nonce", "timestamp", "b", "a", "e", "c", "sign"), names);
        // A plus sign or a percent sequence reaches the server as the value that was signed.
        assertEquals("1+1%3D2", c);
        String sign = fields[fields.length - 1].substring("sign=".length());
        // The signed string sorts keys alphabetically, leaves out the empty e, uses the raw value
        // of c, and ends with the key; its lowercase MD5 must equal the sent sign.
        String expected = Tools.encrypt("a=1&appid=YOUR_APP_ID&b=2&c=1+1%3D2&nonce=" + nonce
                + "&timestamp=" + timestamp + "&key=YOUR_SIGN_KEY", "MD5").toLowerCase();
        assertEquals(expected, URLDecoder.decode(sign, "UTF-8"));
        // No trace of the caller's stale sign value may remain anywhere in the body.
        assertFalse(buffer.toString().contains("old"));
        // Thirty-two lowercase hex digits, the length of an MD5 digest.
        assertTrue(sign.matches("[0-9a-f]{32}"));
    }
}
