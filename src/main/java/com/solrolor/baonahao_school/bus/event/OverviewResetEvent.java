package com.solrolor.baonahao_school.bus.event;

/**
 * Posted on the event bus as a plain signal; subscribers react to its type.
 */
public class OverviewResetEvent {
}
