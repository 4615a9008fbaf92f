package com.solrolor.baonahao_school.event.session;

/**
 * Posted on the event bus as a plain signal; subscribers react to its type.
 */
public class MerchantChangedEvent {
}
