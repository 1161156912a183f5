/*
 * A lazily made, process-wide bus maps each int id to a list of listeners. addListener appends
 * without checking for duplicates, so a listener added twice is called twice, and nothing removes
 * listeners. postEvent copies the id's list under the lock and calls the copy outside it, so a
 * listener may add listeners during delivery; those new listeners hear only later posts. Posting
 * an id that has no listeners does nothing.
 */
package com.braletor.engine_common.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers each posted event, on the posting thread, to the listeners added for its id, in the
 * order they were added.
 */
public class EventBus {

    private static EventBus instance;
    private final Map<Integer, List<EventListener>> listeners = new HashMap<>();

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public synchronized void addListener(int eventId, EventListener listener) {
        List<EventListener> list = listeners.get(eventId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventId, list);
        }
        list.add(listener);
    }

    public void postEvent(int eventId, Object eventData) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(eventId) ? new ArrayList<>(listeners.get(eventId)) : new ArrayList<EventListener>();
        }
        for (EventListener listener : list) {
            listener.onEvent(eventId, eventData);
        }
    }
}
