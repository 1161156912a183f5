/*
 * Checks shared rules under Robolectric: bus delivery by id and in adding order, DateUtils
 * birthdays and day comparison in the default zone, and SdkConfig with no file to read. The bus is
 * one per process, so listeners added here stay on it for the other tests.
 */
package com.braletor.engine_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braletor.engine_common.event.EventBus;
import com.braletor.engine_common.event.EventListener;
import com.braletor.engine_common.utils.SdkConfig;
import com.braletor.lib_billing.common.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event bus that joins the app to its platform, and the shared utilities.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void eventBusDeliversToThatIdsListenersInOrder() {
        final List<String> calls = new ArrayList<>();
        EventBus bus = EventBus.getInstance();
        for (final String name : new String[] {"a", "b"}) {
            bus.addListener(-70001, new EventListener() {
                @Override
                public void onEvent(int eventId, Object eventData) {
                    calls.add(name + eventData);
                }
            });
        }
        bus.addListener(-70002, new EventListener() {
            @Override
            public void onEvent(int eventId, Object eventData) {
                calls.add("other");
            }
        });
        // Posting 1 on the first id calls a, then b, with that payload and skips the other id's
        // listener, giving [a1, b1].
        bus.postEvent(-70001, 1);
        assertEquals("[a1, b1]", calls.toString());
    }

    @Test
    public void birthdayAndSameDay() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The expected birthday is the current year minus the age, followed by 0101.
        assertEquals((year - 18) + "0101", DateUtils.getBirthday(18));
        TimeZone zone = TimeZone.getDefault();
        try {
            // UTC fixes the day boundaries whatever the machine's zone, and finally restores the
            // old zone for later tests.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("19700101", DateUtils.getBirthday(0));
            // noon is 43,200,000 ms after the epoch. Adding 11 hours stays within that UTC day,
            // while adding 12 lands exactly on the next midnight and counts as another day.
            long noon = 12 * 3600 * 1000L;
            assertTrue(DateUtils.isSameDay(noon, noon + 11 * 3600 * 1000L));
            assertFalse(DateUtils.isSameDay(noon, noon + 12 * 3600 * 1000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void sdkConfigWithoutItsFileAnswersNull() {
        // With no file to read, init is expected to leave getKey answering null rather than
        // throwing.
        SdkConfig.init(RuntimeEnvironment.getApplication());
        assertNull(SdkConfig.getInstance().getKey(SdkConfig.OPEN_CSS));
    }
}
