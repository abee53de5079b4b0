// Stand-in for the VK SDK's VKHttpClient.VKHttpResponse: status code and body of one HTTP answer.
package net;

import java.nio.charset.StandardCharsets;

public class HttpResponse {
    public final int statusCode;
    public final byte[] body;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
