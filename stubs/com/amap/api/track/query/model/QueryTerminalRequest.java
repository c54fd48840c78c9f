// Stand-in for AMap's track service (not served by any registry here): a request to look a terminal up by name.
package com.amap.api.track.query.model;

public class QueryTerminalRequest {

    public final long serviceId;
    public final String terminal;

    public QueryTerminalRequest(long serviceId, String terminal) {
        this.serviceId = serviceId;
        this.terminal = terminal;
    }
}
