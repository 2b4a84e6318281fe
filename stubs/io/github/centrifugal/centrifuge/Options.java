// Stand-in for centrifuge-java (only 0.4.1 is served, whose API is not the one this app calls).

package io.github.centrifugal.centrifuge;

import java.util.Collections;
import java.util.Map;

public class Options {
    private Map<String, String> headers = Collections.emptyMap();

    public Map<String, String> getHeaders() { return headers; }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
}
