/*
 * Stand-in for the hardening library behind com.edog.ELibrary. The real library loads a class's
 * hidden implementation when the class calls i1 in its static block, and decrypts protected config
 * text in i2. That library can't be had: this stand-in has nothing to load and decodes nothing.
 */
package com.edog;

public class ELibrary {

    private static final ELibrary LIBRARY = new ELibrary();

    private ELibrary() {
    }

    public static ELibrary getLibrary() {
        return LIBRARY;
    }

    /** Where the real library loads the hidden implementation of the class with this id. */
    public void i1(String id) {
    }

    /** Where the real library decrypts a protected config; the text is returned as given. */
    public String i2(String text) {
        return text;
    }
}
