/*
 * One listener may serve several ids and tell them apart by eventId.
 */
package com.braletor.engine_common.event;

/**
 * Receives the events posted on EventBus for the ids it was added under.
 */
public interface EventListener {
    void onEvent(int eventId, Object eventData);
}
