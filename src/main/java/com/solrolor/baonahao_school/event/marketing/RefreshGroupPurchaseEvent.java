package com.solrolor.baonahao_school.event.marketing;

/**
 * Posted on the event bus as a plain signal; subscribers react to its type.
 */
public class RefreshGroupPurchaseEvent {
}
