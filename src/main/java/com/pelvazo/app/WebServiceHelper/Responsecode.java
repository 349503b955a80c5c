/*
 * HTTP status codes as compile-time constants, so ResponseHandler can use them as switch case
 * labels.
 */
package com.pelvazo.app.WebServiceHelper;

public class Responsecode {

    public final static int ok = 200;
    public final static int created = 201;
    public final static int unauthorized = 401;
    public final static int notfound = 404;
    public final static int server_error = 500;

}
