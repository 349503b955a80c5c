/*
 * Holds one age as text, read and written through a plain getter and setter.
 */
package com.pelvazo.app.Entities;

public class AgeRequiredPojo {
    private String age;

    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
}
