/*
 * Empty model class with no fields or methods.
 */
package com.britetro.livetv.model;

public class SeriesCategory {
}
