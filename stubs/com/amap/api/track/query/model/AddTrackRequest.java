// Stand-in for AMap's track service (not served by any registry here): a request to open a new track for a terminal.
package com.amap.api.track.query.model;

public class AddTrackRequest {

    public final long serviceId;
    public final long terminalId;

    public AddTrackRequest(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }
}
