/*
 * Checked exception with no message or cause; catchers can tell only its type.
 */
package com.obdarel.eazytype.punjabi.free.network;

public class HttpException extends Exception {
    public HttpException() {
        super();
    }
}
