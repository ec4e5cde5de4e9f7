/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenriro.cyzd;

public class DataBindingTriggerClass {
}
