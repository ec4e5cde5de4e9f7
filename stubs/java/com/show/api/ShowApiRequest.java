// Stand-in for the ShowAPI SDK's request (the vendor SDK is not served): posts the text
// parameters and the app id as a form to the URL and returns the reply body. A failed connection
// gives a reply whose showapi_res_code is -1.
package com.show.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShowApiRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * The secret is ignored here, so no signature parameter is sent; the ShowAPI SDK uses the
     * secret to sign each request.
     */
    public ShowApiRequest(String url, String appId, String secret) {
        this.url = url;
        params.put("showapi_appid", appId);
    }

    public ShowApiRequest addTextPara(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String post() {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString("UTF-8");
            }
        } catch (Exception e) {
            String msg = String.valueOf(e.getMessage()).replace("\\", "\\\\").replace("\"", "'");
            return "{\"showapi_res_code\":-1,\"showapi_res_error\":\"" + msg + "\"}";
        }
    }
}
