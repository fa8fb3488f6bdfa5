/*
 * An empty class with no members, and no shown code refers to it.
 */
package com.bradara.uefatv.tv;

public class DataBindingTriggerClass {
}
