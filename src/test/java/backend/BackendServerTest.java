package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {

    private final OkHttpClient http = new OkHttpClient();
    private String base;

    @Before
    public void setUp() throws IOException {
        base = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void loginWithLoggedCode_thenDatesMemoirsAndCategories() throws IOException {
        assertEquals(401.0, call("User/getUserInfo", null, null, "uid", "1").get("code"));
        Map<String, Object> user = login("13800000001");
        String token = (String) user.get("token"), uid = (String) user.get("id");

        call("User/setInfo", token, null, "uid", uid, "birthday", "2000-03-04", "nickname", "Ann", "birthType", "1");
        call("User/setInfo", token, null, "uid", uid, "birthday", "", "nickname", "", "slip", "hi", "birthType", "1");
        Map<String, Object> info = data(call("User/getUserInfo", token, null, "uid", uid));
        assertEquals("2000-03-04", info.get("birthday"));
        assertEquals("Ann", info.get("nickname"));

        Map<String, Object> upload = data(call("Login/uploadsImg", token, part("file", "a.png")));
        String path = ((List<?>) upload.get("imagesPath")).get(0).toString();
        String url = ((List<?>) upload.get("imagesArr")).get(0).toString();
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("png-bytes", r.body().string());
        }

        call("User/addUserDate", token, null, "uid", uid, "birthType", "1", "birthday", "1990-01-01", "type", "3",
                "title", "Wedding", "img", path, "phone", "13900000000");
        Map<String, Object> list = data(call("User/getUserDateList", token, null, "uid", uid, "type", "3", "page", "1"));
        Map<?, ?> entry = (Map<?, ?>) ((List<?>) list.get("list")).get(0);
        assertEquals(url, entry.get("img"));
        Map<String, Object> detail = data(call("User/getUserDateDetail", token, null, "uid", uid, "id", entry.get("id")));
        assertEquals("1", detail.get("isTx"));
        assertEquals(entry.get("countdownDay"), detail.get("countdownDay"));

        assertNull(call("HomePage/getMemoir", token, null, "uid", uid).get("data"));
        call("HomePage/addMemory", token, part("photo[]", "m.jpg").addFormDataPart("uid", uid).addFormDataPart("year", "2021-05-06"));
        Map<?, ?> year = (Map<?, ?>) ((List<?>) call("HomePage/getMemoir", token, null, "uid", uid).get("data")).get(0);
        assertEquals(2021.0, year.get("date"));

        Map<String, Object> cates = data(call("User/selfCate", token, null, "uid", uid));
        assertEquals(4, ((List<?>) cates.get("display")).size());
        Map<String, Object> home = data(call("HomePage/index1", token, null, "uid", uid));
        assertTrue(home.get("randomTip").toString().contains("Wedding"));
    }

    @Test
    public void unlockNeedsCoins_andAnOrderIsPaidOnlyThroughThePaymentStandIn() throws IOException {
        Map<String, Object> a = login("13800000001"), b = login("13800000002");
        String ta = (String) a.get("token"), ida = (String) a.get("id"), idb = (String) b.get("id");

        assertEquals(205.0, call("User/unlockUserInfo", ta, null, "uid", ida, "use_uid", idb, "type", "3").get("code"));
        String order = (String) data(call("Pay/recharge", ta, null, "uid", ida, "coin", "120", "price", "12", "type", "3")).get("url");
        String sn = order.replaceAll(".*out_trade_no%22%3A%22(\\w+).*", "$1");

        assertEquals("6001", new PayTask(null).payV2(order, true).get("resultStatus"));
        assertEquals(400.0, call("Pay/checkRecharge", ta, null, "uid", ida, "sn", sn).get("code"));
        PayTask.setNextPaid(true);
        Map<String, String> paid = new PayTask(null).payV2(order, true);
        assertEquals("9000", paid.get("resultStatus"));
        assertTrue(paid.get("result").contains(sn));
        call("Pay/checkRecharge", ta, null, "uid", ida, "sn", sn);
        assertEquals(200.0, call("Pay/checkRecharge", ta, null, "uid", ida, "sn", sn).get("code"));
        assertEquals("120", data(call("User/getUserInfo", ta, null, "uid", ida)).get("coin"));

        assertEquals(200.0, call("User/unlockUserInfo", ta, null, "uid", ida, "use_uid", idb, "type", "3").get("code"));
        assertEquals("70", data(call("User/getUserInfo", ta, null, "uid", ida)).get("coin"));
        call("Chat/sendMessage", ta, null, "uid", ida, "toId", idb, "type", "1", "content", "hello");
        Map<String, Object> chats = data(call("Chat/list", (String) b.get("token"), null, "uid", idb, "page", "1", "size", "200"));
        assertEquals("hello", ((Map<?, ?>) ((List<?>) chats.get("list")).get(0)).get("last_message"));

        call("User/publishPassword", ta, null, "uid", ida, "command", "open sesame", "type", "1", "content", "secret");
        Map<String, Object> found = data(call("User/getCommandContent", (String) b.get("token"), null, "uid", idb, "command", "open sesame"));
        assertEquals("secret", found.get("content"));
    }

    private Map<String, Object> login(String phone) throws IOException {
        call("Login/sendMsg", null, null, "phone", phone);
        return data(call("Login/login", null, null, "phone", phone, "code", BackendServer.lastSmsCode(phone), "type", "1", "device", "2"));
    }

    private static MultipartBody.Builder part(String name, String file) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, file, RequestBody.create("png-bytes", MediaType.get("application/octet-stream")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Map<String, Object> reply) {
        assertEquals(reply.toString(), 200.0, reply.get("code"));
        return (Map<String, Object>) reply.get("data");
    }

    private Map<String, Object> call(String path, String token, MultipartBody.Builder multipart, Object... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add((String) fields[i], String.valueOf(fields[i + 1]));
        Request.Builder request = new Request.Builder().url(base + path)
                .post(multipart != null ? multipart.build() : form.build());
        if (token != null) request.header("token", token);
        try (Response r = http.newCall(request.build()).execute()) {
            return new Moshi.Builder().build().<Map<String, Object>>adapter(
                    Types.newParameterizedType(Map.class, String.class, Object.class)).fromJson(r.body().string());
        }
    }
}
