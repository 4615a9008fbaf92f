/*
 * Defines a class with no state, so instances differ only by identity.
 */
package com.solrolor.baonahao_school.model;

public class EvaluateJumpEvent {
}
