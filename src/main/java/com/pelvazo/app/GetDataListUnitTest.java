/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvazo.app;

public class GetDataListUnitTest {
}
