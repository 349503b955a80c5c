/*
 * Declares an empty class; it has no fields and no methods.
 */
package com.pelvazo.app.Entities;

public class Photo_CountSection {
}
