package com.solrolor.baonahao_school.events.model;

/**
 * Posted on the event bus as a plain signal; subscribers react to its type.
 */
public class HistoryClearedEvent {
}
