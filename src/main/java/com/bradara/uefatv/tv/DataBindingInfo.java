/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.bradara.uefatv.tv;

public class DataBindingInfo {
}
