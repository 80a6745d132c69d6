/*
 * Checks that Gson built with GsonTypeAdapterFactory, as App builds it, sets a field of the wrong
 * JSON shape to null instead of failing, while the other fields still parse.
 */
package com.solrolix.ticket.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solrolix.lib.network.BaseRespBean;
import com.solrolix.ticket.ui.bean.resp.AddressModel;

import org.junit.Test;

/** The app's Gson, as App builds it for every answer. */
public class GsonTypeAdapterFactoryTest {
    @Test
    public void aValueOfTheWrongShapeBecomesNullAndTheRestStillParses() {
        // data holds an array where AddressModel expects an object; plain Gson would throw
        // JsonSyntaxException here.
        BaseRespBean<AddressModel> resp = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create()
                .fromJson("{\"data\":[{\"id\":1},{\"id\":2}],\"status\":200,\"msg\":\"ok\"}",
                        new TypeToken<BaseRespBean<AddressModel>>() { }.getType());
        assertNull(resp.getData());
        assertEquals(200, resp.getStatus());
        assertEquals("ok", resp.getMsg());
    }
}
