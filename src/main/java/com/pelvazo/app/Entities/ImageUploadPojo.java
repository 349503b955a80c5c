/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.pelvazo.app.Entities;

public class ImageUploadPojo {
}
