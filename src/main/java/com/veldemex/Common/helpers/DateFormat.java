/*
 * Declares an empty helper class with no fields or methods.
 */
package com.veldemex.Common.helpers;

public class DateFormat {
}
