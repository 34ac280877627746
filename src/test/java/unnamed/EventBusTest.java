/*
 * Tests that EventBus keeps listeners per event name, passes emit's arguments to them through a
 * chainable API, and removes plain and once listeners as expected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {
    private final List<Object> got = new ArrayList<>();
    private final EventBus.Listener first = args -> got.add("1:" + args[0]);
    private final EventBus.Listener second = args -> got.add("2:" + args[0]);

    @Test
    public void deliversAndRemovesFirstMatchOnly() {
        EventBus bus = new EventBus().addListener("e", first).addListener("e", first).addListener("f", second);
        // removeListener drops only one of the two registrations of first, so "b" is still seen
        // once. "none" has no listeners and adds nothing.
        bus.emit("e", "a").removeListener("e", first).emit("e", "b").emit("f", "c").emit("none", "x");
        bus.removeAll("e").emit("e", "d").clear().emit("f", "e");
        assertEquals(List.of("1:a", "1:a", "1:b", "2:c"), got);
    }

    @Test
    public void onceListenerFiresOnceAndIsRemovedByItsListener() {
        EventBus bus = new EventBus().addOnceListener("e", first).addOnceListener("e", second);
        // A once listener can be removed through the same callback it was registered with, before
        // it ever fires.
        bus.removeListener("e", second).emit("e", "a").emit("e", "b");
        assertEquals(List.of("1:a"), got);
    }
}
