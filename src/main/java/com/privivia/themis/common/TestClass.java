/*
 * Empty class with no fields or methods of its own.
 */
package com.privivia.themis.common;

public class TestClass {
}
