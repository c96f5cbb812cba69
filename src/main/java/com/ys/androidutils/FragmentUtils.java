/*
 * Declares no fields or methods; it has only the default constructor.
 */
package com.ys.androidutils;

public class FragmentUtils {
}
