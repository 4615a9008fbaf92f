/*
 * An empty class whose only member is the implicit constructor.
 */
package com.solrolor.baonahao_school.model;

public class clsServiceEvent {
}
