/*
 * An empty marker interface that declares nothing for implementers to provide.
 */
package com.caldalio.listener;

public interface ItemAdapter {
}
