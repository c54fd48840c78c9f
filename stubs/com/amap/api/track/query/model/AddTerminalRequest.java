// Stand-in for AMap's track service (not served by any registry here): a request to add a terminal (a vehicle) to a service.
package com.amap.api.track.query.model;

public class AddTerminalRequest {

    public final String terminalName;
    public final long serviceId;

    public AddTerminalRequest(String terminalName, long serviceId) {
        this.terminalName = terminalName;
        this.serviceId = serviceId;
    }
}
