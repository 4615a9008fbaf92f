/*
 * An empty type with no fields, constructors or methods declared.
 */
package com.solrolor.baonahao_school.model;

public class EvaluateMsgEvent {
}
