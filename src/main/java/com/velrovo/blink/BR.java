package com.velrovo.blink;

/**
 * Ids of the binding variables the layouts declare.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
