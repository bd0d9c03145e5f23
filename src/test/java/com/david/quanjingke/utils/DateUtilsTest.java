/*
 * Tests DateUtils.calTime: two times half an hour apart on one day give true, the same clock times
 * a day apart give false.
 */
package com.david.quanjingke.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void withinAnHourCountsWholeDays() {
        assertTrue(DateUtils.calTime("2024-05-01 10:00:00", "2024-05-01 10:30:00"));
        assertFalse(DateUtils.calTime("2024-05-01 10:00:00", "2024-05-02 10:30:00"));
    }
}
