package com.david.quanjingke.global;

/**
 * Base URLs and keys. The JVM system property "quanjingke.server" (for example
 * "http://127.0.0.1:8090/", with the trailing slash) points every URL at that one server.
 */
public class Const {

    /**
     * The property is read once, when the class loads. Setting it later has no effect.
     */
    private static final String SERVER = System.getProperty("quanjingke.server");

    /**
     * An empty value counts as unset, and the public URLs are used.
     */
    private static final boolean LOCAL = SERVER != null && SERVER.length() > 0;

    /**
     * ApiService's "jq/..." and "api/jqshare" paths.
     */
    public static final String BASE_URL = LOCAL ? SERVER : "https://www.quanjingke.com/";

    /**
     * The "index.php?r=..." actions.
     */
    public static final String BASE_QJK_URL = LOCAL ? SERVER : "https://www.quanjingke.com/";

    /**
     * WeChat's sns/oauth2/ base, for "access_token".
     */
    public static final String WECHAT_URL = LOCAL ? SERVER + "sns/oauth2/" : "https://api.weixin.qq.com/sns/oauth2/";

    /**
     * Care detail H5 page; callers append "#access_token=...".
     */
    public static final String BASE_HTTPS_H5 = LOCAL ? SERVER + "h5/care.html" : "https://www.quanjingke.com/h5/care.html";

    public static final String USER_AGREEMENT_URL = LOCAL ? SERVER + "h5/user_agreement.html" : "https://www.quanjingke.com/h5/user_agreement.html";

    public static final String PRIVACY_AGREEMENT_URL = LOCAL ? SERVER + "h5/privacy_agreement.html" : "https://www.quanjingke.com/h5/privacy_agreement.html";

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
}
