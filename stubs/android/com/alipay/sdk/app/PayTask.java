// Stand-in for Alipay's com.alipay.sdk.app.PayTask (the SDK is not served). There is no Alipay
// here to pay with, so a payment ends as cancelled by the user ("6001") unless a test has set
// another answer with setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static volatile String sTestResult = CANCELLED;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * For tests only: the resultStatus the next payments answer with (e.g. "9000"); null goes back
     * to "6001".
     */
    public static void setTestResult(String resultStatus) {
        sTestResult = resultStatus == null ? CANCELLED : resultStatus;
    }

    /**
     * Returns Alipay's result map: "resultStatus", "result" and "memo". No loading view is shown.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored; the real call opens Alipay's payment and blocks
        // until it ends.
        String status = sTestResult;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memoOf(status));
        return result;
    }

    private static String memoOf(String status) {
        switch (status) {
            case "9000":
                return "支付成功";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "5000":
                return "重复请求";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "支付结果未知";
        }
    }
}
