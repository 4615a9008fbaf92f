/*
 * An empty class body, so instances carry no payload of any kind.
 */
package com.solrolor.baonahao_school.model;

public class LanyaRetEvent {

}
