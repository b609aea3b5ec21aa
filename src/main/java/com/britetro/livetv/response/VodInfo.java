package com.britetro.livetv.response;

/**
 * Empty response class that declares no fields, so Gson reads nothing into it.
 */
public class VodInfo {
}
