/*
 * The HTTP methods a request can use, as enum constants.
 */
package com.renvotia.enums;

public enum RequestMethod {
    GET, POST, PUT, PATCH, DELETE
}
