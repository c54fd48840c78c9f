package com.velnovio.transport.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The expiry reminder before grabbing and after a trip reads 10 as "in force" for a licence the answer leaves out. */
public class ExpireRemindBeanTest {

    @Test
    public void missingStatusReadsAsInForce() {
        ExpireRemindBean bean = new Gson().fromJson("{\"idCardAuthStatus\":30,\"xszAuthStatus\":20}", ExpireRemindBean.class);
        assertEquals(30, bean.getIdCardAuthStatus());
        assertEquals(20, bean.getXszAuthStatus());
        assertEquals(10, bean.getDrivingAuthStatus());
    }
}
