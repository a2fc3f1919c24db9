/*
 * Checks the form-mode ids of the two leave tables, which come back as strings.
 */
package com.engine.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void formmodeIdsByTableName() {
        assertEquals("5", Utils.getFormmodeIdMap().get("uf_jcl_kq_jqed"));
        assertEquals("6", Utils.getFormmodeIdMap().get("uf_jcl_kq_jqye"));
    }
}
