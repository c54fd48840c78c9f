/*
 * Holds sid, tid and trid from the constructor and an all field fixed at "1", with no getters or
 * setters.
 */
package com.velnovio.transport.entity.body;

public class QueryTrackBody {
    private String sid;
    private String tid;
    private String trid;
    private String all = "1";

    public QueryTrackBody(String sid, String tid, String trid) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
    }
}
