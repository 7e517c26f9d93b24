/*
 * Stand-in for the Alipay SDK's PayTask (the payment service cannot run here); only what utils/AlipayUtil calls.
 * It pays nothing by default: payV2 answers resultStatus 6001 (user cancelled). Only after a test's own call
 * setNextPaid(true) does the next payV2 pay: like the payment provider, it tells the merchant server (the order
 * string's notify_url, i.e. the backend stand-in's Pay/notify) that out_trade_no was paid, and answers 9000 with
 * alipay_trade_app_pay_response {out_trade_no, trade_no, total_amount} in "result".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests: whether the next payV2 pays (once); without this call every payment is cancelled. */
    public static synchronized void setNextPaid(boolean paid) {
        nextPaid = paid;
    }

    /**
     * showLoading is ignored and no payment screen opens. The Alipay SDK shows its cashier and
     * blocks until the user finishes or leaves.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean pay;
        synchronized (PayTask.class) {
            pay = nextPaid;
            nextPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (!pay) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            return result;
        }
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        try {
            // The sign field is never read, so any order string pays here. Alipay refuses an order
            // whose signature does not verify.
            JSONObject biz = new JSONObject(order.get("biz_content"));
            String outTradeNo = biz.getString("out_trade_no"), amount = biz.optString("total_amount");
            String tradeNo = "T" + System.currentTimeMillis();
            // Here the merchant is notified before payV2 returns, and a refused notice turns the
            // payment into 4000. Alipay's servers post the notice on their own, so it can arrive
            // after payV2 has returned 9000.
            notifyMerchant(order.get("notify_url"), "trade_status=TRADE_SUCCESS&out_trade_no=" + enc(outTradeNo)
                    + "&trade_no=" + tradeNo + "&total_amount=" + enc(amount));
            JSONObject response = new JSONObject().put("out_trade_no", outTradeNo).put("trade_no", tradeNo)
                    .put("total_amount", amount).put("code", "10000").put("msg", "Success");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } catch (JSONException | IOException | RuntimeException e) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败: " + e.getMessage());
        }
        return result;
    }

    private static void notifyMerchant(String notifyUrl, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(notifyUrl).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        conn.disconnect();
        if (!reply.contains("\"code\":200")) throw new IOException("notify refused: " + reply);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
